/*
 * Converts union records between the domain Union and the network RESTUnion, copying id, name and
 * thana_id one to one. The list methods convert elements in order through the single-object
 * methods and then clear the input list, which leaves the caller holding an empty list.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Union;
import com.bellatra.microfin360v2.network.model.fo.RESTUnion;

import java.util.ArrayList;
import java.util.List;

public class MraUnionConverter {

    public static RESTUnion convertDomainToRestModel(Union aModel){

        RESTUnion restModel = new RESTUnion();
        restModel.setId(aModel.getId());
        restModel.setName(aModel.getName());
        restModel.setThana_id(aModel.getThana_id());

        return restModel;
    }

    public static Union convertRestToDomainModel(RESTUnion restModel){

        Union linkedModel = new Union();
        linkedModel.setId(restModel.getId());
        linkedModel.setName(restModel.getName());
        linkedModel.setThana_id(restModel.getThana_id());

        return linkedModel;
    }


    /**
     * restModelList must not be null. For example, an input of 3 RESTUnion items returns 3 Union
     * items, and afterwards the input has size 0.
     */
    public static List<Union> convertRestListToDomainModelList(List<RESTUnion> restModelList){

        List<Union> linkedList = new ArrayList<>();

        for(RESTUnion restModel : restModelList){
            linkedList.add(convertRestToDomainModel(restModel));
        }
        restModelList.clear();

        return linkedList;
    }

    /**
     * domainList must not be null. The result keeps the input order, and the input list is emptied
     * afterwards.
     */
    public  static List<RESTUnion> convertDomainListRestModelList(List<Union> domainList){
        List<RESTUnion> restModelList = new ArrayList<>();
        for (Union domainModel : domainList){
            restModelList.add(convertDomainToRestModel(domainModel));
        }
        domainList.clear();

        return restModelList;
    }


}
