package com.bellatra.microfin360v2.presentation.ui.listeners;

/**
 * Edit and delete callbacks that receive both transactionId and transactionType.
 */
public interface ItemViewClickListener {
    void onClickEdit(int transactionId,int transactionType);
    void onClickDelete(int transactionId, int transactionType);
}
