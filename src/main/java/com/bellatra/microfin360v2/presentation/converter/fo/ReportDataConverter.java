/*
 * Turns deposit, withdrawal and loan-transaction records into summary report rows, grouped three
 * ways: by member, by samity and by loan product. Each method first buckets the transaction
 * amounts into maps keyed by the grouping id. It then walks the list of groups, sums each bucket,
 * and fills a ReportModel with the name, the three totals and a balance of deposit plus collection
 * minus withdrawal. A row is dropped unless at least one total is above zero. The three methods
 * differ only in the id they key by and the list that supplies the rows.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.model.fo.ReportModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportDataConverter {

    /**
     * Rows come from memberList, which must be non-null. The transaction lists may be null or
     * empty, and then they add nothing. Deposits, withdrawals and collections are all matched on
     * memberId.
     */
    public static List<ReportModel> convertToMemberReportModel(List<Member> memberList, List<Saving> savingList,
                                                        List<Loan> loanList, List<LoanProduct> loanProductList, List<Deposit> depositList,
                                                               List<Withdraw> withdrawList, List<LoanTransaction> loanTransactionList){

        List<ReportModel> reportModels = new ArrayList<>();

        // Maps a member id to every deposit amount for that member, in input order. An id with no
        // deposits has no key, and the summing loop below treats that as a total of 0.
        Map<Integer, List<Double>> depositListMap = new HashMap<>();

        if (depositList != null && depositList.size() > 0){
            for (Deposit deposit: depositList){
                if (!depositListMap.containsKey(deposit.getMemberId())){
                    depositListMap.put(deposit.getMemberId(), new ArrayList<Double>());
                }
                if (depositListMap.containsKey(deposit.getMemberId())) {

                    depositListMap.get(deposit.getMemberId()).add(deposit.getAmount());

                }
            }
        }

        Map<Integer, List<Double>> withdrawListMap = new HashMap<>();

        if (withdrawList != null && withdrawList.size() > 0){
            for (Withdraw withdraw: withdrawList){
                if (!withdrawListMap.containsKey(withdraw.getMemberId())){
                    withdrawListMap.put(withdraw.getMemberId(), new ArrayList<Double>());
                }
                if (withdrawListMap.containsKey(withdraw.getMemberId())){

                    withdrawListMap.get(withdraw.getMemberId()).add(withdraw.getAmount());

                }
            }
        }

        // Every loan transaction's amount is summed as a collection. Only memberId and amount are
        // read from it.
        Map<Integer, List<Double>> collectionListMap = new HashMap<>();

        if (loanTransactionList != null && loanTransactionList.size() > 0){
            for (LoanTransaction loanTransaction: loanTransactionList){
                if (!collectionListMap.containsKey(loanTransaction.getMemberId())){
                    collectionListMap.put(loanTransaction.getMemberId(), new ArrayList<Double>());
                }
                if (collectionListMap.containsKey(loanTransaction.getMemberId())){

                    collectionListMap.get(loanTransaction.getMemberId()).add(loanTransaction.getAmount());

                }
            }
        }

        // Every member is visited. A member missing from all three maps ends with three zero
        // totals and is filtered out below.
        for (Member member : memberList){

            double depositData = 0.0;
            if (depositListMap.get(member.getId()) != null && depositListMap.get(member.getId()).size() > 0){
                for (Double amount: depositListMap.get(member.getId())){
                    depositData += amount;
                }
            }
            double withdrawData = 0.0;
            if (withdrawListMap.get(member.getId()) != null && withdrawListMap.get(member.getId()).size() > 0){
                for (Double amount: withdrawListMap.get(member.getId())){
                    withdrawData += amount;
                }
            }
            double loanCollectionData = 0.0;
            if (collectionListMap.get(member.getId()) != null && collectionListMap.get(member.getId()).size() > 0){
                for (Double amount: collectionListMap.get(member.getId())){
                    loanCollectionData += amount;
                }
            }

            ReportModel reportModel = new ReportModel();
            reportModel.setName(member.getName());
            reportModel.setDeposit(depositData);
            reportModel.setWithdraw(withdrawData);
            reportModel.setCollection(loanCollectionData);
            // Balance is computed from the model's stored totals. For example, deposits of 500 and
            // 200, one withdrawal of 100 and a collection of 300 give deposit 700, withdraw 100,
            // collection 300 and balance 700 + 300 - 100 = 900.
            reportModel.setBalance(reportModel.getDeposit() + reportModel.getCollection() - reportModel.getWithdraw());

            // A row is kept if any total is above zero. A member whose amounts sum to 0 or less in
            // all three is left out.
            if (reportModel.getWithdraw() > 0.0 || reportModel.getCollection() > 0.0 || reportModel.getDeposit() > 0.0){
                reportModels.add(reportModel);
            }

        }

        return reportModels;

    }

    /**
     * Follows the same steps as the member report, but transactions are keyed by samityId and rows
     * come from samityList, which must be non-null. Each row carries the samity name.
     */
    public static List<ReportModel> convertToSamityReportModel(List<Samity> samityList, List<Member> memberList,
                                                               List<Saving> savingList, List<Loan> loanList, List<LoanProduct> loanProductList,
                                                               List<Deposit> depositList, List<Withdraw> withdrawList, List<LoanTransaction> loanTransactionList){

        List<ReportModel> reportModels = new ArrayList<>();

        // Maps a samity id to every deposit amount recorded under that samity, so deposits by
        // different members of one samity add up to one total.
        Map<Integer, List<Double>> depositListMap = new HashMap<>();

        if (depositList != null && depositList.size() > 0){
            for (Deposit deposit: depositList){
                if (!depositListMap.containsKey(deposit.getSamityId())){
                    depositListMap.put(deposit.getSamityId(), new ArrayList<Double>());
                }
                if (depositListMap.containsKey(deposit.getSamityId())) {

                    depositListMap.get(deposit.getSamityId()).add(deposit.getAmount());

                }
            }
        }

        Map<Integer, List<Double>> withdrawListMap = new HashMap<>();

        if (withdrawList != null && withdrawList.size() > 0){
            for (Withdraw withdraw: withdrawList){
                if (!withdrawListMap.containsKey(withdraw.getSamityId())){
                    withdrawListMap.put(withdraw.getSamityId(), new ArrayList<Double>());
                }
                if (withdrawListMap.containsKey(withdraw.getSamityId())){

                    withdrawListMap.get(withdraw.getSamityId()).add(withdraw.getAmount());

                }
            }
        }

        Map<Integer, List<Double>> collectionListMap = new HashMap<>();

        if (loanTransactionList != null && loanTransactionList.size() > 0){
            for (LoanTransaction loanTransaction: loanTransactionList){
                if (!collectionListMap.containsKey(loanTransaction.getSamityId())){
                    collectionListMap.put(loanTransaction.getSamityId(), new ArrayList<Double>());
                }
                if (collectionListMap.containsKey(loanTransaction.getSamityId())){

                    collectionListMap.get(loanTransaction.getSamityId()).add(loanTransaction.getAmount());

                }
            }
        }

        // A samity with no transactions produces an all-zero row, which the check below drops.
        for (Samity samity : samityList){

            double depositData = 0.0;
            if (depositListMap.get(samity.getId()) != null && depositListMap.get(samity.getId()).size() > 0){
                for (Double amount: depositListMap.get(samity.getId())){
                    depositData += amount;
                }
            }
            double withdrawData = 0.0;
            if (withdrawListMap.get(samity.getId()) != null && withdrawListMap.get(samity.getId()).size() > 0){
                for (Double amount: withdrawListMap.get(samity.getId())){
                    withdrawData += amount;
                }
            }
            double loanCollectionData = 0.0;
            if (collectionListMap.get(samity.getId()) != null && collectionListMap.get(samity.getId()).size() > 0){
                for (Double amount: collectionListMap.get(samity.getId())){
                    loanCollectionData += amount;
                }
            }
            ReportModel reportModel = new ReportModel();
            reportModel.setName(samity.getName());
            reportModel.setDeposit(depositData);
            reportModel.setWithdraw(withdrawData);
            reportModel.setCollection(loanCollectionData);
            // For example, at samity level, two members depositing 300 each and one withdrawing
            // 50, with no collections, give a balance of 600 + 0 - 50 = 550.
            reportModel.setBalance(reportModel.getDeposit() + reportModel.getCollection() - reportModel.getWithdraw());

            if (reportModel.getWithdraw() > 0.0 || reportModel.getCollection() > 0.0 || reportModel.getDeposit() > 0.0){
                reportModels.add(reportModel);
            }

        }

        return reportModels;

    }

    /**
     * Rows come from loanProductList, which must be non-null. Deposits and withdrawals are keyed
     * by the member's primary product id, collections by the loan transaction's product id, and
     * both are looked up by LoanProduct id.
     */
    public static List<ReportModel> convertToProductReportModel(List<Member> memberList, List<Saving> savingList,
                                                        List<Loan> loanList, List<LoanProduct> loanProductList, List<Deposit> depositList,
                                                                List<Withdraw> withdrawList, List<LoanTransaction> loanTransactionList){

        List<ReportModel> reportModels = new ArrayList<>();

        // A deposit counts toward a product only if its memberPrimaryProductId equals that
        // product's id. A deposit whose id matches no product in loanProductList never reaches a
        // row.
        Map<Integer, List<Double>> depositListMap = new HashMap<>();

        if (depositList != null && depositList.size() > 0){
            for (Deposit deposit: depositList){
                if (!depositListMap.containsKey(deposit.getMemberPrimaryProductId())){
                    depositListMap.put(deposit.getMemberPrimaryProductId(), new ArrayList<Double>());
                }
                if (depositListMap.containsKey(deposit.getMemberPrimaryProductId())) {

                    depositListMap.get(deposit.getMemberPrimaryProductId()).add(deposit.getAmount());

                }
            }
        }

        Map<Integer, List<Double>> withdrawListMap = new HashMap<>();

        if (withdrawList != null && withdrawList.size() > 0){
            for (Withdraw withdraw: withdrawList){
                if (!withdrawListMap.containsKey(withdraw.getMemberPrimaryProductId())){
                    withdrawListMap.put(withdraw.getMemberPrimaryProductId(), new ArrayList<Double>());
                }
                if (withdrawListMap.containsKey(withdraw.getMemberPrimaryProductId())){

                    withdrawListMap.get(withdraw.getMemberPrimaryProductId()).add(withdraw.getAmount());

                }
            }
        }

        // Collections are keyed by the productId on the transaction itself, not by the member's
        // primary product.
        Map<Integer, List<Double>> collectionListMap = new HashMap<>();

        if (loanTransactionList != null && loanTransactionList.size() > 0){
            for (LoanTransaction loanTransaction: loanTransactionList){
                if (!collectionListMap.containsKey(loanTransaction.getProductId())){
                    collectionListMap.put(loanTransaction.getProductId(), new ArrayList<Double>());
                }
                if (collectionListMap.containsKey(loanTransaction.getProductId())){

                    collectionListMap.get(loanTransaction.getProductId()).add(loanTransaction.getAmount());

                }
            }
        }

        for (LoanProduct product : loanProductList){

            double depositData = 0.0;
            if (depositListMap.get(product.getId()) != null && depositListMap.get(product.getId()).size() > 0){
                for (Double amount: depositListMap.get(product.getId())){
                    depositData += amount;
                }
            }
            double withdrawData = 0.0;
            if (withdrawListMap.get(product.getId()) != null && withdrawListMap.get(product.getId()).size() > 0){
                for (Double amount: withdrawListMap.get(product.getId())){
                    withdrawData += amount;
                }
            }
            double loanCollectionData = 0.0;
            if (collectionListMap.get(product.getId()) != null && collectionListMap.get(product.getId()).size() > 0){
                for (Double amount: collectionListMap.get(product.getId())){
                    loanCollectionData += amount;
                }
            }
            ReportModel reportModel = new ReportModel();
            reportModel.setName(product.getName());
            reportModel.setDeposit(depositData);
            reportModel.setWithdraw(withdrawData);
            reportModel.setCollection(loanCollectionData);
            // For example, a product with only collections of 120 and 80 shows collection 200 and
            // balance 200.
            reportModel.setBalance(reportModel.getDeposit() + reportModel.getCollection() - reportModel.getWithdraw());

            // The same filter applies: a product with no matching transactions is omitted.
            if (reportModel.getWithdraw() > 0.0 || reportModel.getCollection() > 0.0 || reportModel.getDeposit() > 0.0){
                reportModels.add(reportModel);
            }

        }

        return reportModels;

    }
}
