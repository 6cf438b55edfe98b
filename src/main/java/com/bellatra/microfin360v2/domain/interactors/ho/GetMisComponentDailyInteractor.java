/*
 * Declares a task contract whose Callback delivers MIS component-wise daily data in one call, or
 * noMisBranchDailyDetailsFound when nothing is available.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct;
import com.bellatra.microfin360v2.domain.model.ho.HoSavingProduct;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailySavings;

import java.util.List;

public interface GetMisComponentDailyInteractor extends Interactor {

    interface Callback
    {
        /**
         * Loan and saving figures arrive alongside the loan and saving product lists, so all four
         * lists reach the receiver together in a single callback.
         */
        void onMisBranchDailyDetailsRetrieved(List<MisComponentWiseDailyLoans> misComponentWiseDailyLoans,
                                              List<MisComponentWiseDailySavings> misComponentWiseDailySavings,
                                              List<HoLoanProduct> hoLoanProducts, List<HoSavingProduct> hoSavingProducts);
        void noMisBranchDailyDetailsFound();
    }
}
