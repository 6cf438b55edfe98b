package com.bellatra.microfin360v2.presentation.model.fo;

/**
 * One entry of the navigation drawer: its title and icon.
 */
public class NavDrawerItem {

    private String mTitle;
    private int mIcon;

    public NavDrawerItem(String title, int icon) {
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
