/*
 * Computes per-samity totals from loan collections, deposits and withdrawals, then packs them into
 * a map from samity id to a small map of labelled amounts. Running sums are kept in three maps
 * keyed by samity id, and samityIds records each id the first time it appears in any list. Key "S"
 * holds the net saving (deposits minus withdrawals) and key "L" the summed collections, each only
 * when above zero.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SamityWiseTransactionConverter {

    public HashMap<Integer,HashMap<String,Double>> convertSamityWise(List<LoanTransaction> collectionList, List<Deposit> depositList, List<Withdraw> withdrawList){


        HashMap<Integer,HashMap<String,Double>> returnMap=new HashMap<>();
        HashMap<Integer,Double> savingDepositMap=new HashMap<>();
        HashMap<Integer,Double> savingWithdrawMap=new HashMap<>();
        HashMap<Integer,Double> loanCollectionMap=new HashMap<>();
        List<Integer> samityIds=new ArrayList<>();
        // This is the starting sum for each new samity id. Adding an amount creates a new Double,
        // because Double is immutable, so this shared value stays 0.
        Double zero=0.00;

        if(collectionList!=null && collectionList.size()>0){
            for(LoanTransaction loanTransaction:collectionList){

                if(!loanCollectionMap.containsKey(loanTransaction.getSamityId())){
                    loanCollectionMap.put(loanTransaction.getSamityId(),zero);
                }
                loanCollectionMap.put(loanTransaction.getSamityId(),loanCollectionMap.get(loanTransaction.getSamityId())+loanTransaction.getAmount());

                // The contains call scans the list, so this check costs up to one scan per
                // transaction. It keeps each samity id once, in first-seen order.
                if(!samityIds.contains(loanTransaction.getSamityId())){
                    samityIds.add(loanTransaction.getSamityId());
                }
            }
        }

        if(depositList!=null && depositList.size()>0){

            for(Deposit deposit:depositList){
                if(!savingDepositMap.containsKey(deposit.getSamityId())){
                    savingDepositMap.put(deposit.getSamityId(),zero);
                }
                savingDepositMap.put(deposit.getSamityId(),savingDepositMap.get(deposit.getSamityId())+deposit.getAmount());
                if(!samityIds.contains(deposit.getSamityId())){
                    samityIds.add(deposit.getSamityId());
                }
            }

        }

        if(withdrawList!=null && withdrawList.size()>0){
            for(Withdraw withdraw:withdrawList){
                if(!savingWithdrawMap.containsKey(withdraw.getSamityId())){
                    savingWithdrawMap.put(withdraw.getSamityId(),zero);
                }

                savingWithdrawMap.put(withdraw.getSamityId(),savingWithdrawMap.get(withdraw.getSamityId())+withdraw.getAmount());
                if(!samityIds.contains(withdraw.getSamityId())){
                    samityIds.add(withdraw.getSamityId());
                }
            }

        }

        // The result is a HashMap, so its iteration order does not follow the order in samityIds.
        if(samityIds.size()>0){

            for( Integer samityId:samityIds){

                // Net saving starts from total deposits and subtracts total withdrawals, so a
                // samity with only withdrawals ends negative.
                double savingBalance=0.0;

                if(savingDepositMap.containsKey(samityId)){
                    savingBalance=savingDepositMap.get(samityId);
                }

                if(savingWithdrawMap.containsKey(samityId)){
                    savingBalance=savingBalance-savingWithdrawMap.get(samityId);
                }

                double LoanBalance=0.0;

                if(loanCollectionMap.containsKey(samityId)){
                    LoanBalance=loanCollectionMap.get(samityId);
                }

                HashMap<String,Double> tempMap=new HashMap<>();
                // A zero or negative value is omitted. For example, deposits of 1000 and
                // withdrawals of 1200 give -200 and no "S" entry, while collections of 50 still
                // give "L" = 50.
                if(savingBalance>0.0){
                    tempMap.put("S",savingBalance);
                }

                if(LoanBalance>0.0){
                    tempMap.put("L",LoanBalance);
                }

                // A samity whose net saving and collections are both zero or below still gets a
                // key, mapped to an empty inner map.
                returnMap.put(samityId,tempMap);

            }
        }


        return returnMap;
    }
}
