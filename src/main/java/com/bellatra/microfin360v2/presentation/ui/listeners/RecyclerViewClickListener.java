package com.bellatra.microfin360v2.presentation.ui.listeners;

/**
 * Edit and delete callbacks taking parentPosition and transactionId, plus onClickView taking only position.
 */
public interface RecyclerViewClickListener {
    void onClickEdit(int parentPosition,int transactionId);
    void onClickDelete(int parentPosition, int transactionId);
    void onClickView(int position);
}
