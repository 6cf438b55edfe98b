package com.bellatra.microfin360v2.presentation.ui.listeners;

/**
 * Edit and delete callbacks that receive both position and parentPosition.
 */
public interface ItemViewClickListener {
    void onClickEdit(int position,int parentPosition);
    void onClickDelete(int position, int parentPosition);
}
