/*
 * Converts districts between the domain District and RESTDistrict, copying id, name and
 * division_id through setters onto a new object, either one at a time or across a whole list. Both
 * list methods empty the list they receive once the new list is built.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.District;
import com.bellatra.microfin360v2.network.model.fo.RESTDistrict;

import java.util.ArrayList;
import java.util.List;

/**
 * This converter is a model layer converter that converts data models from the
 * domain layer to the REST layer and vice versa as well.
 */
public class MraDistrictConverter {
    public static RESTDistrict convertDomainToRestModel(com.bellatra.microfin360v2.domain.model.fo.District entity){
        RESTDistrict restModel = new RESTDistrict();
        restModel.setId(entity.getId());
        restModel.setName(entity.getName());
        restModel.setDivision_id(entity.getDivision_id());

        return restModel;
    }
    public static District convertRestToDomainModel(RESTDistrict restModel) {
        District district = new District();
        district.setId(restModel.getId());
        district.setName(restModel.getName());
        district.setDivision_id(restModel.getDivision_id());

        return district;
    }
    /**
     * A null list throws NullPointerException at the loop, and an empty one yields an empty
     * result; the input is cleared afterwards, so it must be mutable.
     */
    public static List<District> convertRestListToDomainModelList(List<RESTDistrict> list) {
        List<District> districts = new ArrayList<>();
        for (RESTDistrict district : list) {
            districts.add(convertRestToDomainModel(district));
        }
        list.clear();

        return districts;
    }
    /**
     * Applies the same element mapping in the other direction, and the domain list is cleared too.
     */
    public static List<RESTDistrict> convertDomainListRestModelList(List<District> list) {
        List<RESTDistrict> districts = new ArrayList<>();
        for (District entity : list) {
            districts.add(convertDomainToRestModel(entity));
        }
        list.clear();
        return districts;
    }
}
