package com.bellatra.microfin360v2.network.converters;

import com.bellatra.microfin360v2.domain.model.ho.MisComponentDaily;
import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentDaily;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the component-wise daily figures of the server to domain models.
 */
public class ComponentDailyModelConverter {

    /**
     * A null list gives an empty list.
     */
    public static List<MisComponentDaily> convertListRestToDomainModel(List<RESTMisComponentDaily> list) {
        List<MisComponentDaily> models = new ArrayList<>();
        if (list != null) {
            for (RESTMisComponentDaily daily : list) {
                models.add(new MisComponentDaily(daily.getProductName(), daily.getDeposit(), daily.getWithdraw(),
                        daily.getDisbursement(), daily.getCollection(), daily.getOutstanding()));
            }
        }
        return models;
    }
}
