/*
 * Translates a location record among three shapes: the domain LocationData, the storage-layer
 * LocationData of the same simple name, and RESTLocationData. Each copies the same seven values
 * (id, foId, branchId, lat, lng, checkInTime, checkOutTime) unchanged. Single-object methods do
 * the field copying, and each list method loops over its input, calling the matching single-object
 * method to fill a new ArrayList. Because the storage and domain types share a name, the storage
 * one is always written fully qualified. The storage-to-domain and domain-to-storage list methods
 * clear the caller's list after copying.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLocationData;
import com.bellatra.microfin360v2.domain.model.fo.LocationData;

import java.util.ArrayList;
import java.util.List;

/**
 * This converter is a model layer converter that converts data models from the
 * upper layers to the local storage layer and vice versa as well.
 */

public class LocationDataModelConverter {
    /**
     * Fills a new storage object through its no-argument constructor and setters, so the order of
     * the setter calls does not matter; a null locationData throws NullPointerException at the
     * first getter.
     */
    public static com.bellatra.microfin360v2.storage.model.fo.LocationData convertToStorageModel(LocationData locationData){
        com.bellatra.microfin360v2.storage.model.fo.LocationData location=new com.bellatra.microfin360v2.storage.model.fo.LocationData();
        location.setId(locationData.getId());
        location.setFoId(locationData.getFoId());
        location.setBranchId(locationData.getBranchId());
        location.setCheckInTime(locationData.getCheckInTime());
        location.setCheckOutTime(locationData.getCheckOutTime());
        location.setLat(locationData.getLat());
        location.setLng(locationData.getLng());

        return location;
    }
    /**
     * Reads each value into a local and then passes them positionally, with lat and lng ahead of
     * the two time strings even though the setters above copy the times first. Since lat, lng and
     * both times are all String, swapping any of them still compiles but puts the value in the
     * wrong field.
     */
    public static LocationData convertToDomainModel(com.bellatra.microfin360v2.storage.model.fo.LocationData storageLocationData){
        int id = storageLocationData.getId();
        int foId = storageLocationData.getFoId();
        int branchId = storageLocationData.getBranchId();
        String lat = storageLocationData.getLat();
        String lng = storageLocationData.getLng();
        String checkInTime = storageLocationData.getCheckInTime();
        String checkOutTime = storageLocationData.getCheckOutTime();

        return new LocationData(id,foId, branchId, lat,  lng,  checkInTime,  checkOutTime);
    }
    /**
     * Uses the same positional mapping as the storage overload, applied to the REST model.
     */
    public static LocationData convertToDomainModel(RESTLocationData locationData){
        int id = locationData.getId();
        int foId = locationData.getFoId();
        int branchId = locationData.getBranchId();
        String lat = locationData.getLat();
        String lng = locationData.getLng();
        String checkInTime = locationData.getCheckInTime();
        String checkOutTime = locationData.getCheckOutTime();

        return new LocationData(id,foId, branchId, lat,  lng,  checkInTime,  checkOutTime);
    }
    /**
     * Arguments follow the same order as the domain constructor.
     */
    public static RESTLocationData convertToRestModel(LocationData locationData){
        int id = locationData.getId();
        int foId = locationData.getFoId();
        int branchId = locationData.getBranchId();
        String lat = locationData.getLat();
        String lng = locationData.getLng();
        String checkInTime = locationData.getCheckInTime();
        String checkOutTime = locationData.getCheckOutTime();
        return new RESTLocationData(id,foId, branchId, lat,  lng,  checkInTime,  checkOutTime);
    }

    /**
     * Converts storage model list to domain model list
     *
     * @param locations List of locations as storage model objects
     * @return List of locations as domain model objects
     */
    public static List<LocationData> convertListToDomainModel(List<com.bellatra.microfin360v2.storage.model.fo.LocationData> locations) {
        List<LocationData> locationDataList = new ArrayList<>();
        for (com.bellatra.microfin360v2.storage.model.fo.LocationData locationData : locations) {
            locationDataList.add(convertToDomainModel(locationData));
        }
        // Empties the caller's list once every element is converted, so the caller must pass a
        // mutable list and must not read it afterwards; an unmodifiable list throws
        // UnsupportedOperationException here, after the result has already been built.
        locations.clear();
        return locationDataList;
    }

    public static List<LocationData> convertListRestToDomainModel(List<RESTLocationData> locations) {
        List<LocationData> locationDataList = new ArrayList<>();
        // A null or empty input is accepted here and yields an empty list, and the input list is
        // left untouched.
        if(locations != null && locations.size()>0)
        {
            for (RESTLocationData locationData : locations) {
                locationDataList.add(convertToDomainModel(locationData));
            }
        }

        return locationDataList;
    }


    /**
     * Converts domain model list to storage model list
     *
     * @param locations List of locations as domain model objects
     * @return List of locations as storage model objects
     */
    public static List<com.bellatra.microfin360v2.storage.model.fo.LocationData> convertListToStorageModel(List<LocationData> locations) {
        List<com.bellatra.microfin360v2.storage.model.fo.LocationData> locationDataList = new ArrayList<>();
        for (LocationData locationData : locations) {
            locationDataList.add(convertToStorageModel(locationData));
        }
        // Clears the domain list passed in after the copy, just as convertListToDomainModel does
        // with storage lists.
        locations.clear();
        return locationDataList;
    }

    /**
     * Leaves the input list intact, so the domain objects can still be used after the REST list is
     * built.
     */
    public static List<RESTLocationData> convertListToRestModel(List<LocationData> locations) {
        List<RESTLocationData> locationDataList = new ArrayList<>();
        for (LocationData locationData : locations) {
            locationDataList.add(convertToRestModel(locationData));
        }
        return locationDataList;
    }
}
