/*
 * Builds a MisDailyBranchWiseResponse by handing each part of the server answer to its own
 * storage-side converter. It then passes the three results, branch figures first, then the loan
 * list, then the savings list, to the constructor.
 */
package com.bellatra.microfin360v2.network.converters;

import com.bellatra.microfin360v2.domain.model.ho.MisDailyBranchWiseResponse;
import com.bellatra.microfin360v2.network.model.ho.RESTMisDailyBranchWiseResponse;
import com.bellatra.microfin360v2.storage.converters.ho.MisBranchWiseDailyConverter;
import com.bellatra.microfin360v2.storage.converters.ho.MisComponentDailyLoansConverter;
import com.bellatra.microfin360v2.storage.converters.ho.MisComponentDailySavingsConverter;

/**
 * Converts one branch's daily answer (branch figures, loan and saving products) to the domain model.
 */
public class MisBranchDailyModelConverter {

    /**
     * A null response throws NullPointerException at the first getter. Nothing here checks the
     * three parts for null, so their handling rests with the converters called.
     */
    public static MisDailyBranchWiseResponse convertToDomainModel(RESTMisDailyBranchWiseResponse response) {
        return new MisDailyBranchWiseResponse(
                MisBranchWiseDailyConverter.convertToDomainModel(response.getBranchWiseDailyInfo()),
                MisComponentDailyLoansConverter.convertListRestToDomainModel(response.getComponentWiseDailyLoansList()),
                MisComponentDailySavingsConverter.convertListRestToDomainModel(response.getComponentWiseDailySavingsList()));
    }
}
