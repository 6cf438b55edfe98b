/*
 * Builds one MemberTotalSaving row for each member who has at least one deposit or withdrawal, and
 * gives it that member's deposits, withdrawals and saving records. Deposits, withdrawals and
 * savings are first grouped into maps keyed by member id, so each member is then matched with
 * three lookups instead of rescanning the lists. A member with only saving records and no
 * transactions gets no row.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.model.fo.MemberTotalSaving;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MemberTotalSavingCoverter {

    /**
     * If memberList or savingList is null or empty, the result is an empty list. depositList and
     * withdrawList are iterated without a check, so they must be non-null.
     */
    public static List<MemberTotalSaving> convertToSavingTransaction(List<Deposit> depositList, List<Withdraw> withdrawList, List<Member> memberList, List<Saving> savingList) {

        List<MemberTotalSaving> memberTotalSavingList = new ArrayList<>();

        if (memberList == null || memberList.size() == 0 || savingList == null || savingList.size() == 0) {
            return memberTotalSavingList;
        }

        // Groups deposits by member id. The first deposit for an id creates its list, so only ids
        // that appear get a key, and each list is non-empty.
        Map<Integer, List<Deposit>> depositListMap = new HashMap<>();

        for (Deposit deposit : depositList) {
            if (!depositListMap.containsKey(deposit.getMemberId())) {
                depositListMap.put(deposit.getMemberId(), new ArrayList<Deposit>());
            }
            if (depositListMap.containsKey(deposit.getMemberId())) {
                depositListMap.get(deposit.getMemberId()).add(deposit);
            }
        }

        Map<Integer, List<Withdraw>> withdrawListMap = new HashMap<>();

        for (Withdraw withdraw : withdrawList) {
            if (!withdrawListMap.containsKey(withdraw.getMemberId())) {
                withdrawListMap.put(withdraw.getMemberId(), new ArrayList<Withdraw>());
            }
            if (withdrawListMap.containsKey(withdraw.getMemberId())) {
                withdrawListMap.get(withdraw.getMemberId()).add(withdraw);
            }
        }

        Map<Integer, List<Saving>> savingListMap = new HashMap<>();

        for (Saving saving : savingList) {
            if (!savingListMap.containsKey(saving.getMemberId())) {
                savingListMap.put(saving.getMemberId(), new ArrayList<Saving>());
            }
            if (savingListMap.containsKey(saving.getMemberId())) {
                savingListMap.get(saving.getMemberId()).add(saving);
            }
        }


        for (Member member : memberList) {

            // A member with no entry in a map gets null here. That null goes as is to
            // MemberTotalSaving when the other list is present: a member with two deposits and no
            // withdrawals gets the two-item deposit list and a null withdraw list.
            List<Deposit> singleMemberDepositList = depositListMap.get(member.getId());
            List<Withdraw> singleMemberWithdrawList = withdrawListMap.get(member.getId());
            List<Saving> singleMemberSavingList = savingListMap.get(member.getId());

            if ((singleMemberDepositList != null && singleMemberDepositList.size() > 0) ||
                    (singleMemberWithdrawList != null && singleMemberWithdrawList.size() > 0)
                    ) {
                MemberTotalSaving memberTotalSaving = new MemberTotalSaving(singleMemberDepositList, singleMemberWithdrawList, member, singleMemberSavingList);
                memberTotalSavingList.add(memberTotalSaving);
            }
        }


        return memberTotalSavingList;

    }
}
