package com.bellatra.microfin360v2.presentation.ui.listeners;

/**
 * The same edit and delete callbacks, plus onClickView taking only position.
 */
public interface RecyclerViewClickListener {
    void onClickEdit(int position,int parentPosition);
    void onClickDelete(int position, int parentPosition);
    void onClickView(int position);
}
