package com.bellatra.microfin360v2.network.converters;

import com.bellatra.microfin360v2.domain.model.fo.SavingAccount;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a page of the saving account list to domain models.
 */
public class SavingAccountModelConverter {

    /**
     * A null list gives an empty list.
     */
    public static List<SavingAccount> convertListRestToDomainModel(List<RESTSavingAccount> list) {
        List<SavingAccount> models = new ArrayList<>();
        if (list != null) {
            for (RESTSavingAccount account : list) {
                models.add(new SavingAccount(account.getId(), account.getMemberName(), account.getMemberCode(),
                        account.getCode(), account.getWeeklySavings(), account.getOpeningDate(),
                        account.getClosingDate(), account.getCurrentStatus()));
            }
        }
        return models;
    }
}
