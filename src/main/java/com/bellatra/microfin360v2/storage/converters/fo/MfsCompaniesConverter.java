package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.MfsCompanies;
import com.bellatra.microfin360v2.network.model.fo.RESTMfsCompanies;

import java.util.ArrayList;
import java.util.List;

/**
 * This converter is a model layer converter that converts data models from the
 * domain layer to the REST layer and vice versa as well.
 */

public class MfsCompaniesConverter {
    /**
     * This class only converts between the domain and REST models, with four fields each way. A
     * null argument throws NullPointerException.
     */
    public static RESTMfsCompanies convertDomainToRestModel(MfsCompanies entity) {
        RESTMfsCompanies restModel = new RESTMfsCompanies();

        restModel.setId(entity.getId());
        restModel.setName(entity.getName());
        restModel.setUrl(entity.getUrl());
        restModel.setCode(entity.getCode());

        return restModel;
    }
    public static MfsCompanies convertRestToDomainModel(RESTMfsCompanies restModel) {
        MfsCompanies companies = new MfsCompanies();

        companies.setId(restModel.getId());
        companies.setName(restModel.getName());
        companies.setUrl(restModel.getUrl());
        companies.setCode(restModel.getCode());

        return companies;
    }

    /**
     * The input list is cleared after copying, so it must be mutable.
     */
    public static List<MfsCompanies> convertRestListToDomainModelList(List<RESTMfsCompanies> list) {
        List<MfsCompanies> companies = new ArrayList<>();
        for (RESTMfsCompanies company : list) {
            companies.add(convertRestToDomainModel(company));
        }
        list.clear();

        return companies;
    }
    /**
     * Unlike the REST list methods of the location, attendance and member converters, this one
     * also empties the caller's domain list.
     */
    public static List<RESTMfsCompanies> convertDomainListRestModelList(List<MfsCompanies> list) {
        List<RESTMfsCompanies> companies = new ArrayList<>();
        for (MfsCompanies entity : list) {
            companies.add(convertDomainToRestModel(entity));
        }
        list.clear();

        return companies;
    }
}
