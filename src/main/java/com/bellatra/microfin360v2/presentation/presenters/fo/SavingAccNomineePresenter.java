/*
 * Defines the contract for the nominee step of a savings account form. The presenter toggles
 * whether the nominee button is visible and handles removing a nominee. It also saves or edits an
 * account together with its nominee list, and reports success through onSaved.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface SavingAccNomineePresenter extends BasePresenter {

    void hindNomineeButton();

    void viewNomineeButton();

    /**
     * The presenter and View both declare onNomineeDelete, each taking the same nominee argument.
     */
    void onNomineeDelete(SavingAccNominee nominee);

    void onSavingAccEdit(SavingAccOpen saving, List<SavingAccNominee> nominees);

    void onSavingAccSave(SavingAccOpen saving, List<SavingAccNominee> nominees);

    interface View extends BaseView {

        void onHideNomineeButton();

        void onVisibleNomineeButton();

        void onNomineeDelete(SavingAccNominee nominee);

        void onSaved();
    }
}
