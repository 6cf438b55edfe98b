/*
 * Callback that passes an adapter's clicked view and its row position.
 */
package com.bellatra.microfin360v2.presentation.ui.listeners;

import android.view.View;

public interface ClickListener {
    void onClick(View view, int position);
}
