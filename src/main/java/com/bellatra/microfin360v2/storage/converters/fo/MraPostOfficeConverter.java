/*
 * Maps post office records between the domain PostOffice and the network RESTPostOffice by copying
 * id, name and thana_id. The single-object methods build new objects. The list methods convert
 * each element in order and then clear the list they were given, so the caller's source list is
 * empty afterwards.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.PostOffice;
import com.bellatra.microfin360v2.network.model.fo.RESTPostOffice;

import java.util.ArrayList;
import java.util.List;

public class MraPostOfficeConverter {



    public static RESTPostOffice convertDomainToRestModel(PostOffice aModel){

        RESTPostOffice restModel = new RESTPostOffice();
        restModel.setId(aModel.getId());
        restModel.setName(aModel.getName());
        restModel.setThana_id(aModel.getThana_id());

        return restModel;
    }

    public static PostOffice convertRestToDomainModel(RESTPostOffice restModel){

        PostOffice linkedModel = new PostOffice();
        linkedModel.setId(restModel.getId());
        linkedModel.setName(restModel.getName());
        linkedModel.setThana_id(restModel.getThana_id());

        return linkedModel;
    }


    /**
     * restModelList must not be null, because the for-each loop would throw a
     * NullPointerException. An empty list returns an empty result.
     */
    public static List<PostOffice> convertRestListToDomainModelList(List<RESTPostOffice> restModelList){

        List<PostOffice> linkedList = new ArrayList<>();

        for(RESTPostOffice restModel : restModelList){
            linkedList.add(convertRestToDomainModel(restModel));
        }
        // The clear runs after the loop, so iteration finishes before the source list is emptied.
        restModelList.clear();

        return linkedList;
    }

    /**
     * domainList must not be null. Its elements are copied in order, and then domainList itself is
     * emptied.
     */
    public  static List<RESTPostOffice> convertDomainListRestModelList(List<PostOffice> domainList){
        List<RESTPostOffice> restModelList = new ArrayList<>();
        for (PostOffice domainModel : domainList){
            restModelList.add(convertDomainToRestModel(domainModel));
        }
        domainList.clear();

        return restModelList;
    }




}
