/*
 * Builds a row for a record that has not been uploaded yet, showing member name, amount and type
 * label, plus an icon that opens the upload errors stored for that record. Each constructor runs
 * init first, which inflates item_not_upload, creates an error repository and reads the
 * daily-basis preference, and then calls the setter for its record type. The deposit, withdraw,
 * loan transaction, new-member and attendance setters look up errors by a model key ("deposit",
 * "withdraw", "loan_transaction", "member" or "attendance") and the record id. They keep that list
 * in a shared field and attach a click listener that displays it. The loan proposal setter fills
 * only the text views.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;

import java.util.List;

public class NotUploadItem extends LinearLayout {
    /**
     * Holds the list from the setter that ran; the click listeners read this field when tapped.
     */
    private List<UploadError> uploadError;

    /**
     * Each row creates its own repository in init; the setters query it while the row is being
     * constructed.
     */
    private UploadErrorRepository uploadErrorRepository;

    private TextView memberNameTv, amountTv, typeTv;
    private PrefManager prefManager;
    /**
     * True only when the stored preference equals "1", ignoring case; when false, the setters hide
     * the error icon.
     */
    private boolean isDailyBasis = false;
    private ImageView syncErrorIc;
    private Context context;

    public NotUploadItem(Context context, Deposit deposit, Member member) {
        super(context);
        init(context);
        setDeposit(deposit, member);
    }

    public NotUploadItem(Context context, Withdraw withdraw, Member member) {
        super(context);
        init(context);
        setWithdraw(withdraw, member);
    }

    public NotUploadItem(Context context, LoanTransaction loanTransaction, Member member) {
        super(context);
        init(context);
        setLoanTransaction(loanTransaction, member);
    }

    public NotUploadItem(Context context, LoanProposal loanProposal, Member member) {
        super(context);
        init(context);
        setLoanProposal(loanProposal, member);
    }

    public NotUploadItem(Context context, Member member,  Member cMember) {
        super(context);
        init(context);
        setMember(member, cMember);
    }

    public NotUploadItem(Context context, MemberAttendance mAttendance, Member member) {
        super(context);
        init(context);
        setMemberAttandace(mAttendance, member);
    }

    private void init(Context context) {
        // Saved so that the click listeners can pass it to Utils.showErrorList later.
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_not_upload, this);
        uploadErrorRepository = new UploadErrorRepositoryImpl();


        // getContext() returns the context given to super, the same object as the parameter.
        prefManager = PrefManager.getInstance(getContext());
        // Any value other than "1" (for example "0" or "true") leaves isDailyBasis false.
        if (prefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            isDailyBasis = true;
        }

        memberNameTv = view.findViewById(R.id.memberName);
        amountTv = view.findViewById(R.id.amount);
        typeTv = view.findViewById(R.id.type);
        syncErrorIc = view.findViewById(R.id.up_error_ic);

    }

    /*
    * Set action Deposit
    * */
    private void setDeposit(Deposit deposit, Member member) {
        if (member != null) {
            memberNameTv.setText(member.getName());
        }
        amountTv.setText("" + deposit.getAmount());
        typeTv.setText("Deposit");

        // INVISIBLE keeps the icon's space in the layout; the lookup and listener below still run
        // either way.
        if (!isDailyBasis){
            syncErrorIc.setVisibility(INVISIBLE);
        }

        // The model key plus the record id selects this record's errors; the list is returned
        // directly, so the lookup finishes inside the constructor.
        uploadError = uploadErrorRepository.getErrorByModelAndModelId("deposit", deposit.getId());
        syncErrorIc.setImageResource(R.mipmap.ic_sync_error);
        syncErrorIc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows whatever uploadError holds at the moment of the click, using the context
                // saved in init.
                Utils.showErrorList(context, uploadError);
            }
        });
    }

    private void setWithdraw(Withdraw withdraw, Member member) {
        if (member != null) {
            memberNameTv.setText(member.getName());
        }
        amountTv.setText("" + withdraw.getAmount());
        typeTv.setText("Withdraw");

        if (!isDailyBasis){
            syncErrorIc.setVisibility(INVISIBLE);
        }

        // Same steps as setDeposit, but keyed by "withdraw" and the withdraw's id.
        uploadError = uploadErrorRepository.getErrorByModelAndModelId("withdraw", withdraw.getId());
        syncErrorIc.setImageResource(R.mipmap.ic_sync_error);
        syncErrorIc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.showErrorList(context, uploadError);
            }
        });
    }

    private void setLoanTransaction(LoanTransaction loanTransaction, Member member) {
        if (member != null) {
            memberNameTv.setText(member.getName());
        }
        amountTv.setText("" + loanTransaction.getAmount());
        typeTv.setText("Transaction");

        if (!isDailyBasis){
            syncErrorIc.setVisibility(INVISIBLE);
        }

        // Loan transactions use the key "loan_transaction" with the transaction's own id.
        uploadError = uploadErrorRepository.getErrorByModelAndModelId("loan_transaction", loanTransaction.getId());
        syncErrorIc.setImageResource(R.mipmap.ic_sync_error);
        syncErrorIc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.showErrorList(context, uploadError);
            }
        });
    }

    /**
     * Unlike the other setters, this one neither looks up errors nor touches the icon, which keeps
     * its state from the inflated layout.
     */
    private void setLoanProposal(LoanProposal loanProposal, Member member) {
        if (member != null) {
            memberNameTv.setText(member.getName());
        }
        amountTv.setText("" + loanProposal.getAmount());
        typeTv.setText("Proposal");
    }

    /**
     * The name comes from member but is written only when cMember is non-null; the error lookup
     * reads member's id, so member must be non-null.
     */
    private void setMember(Member member, Member cMember) {
        if (cMember != null) {
            memberNameTv.setText(member.getName());
        }
        amountTv.setText("");
        typeTv.setText("New Member");

        if (!isDailyBasis){
            syncErrorIc.setVisibility(INVISIBLE);
        }

        uploadError = uploadErrorRepository.getErrorByModelAndModelId("member", member.getId());
        syncErrorIc.setImageResource(R.mipmap.ic_sync_error);
        syncErrorIc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.showErrorList(context, uploadError);
            }
        });
    }

    private void setMemberAttandace(MemberAttendance mAttendance, Member member) {
        if (member != null) {
            memberNameTv.setText(member.getName());
        }
        amountTv.setText("");
        typeTv.setText("Member Attendance");

        if (!isDailyBasis){
            syncErrorIc.setVisibility(INVISIBLE);
        }

        // Errors are looked up with the attendance record's own id, not the member's.
        uploadError = uploadErrorRepository.getErrorByModelAndModelId("attendance", mAttendance.getId());
        syncErrorIc.setImageResource(R.mipmap.ic_sync_error);
        syncErrorIc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.showErrorList(context, uploadError);
            }
        });
    }
}
