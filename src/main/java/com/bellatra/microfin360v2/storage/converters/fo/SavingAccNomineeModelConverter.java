/*
 * Copies savings account nominee entries between the domain model and the REST model in both
 * directions, moving four values: id, name, relation and share. The list helpers convert each
 * element in input order and then clear the list passed in.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccNominee;

import java.util.ArrayList;
import java.util.List;

public class SavingAccNomineeModelConverter {

    public static RESTSavingAccNominee convertDomainToRestModel(SavingAccNominee savingAccNominee){
        RESTSavingAccNominee restSavingAccNominee = new RESTSavingAccNominee();
        restSavingAccNominee.setId(savingAccNominee.getId());
        // The domain field is nomineeName while the REST field is name. This line and the matching
        // one in convertRestToDomainModel are where the two names are paired.
        restSavingAccNominee.setName(savingAccNominee.getNomineeName());
        restSavingAccNominee.setRelation(savingAccNominee.getRelation());
        // Share is copied as is; nothing here checks that the shares of several nominees add up to
        // any total.
        restSavingAccNominee.setShare(savingAccNominee.getShare());
        return restSavingAccNominee;
    }

    public static SavingAccNominee convertRestToDomainModel(RESTSavingAccNominee restSavingAccNominee){
        SavingAccNominee savingAccNominee = new SavingAccNominee();
        savingAccNominee.setId(restSavingAccNominee.getId());
        savingAccNominee.setNomineeName(restSavingAccNominee.getName());
        savingAccNominee.setRelation(restSavingAccNominee.getRelation());
        savingAccNominee.setShare(restSavingAccNominee.getShare());
        return savingAccNominee;
    }

    public static List<SavingAccNominee> convertRestListToDomainModelList(List<RESTSavingAccNominee> restSavingAccNominees){
        List<SavingAccNominee> models = new ArrayList<>();
        for(RESTSavingAccNominee model : restSavingAccNominees){
            models.add(convertRestToDomainModel(model));
        }
        // The list is emptied after the loop, so a caller reading it again finds zero elements.
        restSavingAccNominees.clear();
        return models;
    }

    public static List<RESTSavingAccNominee> convertDomainListRestModelList(List<SavingAccNominee> savingAccNominees){
        List<RESTSavingAccNominee> models = new ArrayList<>();
        for(SavingAccNominee model : savingAccNominees){
            models.add(convertDomainToRestModel(model));
        }
        savingAccNominees.clear();
        return models;
    }
}
