/*
 * Builds a read-only row that shows a pending record's member name, amount and type label,
 * inflated from mfs_item_not_upload. Each constructor first calls init, which inflates the layout
 * and binds the three TextView fields, and then passes its record to a matching private setter
 * that fills them. Deposit and loan transaction rows take both the type label and the member name
 * as strings from the caller. Withdraw, proposal, new-member and attendance rows set their own
 * label and read the name from a Member. The row keeps no reference to the record after
 * construction.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import javax.annotation.Nullable;

public class MFSNotUploadItem extends LinearLayout {
    /**
     * Bound once in init; every setter writes to these, so setters must run after init.
     */
    private TextView memberNameTv, amountTv, typeTv;


    /**
     * memberName may be null, in which case the name view keeps the text the layout gives it.
     */
    public MFSNotUploadItem(Context context, Deposit deposit, String type, @Nullable String memberName) {
        super(context);
        init(context);
        setDeposit(deposit, type, memberName);
    }

    public MFSNotUploadItem(Context context, Withdraw withdraw, Member member) {
        super(context);
        init(context);
        setWithdraw(withdraw, member);
    }

    public MFSNotUploadItem(Context context, LoanTransaction lT, String type, String memberName) {
        super(context);
        init(context);
        setLoanTransaction(lT, type, memberName);
    }

    public MFSNotUploadItem(Context context, LoanProposal lP, Member member) {
        super(context);
        init(context);
        setLoanProposal(lP, member);
    }

    public MFSNotUploadItem(Context context, Member member, Member cMember) {
        super(context);
        init(context);
        setMember(member, cMember);
    }

    public MFSNotUploadItem(Context context, MemberAttendance mAttendance, Member member) {
        super(context);
        init(context);
        setMemberAttandace(mAttendance, member);
    }

    /**
     * Inflates with this as root, so the layout's views are attached to this LinearLayout and
     * found from the returned view.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.mfs_item_not_upload, this);

        memberNameTv = view.findViewById(R.id.memberName);
        amountTv = view.findViewById(R.id.amount);
        typeTv = view.findViewById(R.id.type);

    }

    /*
    * Set action Deposit
    * */
    private void setDeposit(Deposit deposit, String type, String memberName) {
        // The "" prefix turns values into text; string concatenation shows a null type as the word
        // null, while a null name is skipped.
        if (memberName != null) {
            memberNameTv.setText("" + memberName);
        }
        amountTv.setText("" + deposit.getAmount());
        typeTv.setText("" + type);
    }

    private void setLoanTransaction(LoanTransaction lT, String type, String memberName) {
        if (memberName != null) {
            memberNameTv.setText("" + memberName);
        }
        amountTv.setText("" + lT.getAmount());
        typeTv.setText("" + type);
    }

    /**
     * The name is read from the Member only when one is given; the label is fixed rather than
     * passed in.
     */
    private void setWithdraw(Withdraw withdraw, Member member) {
        if (member != null) {
            memberNameTv.setText(member.getName());
        }
        amountTv.setText("" + withdraw.getAmount());
        typeTv.setText("Withdraw");
    }

    private void setLoanProposal(LoanProposal lP, Member member) {
        if (member != null) {
            memberNameTv.setText(member.getName());
        }
        amountTv.setText("" + lP.getAmount());
        typeTv.setText("Proposal");
    }

    /**
     * The name is written only when cMember is non-null, but the text comes from member; the
     * amount is blanked because this row has no amount.
     */
    private void setMember(Member member, Member cMember) {
        if (cMember != null) {
            memberNameTv.setText(member.getName());
        }
        amountTv.setText("");
        typeTv.setText("New Member");
    }

    /**
     * Attendance rows carry no amount, so the amount view is cleared; mAttendance itself is not
     * read.
     */
    private void setMemberAttandace(MemberAttendance mAttendance, Member member) {
        if (member != null) {
            memberNameTv.setText(member.getName());
        }
        amountTv.setText("");
        typeTv.setText("Member Attendance");
    }
}
