/*
 * Registers a new member from the form in AbstractAddMemberActivity. On save, the form is
 * validated and extractFormData fills the inherited f-prefixed fields. Those fields, the two
 * fingerprint templates and the status Values.NEW go to a presenter backed by a new
 * MemberRepositoryImpl. On success, onMemberAdded shows a toast and closes the activity; showError
 * is empty, so a failure leaves the form as it is with no message.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddMemberPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AddMemberPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.Values;

public class AddMemberActivity extends AbstractAddMemberActivity implements AddMemberPresenter.View {

    private AddMemberPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is passed twice, once as the view and once in the last slot, together with
        // a fresh repository.
        mPresenter = new AddMemberPresenterImpl(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                new MemberRepositoryImpl(),
                this
        );
    }

    //region Callback methods

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {

            if (checkValidation()) {

                // The presenter arguments are the fields extractFormData sets, so it must run
                // after validation and before the call.
                extractFormData();

                // The fifth argument is always an empty string rather than a form value, and every
                // member created here has the status Values.NEW.
                mPresenter.addNewMember(
                        fBranchId,
                        fSamityId,
                        fProductId,
                        fMemberName,
                        "",
                        fGender,
                        fMobile,
                        fRelationshipName,
                        fRelationship,
                        fMaritalStatus,
                        fFathersName,
                        fSpouseName,
                        fBirthday,
                        fMemberPicture,
                        fMemberFilePath,
                        fNId,
                        fBirthReg,
                        fAdmissionFee,
                        fPassbookNo,
                        fPassbookFee,
                        fLastDegree,
                        fNationality,
                        Values.NEW,
                        mThumbFingerTemplate,
                        mIndexFingerTemplate
                );


            }
            // The tap is consumed whether or not validation passes.
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMemberAdded() {
        Toast.makeText(this, "Saved!", Toast.LENGTH_LONG).show();

        finish();
    }

    //endregion

    //region View call back methods
    @Override
    public void hideRetry() {
    }

    @Override
    public void showRetry() {
    }

    /**
     * With no body, error messages from the presenter are discarded.
     */
    @Override
    public void showError(String message) {
    }
    //endregion
}
