/*
 * Copies villages between the domain Village and the network RESTVillage, field by field: id, name
 * and union_or_ward_id. The two list methods build a new list through the single-item methods and
 * then clear the list passed in, so callers must not expect items in that input afterwards.
 */
package com.bellatra.microfin360v2.storage.converters;

import com.bellatra.microfin360v2.domain.model.fo.Village;
import com.bellatra.microfin360v2.network.model.fo.RESTVillage;

import java.util.ArrayList;
import java.util.List;

public class MraVillageConverter {
    public static RESTVillage convertDomainToRestModel(Village village){
        // A new object is made on each call, so later changes to the result do not touch the
        // source object's fields.
        RESTVillage village1 = new RESTVillage();
        village1.setId(village.getId());
        village1.setName(village.getName());
        village1.setUnion_or_ward_id(village.getUnion_or_ward_id());
        return village1;
    }
    public static Village convertRestToDomainModel(RESTVillage village){
        Village village2 = new Village();
        village2.setId(village.getId());
        village2.setName(village.getName());
        village2.setUnion_or_ward_id(village.getUnion_or_ward_id());
        return village2;
    }
    public static List<Village> convertRestListToDomainModelList(List<RESTVillage> villageList){
        List<Village> domainList = new ArrayList<>();
        // A null list or a null element throws NullPointerException, and an empty list gives an
        // empty result.
        for(RESTVillage village : villageList){
            domainList.add(convertRestToDomainModel(village));
        }
        // Clears the caller's list after copying; the returned list is then the only one holding
        // the converted items.
        villageList.clear();
        return domainList;
    }
    public static List<RESTVillage> convertDomainListRestModelList(List<Village> villageList){
        List<RESTVillage> restModelList = new ArrayList<>();
        for(Village village : villageList){
            restModelList.add(convertDomainToRestModel(village));
        }
        // Same rule as above: the domain list passed in is left empty once the REST list is built.
        villageList.clear();
        return restModelList;
    }
}
