/*
 * Maps upazila records between the domain Upazila and the network RESTUpazila, copying id,
 * district_id and name. The two list methods apply the single-object converters to each element in
 * order, build a new ArrayList, and then clear the list passed in.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Upazila;
import com.bellatra.microfin360v2.network.model.fo.RESTUpazila;

import java.util.ArrayList;
import java.util.List;

public class MraUpazilaConverter {

    public static RESTUpazila convertDomainToRestModel(Upazila aModel){

        RESTUpazila restModel = new RESTUpazila();
        restModel.setId(aModel.getId());
        restModel.setDistrict_id(aModel.getDistrict_id());
        restModel.setName(aModel.getName());

        return restModel;
    }

    public static Upazila convertRestToDomainModel(RESTUpazila restModel){

        Upazila linkedModel = new Upazila();
        linkedModel.setId(restModel.getId());
        linkedModel.setDistrict_id(restModel.getDistrict_id());
        linkedModel.setName(restModel.getName());

        return linkedModel;
    }


    /**
     * A null restModelList makes the for-each loop throw a NullPointerException, so callers must
     * pass a list. An empty list yields an empty result.
     */
    public static List<Upazila> convertRestListToDomainModelList(List<RESTUpazila> restModelList){

        List<Upazila> linkedList = new ArrayList<>();

        for(RESTUpazila restModel : restModelList){
            linkedList.add(convertRestToDomainModel(restModel));
        }
        // From here on the caller's list is empty, so any later use of it sees no upazilas.
        restModelList.clear();

        return linkedList;
    }

    /**
     * domainList must not be null. Conversion preserves order, and the input list is cleared
     * afterwards.
     */
    public  static List<RESTUpazila> convertDomainListRestModelList(List<Upazila> domainList){
        List<RESTUpazila> restModelList = new ArrayList<>();
        for (Upazila domainModel : domainList){
            restModelList.add(convertDomainToRestModel(domainModel));
        }
        domainList.clear();

        return restModelList;
    }





}
