/*
 * Declares one no-argument callback, onLoadMore, that passes and returns nothing.
 */
package com.bellatra.microfin360v2.presentation.ui.listeners;

public interface OnLoadMoreListener {
    void onLoadMore();
}
