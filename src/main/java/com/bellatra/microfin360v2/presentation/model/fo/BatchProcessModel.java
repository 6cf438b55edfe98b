/*
 * Mutable holder for one member's batch-processing row: member, attendance, dues, the saving and
 * loan detail lists, and three flags. Everything is filled through setters; the only coupling is
 * that storing an attendance record also updates the presence flag.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;

import java.util.List;

public class BatchProcessModel {
    private Member member;
    private MemberAttendance memberAttendance;
    private List<Due> dueList;
    private List<SavingDetails> savingDetailsList;
    private List<LoanDetails> loanDetailsList;
    /**
     * Defaults are present, not zero and full; the two transaction flags change only through their
     * setters and are not checked against each other.
     */
    private boolean isMemberPresent = true;
    private boolean isZeroTransaction = false;
    private boolean isFullTransaction = true;


    public List<Due> getDueList() {
        return dueList;
    }

    public void setDueList(List<Due> dueList) {
        this.dueList = dueList;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public MemberAttendance getMemberAttendance() {
        return memberAttendance;
    }

    /**
     * Status 1 marks the member present and any other value absent; a null record leaves the
     * presence flag as it was but still replaces the stored attendance. Calling setMemberPresent
     * afterwards overrides the derived value.
     */
    public void setMemberAttendance(MemberAttendance memberAttendance) {
        if(memberAttendance != null){
            if(memberAttendance.getAttendanceStatus()==1) {
                setMemberPresent(true);
            }else{
                setMemberPresent(false);
            }
        }

        this.memberAttendance = memberAttendance;
    }

    public List<SavingDetails> getSavingDetailsList() {
        return savingDetailsList;
    }

    public void setSavingDetailsList(List<SavingDetails> savingDetailsList) {
        this.savingDetailsList = savingDetailsList;
    }

    public List<LoanDetails> getLoanDetailsList() {
        return loanDetailsList;
    }

    public void setLoanDetailsList(List<LoanDetails> loanDetailsList) {
        this.loanDetailsList = loanDetailsList;
    }

    public boolean isMemberPresent() {
        return isMemberPresent;
    }

    public void setMemberPresent(boolean memberPresent) {
        isMemberPresent = memberPresent;
    }

    public boolean isZeroTransaction() {
        return isZeroTransaction;
    }

    public void setZeroTransaction(boolean zeroTransaction) {
        isZeroTransaction = zeroTransaction;
    }

    public boolean isFullTransaction() {
        return isFullTransaction;
    }

    public void setFullTransaction(boolean fullTransaction) {
        isFullTransaction = fullTransaction;
    }
}
