/*
 * Converts samity records among three shapes: the storage model, the domain model and the REST
 * model. Storage and domain carry nine values, including the new-samity flag, while the REST
 * constructor takes eight. That flag is therefore not sent outward, and it is set to zero on the
 * way in. Domain and REST objects are built through positional constructors, whereas the storage
 * object is filled through setters. The list helpers convert element by element, keep input order
 * and empty the list passed in.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTSamity;
import com.bellatra.microfin360v2.storage.model.fo.Samity;

import java.util.ArrayList;
import java.util.List;

public class SamityModelConverter {


    /**
     * Copies all nine values, including the new-samity flag, so the flag is kept when the samity
     * is written to storage.
     */
    public static Samity convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.Samity samity) {
        Samity samityModel = new Samity();
        samityModel.setId(samity.getId());
        samityModel.setCode(samity.getCode());
        samityModel.setName(samity.getName());
        samityModel.setSamityDay(samity.getSamityDay());
        samityModel.setSamityType(samity.getSamityType());
        samityModel.setLat(samity.getLat());
        samityModel.setLng(samity.getLng());
        samityModel.setIsSamityDayObsolete(samity.getIsSamityDayObsolete());
        samityModel.setIsNewSamity(samity.getIsNewSamity());

        return samityModel;
    }

    /**
     * Reads each field into a local, then passes them positionally. The constructor takes name
     * before code while the getters read code first, so swapping those two String arguments would
     * compile and silently exchange the values.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Samity convertToDomainModel(Samity samity) {

        int id = samity.getId();
        String samityCode = samity.getCode();
        String name = samity.getName();
        String samityDay = samity.getSamityDay();
        String samityType = samity.getSamityType();
        String lat = samity.getLat();
        String lng = samity.getLng();
        int isObsolete = samity.getIsSamityDayObsolete();
        int isNewSamity = samity.getIsNewSamity();


        return new com.bellatra.microfin360v2.domain.model.fo.Samity(id, name, samityCode, samityDay, samityType, lat, lng, isObsolete, isNewSamity);
    }

    /**
     * Uses the same positional order as the storage overload (id, name, code, day, type, lat, lng,
     * obsolete flag), with the final argument supplied as a literal instead of a field.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Samity convertToDomainModel(RESTSamity samity) {

        int id = samity.getId();
        String samityCode = samity.getCode();
        String name = samity.getName();
        String samityday = samity.getSamityDay();
        String samityType = samity.getSamityType();
        String lat = samity.getLat();
        String lng = samity.getLng();
        int isObsolete = samity.getIsSamityDayObsolete();


        // Samities coming from the server are never marked as new
        return new com.bellatra.microfin360v2.domain.model.fo.Samity(id, name, samityCode, samityday, samityType, lat, lng, isObsolete, 0);
    }

    /**
     * Builds the outgoing object from eight values. The domain new-samity flag is not passed, so
     * this method never sends it.
     */
    public static RESTSamity convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.Samity samity) {

        int id = samity.getId();
        String samityCode = samity.getCode();
        String name = samity.getName();
        String samityday = samity.getSamityDay();
        String samityType = samity.getSamityType();
        String lat = samity.getLat();
        String lng = samity.getLng();
        int isObsolete = samity.getIsSamityDayObsolete();


        return new RESTSamity(id, name, samityCode, samityday, samityType, lat, lng, isObsolete);
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.Samity> convertListToDomainModel(List<Samity> list) {
        List<com.bellatra.microfin360v2.domain.model.fo.Samity> models = new ArrayList<>();
        for (Samity model : list) {
            models.add(convertToDomainModel(model));
        }
        // The list is emptied only after all items are converted, so callers must use the returned
        // list and not expect the storage list to hold data afterwards.
        list.clear();

        return models;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.Samity> convertListRestToDomainModel(List<RESTSamity> list) {
        List<com.bellatra.microfin360v2.domain.model.fo.Samity> models = new ArrayList<>();
        for (RESTSamity model : list) {
            // Overload resolution on the element type picks the RESTSamity version of
            // convertToDomainModel, so every element comes back with its new flag at zero.
            models.add(SamityModelConverter.convertToDomainModel(model));
        }
        list.clear();

        return models;
    }

    public static List<Samity> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.Samity> list) {
        List<Samity> models = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.fo.Samity model : list) {
            models.add(SamityModelConverter.convertToStorageModel(model));
        }
        // The domain list passed in is cleared once every element has its storage counterpart.
        list.clear();

        return models;
    }
}
