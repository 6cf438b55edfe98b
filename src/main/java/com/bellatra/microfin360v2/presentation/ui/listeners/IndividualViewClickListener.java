package com.bellatra.microfin360v2.presentation.ui.listeners;

/**
 * Edit and delete callbacks for a single row, identified by position.
 */
public interface IndividualViewClickListener {
    void onClickEdit(int position);
    void onClickDelete(int position);
}
