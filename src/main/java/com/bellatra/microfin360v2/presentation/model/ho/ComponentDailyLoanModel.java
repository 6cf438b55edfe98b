/*
 * Pairs a component-wise daily loan record with its loan product so both travel together. Both
 * references are null until set, and no consistency between them is enforced here.
 */
package com.bellatra.microfin360v2.presentation.model.ho;

import com.bellatra.microfin360v2.domain.model.ho.HoLoanProduct;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseDailyLoans;

/**
 * A plain holder with no constructor arguments, so callers fill it through the two setters.
 */
public class ComponentDailyLoanModel {

    private MisComponentWiseDailyLoans misComponentWiseDailyLoans;
    private HoLoanProduct loanProduct;

    public MisComponentWiseDailyLoans getMisComponentWiseDailyLoans() {
        return misComponentWiseDailyLoans;
    }

    public void setMisComponentWiseDailyLoans(MisComponentWiseDailyLoans misComponentWiseDailyLoans) {
        this.misComponentWiseDailyLoans = misComponentWiseDailyLoans;
    }

    public HoLoanProduct getLoanProduct() {
        return loanProduct;
    }

    public void setLoanProduct(HoLoanProduct loanProduct) {
        this.loanProduct = loanProduct;
    }
}
