package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;

import java.util.List;

public interface GetBatchProcessMemberInteractor extends Interactor {
    interface Callback{
        /**
         * There are twelve arguments: one Samity, ten lists of distinct element types, and the
         * boolean hasTransaction between rateList and dueList. Since every type appears once, a
         * misplaced argument does not compile. No failure method exists, so receivers must handle
         * empty lists.
         */
        void onBatchProcessRetrieved(
                Samity samity,
                List<Member>memberList,
                List<Saving>savingList,
                List<SavingProduct>savingProductList,
                List<Loan>loanList,
                List<LoanProduct>loanProductList,
                List<MemberAttendance>attendanceList,
                List<Deposit>depositList,
                List<LoanTransaction>loanTransactionList,
                List<LoanProductInterestRates>rateList,
                boolean hasTransaction,
                List<Due>dueList
        );
    }
}
