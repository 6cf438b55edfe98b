package com.bellatra.microfin360v2.presentation.model.fo;

import androidx.annotation.DrawableRes;

/**
 * One tile of the process grid: its title and icon.
 */
public class ProcessItem {

    private String mTitle;
    private int mIcon;

    public ProcessItem(String title, @DrawableRes int icon) {
        this.mTitle = title;
        this.mIcon = icon;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getIcon() {
        return mIcon;
    }
}
