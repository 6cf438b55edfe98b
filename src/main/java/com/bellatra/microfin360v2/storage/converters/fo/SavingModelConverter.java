/*
 * Converts savings accounts among the storage, domain and REST models. Each model carries the same
 * eight values: the id, the samity, member and product ids, the code, the weekly savings amount,
 * the balance and the auto flag. Storage objects are filled through setters, while domain and REST
 * objects are built through positional constructors with the same argument order. The
 * REST-to-domain path also logs the incoming record for one member id. The list helpers keep input
 * order and empty the list they receive.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import android.util.Log;

import com.bellatra.microfin360v2.network.model.fo.RESTSaving;
import com.bellatra.microfin360v2.storage.model.fo.Saving;

import java.util.ArrayList;
import java.util.List;

public class SavingModelConverter {


    /**
     * Sets all eight fields, so writing to storage and reading back through convertToDomainModel
     * keeps every value.
     */
    public static Saving convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.Saving saving){
        Saving saving_ = new Saving();
        saving_.setId(saving.getId());
        saving_.setSamityId(saving.getSamityId());
        saving_.setMemberId(saving.getMemberId());
        saving_.setSavingProductsId(saving.getSavingProductsId());
        saving_.setCode(saving.getCode());
        saving_.setWeeklySavings(saving.getWeeklySavings());
        saving_.setBalance(saving.getBalance());
        saving_.setIsAuto(saving.getIsAuto());

        return saving_;
    }

    /**
     * Passes the locals in constructor order: id, samityId, memberId, productId, code, weekly
     * savings, balance, isAuto. Swapping two of the int ids here would compile and silently
     * misassign them.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Saving convertToDomainModel(Saving saving){

        int id = saving.getId();
        int samityId = saving.getSamityId();
        int memberId = saving.getMemberId();
        int productId = saving.getSavingProductsId();
        String savingCode = saving.getCode();
        double weeklySavings = saving.getWeeklySavings();
        double balance = saving.getBalance();
        int isAuto = saving.getIsAuto();


        return new com.bellatra.microfin360v2.domain.model.fo.Saving(id, samityId, memberId, productId, savingCode, weeklySavings, balance, isAuto);
    }

    public static com.bellatra.microfin360v2.domain.model.fo.Saving convertToDomainModel(RESTSaving saving){

        // Logs the full record at error level when the member id equals this one value. It has no
        // effect on the returned object.
        if(saving.getMemberId() == 495936){
            Log.e("Savings Details", saving.toString());
        }

        int id = saving.getId();
        int samityId = saving.getSamityId();
        int memberId = saving.getMemberId();
        int productId = saving.getSavingProductsId();
        String savingCode = saving.getCode();
        double weeklySavings = saving.getWeeklySavings();
        double balance = saving.getBalance();
        int isAuto = saving.getIsAuto();


        return new com.bellatra.microfin360v2.domain.model.fo.Saving(id, samityId, memberId, productId, savingCode, weeklySavings, balance, isAuto);
    }

    /**
     * Uses the same argument order as the domain constructor, so the REST object matches the
     * domain one field for field.
     */
    public static RESTSaving convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.Saving saving){

        int id = saving.getId();
        int samityId = saving.getSamityId();
        int memberId = saving.getMemberId();
        int productId = saving.getSavingProductsId();
        String savingCode = saving.getCode();
        double weeklySavings = saving.getWeeklySavings();
        double balance = saving.getBalance();
        int isAuto = saving.getIsAuto();


        return new RESTSaving(id, samityId, memberId, productId, savingCode, weeklySavings, balance, isAuto);
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.Saving> convertListToDomainModel(List<Saving> list){
        List<com.bellatra.microfin360v2.domain.model.fo.Saving> models = new ArrayList<>();
        for(Saving model : list){
            models.add(convertToDomainModel(model));
        }
        // Runs after every element is converted, leaving the storage list empty.
        list.clear();

        return models;
    }

    public static List<com.bellatra.microfin360v2.domain.model.fo.Saving> convertListRestToDomainModel(List<RESTSaving> list){
        List<com.bellatra.microfin360v2.domain.model.fo.Saving> models = new ArrayList<>();
        for(RESTSaving model : list){
            // Each element goes through the REST overload, so the member-id logging check runs
            // once per record.
            models.add(convertToDomainModel(model));
        }
        list.clear();

        return models;
    }

    public static List<Saving> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.Saving> list){
        List<Saving> models = new ArrayList<>();
        for(com.bellatra.microfin360v2.domain.model.fo.Saving model : list){
            models.add(convertToStorageModel(model));
        }
        list.clear();

        return models;
    }
}
