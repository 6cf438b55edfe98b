/*
 * Summarises one member's collection state from the member's attendance, deposits and loan
 * transactions, all derived once in the constructor. Each list is walked once, adding its amounts
 * into a separate total and folding each item's status and payment mode into three shared flags,
 * so a flag set by either list holds for the whole member. The getters only return these
 * precomputed values; the returned lists are the same ones passed in, so altering them afterwards
 * does not change the totals or flags.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class AutoProcessMember {

    private Member mMember;
    private MemberAttendance mAttendance;
    private List<Deposit> mDepositList;
    private List<LoanTransaction> mLoanTransactions;

    /**
     * -1 when no attendance record was given, otherwise the record's own status value.
     */
    private int attendanceStatus;
    private double totalDeposit, totalLoanTransaction;
    private boolean hasSyncError;
    private boolean isNew;
    private boolean isCash;

    public AutoProcessMember(Member mMember, MemberAttendance mAttendance, List<Deposit> mDepositList, List<LoanTransaction> mLoanTransactions) {
        this.mMember = mMember;
        this.mAttendance = mAttendance;
        this.mDepositList = mDepositList;
        this.mLoanTransactions = mLoanTransactions;
        // Flags start as no error, new and cash; any single item can clear isNew or isCash or set
        // hasSyncError, and nothing sets them back.
        totalDeposit = 0.0;
        hasSyncError = false;
        isNew = true;
        isCash = true;

        // Both lists must be non-null. Example: deposits with statuses UPLOADED and ERROR leave
        // isNew false and hasSyncError true, and one with mode "mfs" makes isCash false, since the
        // match ignores case.
        for (int i = 0; i < mDepositList.size(); i++) {
            totalDeposit += mDepositList.get(i).getAmount();
            if (mDepositList.get(i).getStatus() == Values.ERROR) {
                hasSyncError = true;
                isNew = false;
            } else if (mDepositList.get(i).getStatus() == Values.UPLOADED) {
                isNew = false;
            }
            // A null payment mode is skipped and so counts as cash.
            if (mDepositList.get(i).getModeOfPayment() != null &&
                    mDepositList.get(i).getModeOfPayment().equalsIgnoreCase("MFS")) {
                isCash = false;
            }
        }

        totalLoanTransaction = 0.0;
        // Same rules as the deposit loop, adding into its own total but sharing the three flags.
        for (int i = 0; i < mLoanTransactions.size(); i++) {
            totalLoanTransaction += mLoanTransactions.get(i).getAmount();
            if (mLoanTransactions.get(i).getStatus() == Values.ERROR) {
                hasSyncError = true;
                isNew = false;
            } else if (mLoanTransactions.get(i).getStatus() == Values.UPLOADED) {
                isNew = false;
            }
            if (mLoanTransactions.get(i).getModeOfPayment() != null &&
                    mLoanTransactions.get(i).getModeOfPayment().equalsIgnoreCase("MFS")) {
                isCash = false;
            }
        }

        attendanceStatus = -1;
        if (mAttendance != null) {
            attendanceStatus = mAttendance.getAttendanceStatus();
        }
    }

    public Member getmMember() {
        return mMember;
    }

    public List<Deposit> getmDepositList() {
        return mDepositList;
    }

    public List<LoanTransaction> getmLoanTransactions() {
        return mLoanTransactions;
    }

    public int getAttendanceStatus() {
        return attendanceStatus;
    }

    public double getTotalDeposit() {
        return totalDeposit;
    }

    public double getTotalLoanTransaction() {
        return totalLoanTransaction;
    }

    public boolean isHasSyncError() {
        return hasSyncError;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isCash() {
        return isCash;
    }

    @Override
    public String toString() {
        return "AutoProcessMember{" +
                "mMember=" + mMember +
                ", mAttendance=" + mAttendance +
                ", mDepositList=" + mDepositList +
                ", mLoanTransactions=" + mLoanTransactions +
                ", attendanceStatus=" + attendanceStatus +
                ", totalDeposit=" + totalDeposit +
                ", totalLoanTransaction=" + totalLoanTransaction +
                ", hasSyncError=" + hasSyncError +
                ", isNew=" + isNew +
                ", isCash=" + isCash +
                '}';
    }
}
