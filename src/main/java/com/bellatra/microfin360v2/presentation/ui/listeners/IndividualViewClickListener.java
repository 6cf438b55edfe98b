package com.bellatra.microfin360v2.presentation.ui.listeners;

/**
 * Edit and delete callbacks for a single row, identified by deposit id.
 */
public interface IndividualViewClickListener {
    void onClickEdit(int depositId);
    void onClickDelete(int depositId);
}
