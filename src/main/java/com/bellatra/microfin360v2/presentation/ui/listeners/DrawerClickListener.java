/*
 * Single callback, onDrawerClick, that receives the clicked view and its position.
 */
package com.bellatra.microfin360v2.presentation.ui.listeners;

import android.view.View;

public interface DrawerClickListener
{
    void onDrawerClick(View view, int position);

}
