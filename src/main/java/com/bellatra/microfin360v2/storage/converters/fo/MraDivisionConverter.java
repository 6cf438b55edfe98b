/*
 * Converts divisions between the domain Division and RESTDivision, copying only id and name onto a
 * fresh object through setters, either singly or over a list. Each list method returns a new
 * ArrayList and then clears the list it was given.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Division;
import com.bellatra.microfin360v2.network.model.fo.RESTDivision;

import java.util.ArrayList;
import java.util.List;

/**
 * This converter is a model layer converter that converts data models from the
 * domain layer to the REST layer and vice versa as well.
 */
public class MraDivisionConverter {
    public static RESTDivision convertDomainToRestModel(Division division){
        RESTDivision divisionData = new RESTDivision();
        divisionData.setId(division.getId());
        divisionData.setName(division.getName());

        return divisionData;
    }
    public static Division convertRestToDomainModel(RESTDivision restDivision){
        Division divisionData = new Division();
        divisionData.setId(restDivision.getId());
        divisionData.setName(restDivision.getName());

        return divisionData;
    }
    /**
     * For example, 5 REST divisions yield 5 domain divisions in the same order, and the input list
     * then has size 0; a null list throws NullPointerException.
     */
    public static List<Division> convertRestListToDomainModelList(List<RESTDivision> list) {
        List<Division> divisions = new ArrayList<>();
        for (RESTDivision mraModel : list) {
            divisions.add(convertRestToDomainModel(mraModel));
        }
        list.clear();

        return divisions;
    }
    /**
     * Mirrors the REST-to-domain list method and clears the domain list after copying.
     */
    public static List<RESTDivision> convertDomainListRestModelList(List<Division> list) {
        List<RESTDivision> divisions = new ArrayList<>();
        for (Division division : list) {
            divisions.add(convertDomainToRestModel(division));
        }
        list.clear();

        return divisions;
    }

}
