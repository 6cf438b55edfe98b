/*
 * RecyclerView holder base that stores the position given to onBind and then calls the subclass's
 * clear hook, so getCurrentPosition is already updated inside clear.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    protected abstract void clear();
}
