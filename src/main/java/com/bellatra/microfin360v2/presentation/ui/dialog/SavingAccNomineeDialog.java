/*
 * Collects a savings-account nominee's name, relation and share percent in a full-width dialog
 * with no title that can't be dismissed by touching outside it. Tapping Save validates the three
 * fields in order. If all pass, it packs them into a SavingAccNominee and hands it, with the
 * dialog reference stored by setCallback, to the caller's DialogCallback, which decides what
 * happens next; the dialog doesn't dismiss itself.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;

public class SavingAccNomineeDialog extends DialogFragment {

    @BindView(R.id.nomineeEt)
    TextView nomineeEt;
    @BindView(R.id.relationEt)
    TextView relationEt;
    @BindView(R.id.percentEt)
    TextView percentEt;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    private SavingAccNomineeDialog.DialogCallback mDialogCallback;
    private SavingAccNomineeDialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.dialog_saving_nominee, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getDialog().setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    /**
     * Must run before Save is tapped, because onClick calls mDialogCallback without a null check.
     */
    public void setCallback(SavingAccNomineeDialog.DialogCallback callback, SavingAccNomineeDialog dialog){
        mDialogCallback = callback;
        mDialog=dialog;
    }

    private  boolean checkNomineeValidation()
    {
        // The checks stop at the first failure, so at most one field shows an error per tap, in
        // the order name, relation, percent.
        if (nomineeEt.getText().toString().equalsIgnoreCase(""))
        {
            nomineeEt.setError("Nominee name need");
            return false;
        }
        else if (relationEt.getText().toString().equalsIgnoreCase(""))
        {
            relationEt.setError("Relative name need");
            return false;
        }
        else if (percentEt.getText().toString().equalsIgnoreCase(""))
        {
            percentEt.setError("Share percent name need");
            return false;
        }
        else if (percentEt.getText().toString() != "" && Integer.parseInt(percentEt.getText().toString())>100)
        {
            percentEt.setError("Share percent will maximum 100 %");
            return false;
        }

        return true;
    }

    @OnClick(R.id.saveBtn)
    void onClick(View view)
    {
        if (checkNomineeValidation())
        {SavingAccNominee nominee=new SavingAccNominee();
            nominee.setNomineeName(nomineeEt.getText().toString());
            nominee.setRelation(relationEt.getText().toString());
            // The share is stored as the entered text, not as the parsed number.
            nominee.setShare(percentEt.getText().toString());
            mDialogCallback.onAddNominee(nominee,mDialog);
        }

    }
    public interface DialogCallback {
        void onAddNominee(SavingAccNominee nominee, SavingAccNomineeDialog dialog);
    }
}
