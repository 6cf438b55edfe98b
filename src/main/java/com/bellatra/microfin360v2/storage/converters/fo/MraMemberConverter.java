/*
 * Copies member records field by field between the presentation-layer MraMember and the
 * network-layer RESTMraMember, including each member's list of references.
 * convertDomainToRestModel and convertRestModelToDomain build a new target object, call one setter
 * per getter of the source, and hand the reference list to the list helpers. The list helpers turn
 * each element with the matching single-reference overload. All methods are static and keep no
 * state. Their only side effect is that converting references from REST form empties the REST list
 * that was passed in.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.MraMemberReference;
import com.bellatra.microfin360v2.network.model.fo.RESTMraMember;
import com.bellatra.microfin360v2.network.model.fo.RESTMraMemberReference;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;

import java.util.ArrayList;
import java.util.List;

public class MraMemberConverter {


    /**
     * Builds a new RESTMraMember from aModel by copying each field through its setter. aModel must
     * not be null, because the first getter call would then throw a NullPointerException. The
     * reference list becomes a new list of RESTMraMemberReference objects, and the list held by
     * aModel is left untouched.
     */
    public static RESTMraMember convertDomainToRestModel(MraMember aModel){
        RESTMraMember restModel = new RESTMraMember();
        restModel.setId(aModel.getId());
        restModel.setSamityId(aModel.getSamityId());
        restModel.setBranchId(aModel.getBranchId());
        restModel.setFoId(aModel.getFoId());
        restModel.setName(aModel.getName());
        restModel.setSurName(aModel.getSurName());
        restModel.setProductId(aModel.getProductId());
        restModel.setCode(aModel.getCode());
        restModel.setGender(aModel.getGender());

        restModel.setDateOfBrith(aModel.getDateOfBrith());
        restModel.setAge(aModel.getAge());
        restModel.setMartialStatus(aModel.getMartialStatus());
        restModel.setFatherName(aModel.getFatherName());
        restModel.setMotherName(aModel.getMotherName());

        restModel.setSpouseName(aModel.getSpouseName());
        restModel.setAdmissionNo(aModel.getAdmissionNo());
        restModel.setOpening_deposit_amount(aModel.getOpening_deposit_amount());
        restModel.setAdmissionFee(aModel.getAdmissionFee());
        restModel.setFromAppliationNo(aModel.getFromAppliationNo());

        restModel.setRegistrationDate(aModel.getRegistrationDate());

        restModel.setSamityId(aModel.getSamityId());
        restModel.setNationalId(aModel.getNationalId());
        restModel.setBirthId(aModel.getBirthId());
        restModel.setTinId(aModel.getTinId());
        restModel.setCardNo(aModel.getCardNo());

        restModel.setCardType(aModel.getCardType());
        restModel.setCardIssuingCountry(aModel.getCardIssuingCountry());
        restModel.setCardExpireDate(aModel.getCardExpireDate());
        restModel.setSubGroupId(aModel.getSubGroupId());
        restModel.setEducationLebel(aModel.getEducationLebel());
        restModel.setNationality(aModel.getNationality());
        restModel.setMobileNo(aModel.getMobileNo());

        restModel.setSavingProduct(aModel.getSavingProduct());
        restModel.setMfsId(aModel.getMfsId());
        restModel.setIsMfsVerified(aModel.getIsMfsVerified());
        restModel.setSavingCheck(aModel.getSavingCheck());
        restModel.setDivision(aModel.getDivision());
        restModel.setDistrict(aModel.getDistrict());

        // The two models spell this field differently: the presentation model uses getRemarks and
        // setRemarks, and the REST model uses setRemaks and getRemaks. This line and the matching
        // assignment in convertRestModelToDomain are the only places that link them, so a rename
        // on either side has to update both.
        restModel.setRemaks(aModel.getRemarks());


        restModel.setUpazila(aModel.getUpazila());
        restModel.setUnion(aModel.getUnion());
        restModel.setPostOffice(aModel.getPostOffice());
        restModel.setVillage(aModel.getVillage());
        restModel.setCurrentresidence(aModel.getCurrentresidence());

        restModel.setDivisionpermanent(aModel.getDivisionpermanent());
        restModel.setDistrictpermanent(aModel.getDistrictpermanent());
        restModel.setUpazilapermanent(aModel.getUpazilapermanent());
        restModel.setUnionpermanent(aModel.getUnionpermanent());
        restModel.setPostOfficepermanent(aModel.getPostOfficepermanent());
        restModel.setVillagepermanent(aModel.getVillagepermanent());
        restModel.setPresenthousestreet(aModel.getPresenthousestreet());
        restModel.setPermanentcontactno(aModel.getPermanentcontactno());
        restModel.setPresentcontactno(aModel.getPresentcontactno());
        restModel.setPresenthousestreet(aModel.getPresenthousestreet());

        restModel.setMemberType(aModel.getMemberType());
        restModel.setProfession(aModel.getProfession());
        restModel.setReligion(aModel.getReligion());
        restModel.setOnOfFamilyMember(aModel.getOnOfFamilyMember());
        restModel.setYearlyIncome(aModel.getYearlyIncome());
        restModel.setLandArea(aModel.getLandArea());
        restModel.setNote(aModel.getNote());
        restModel.setAssetDescription(aModel.getAssetDescription());

        restModel.setTypeOfDeposite(aModel.getTypeOfDeposite());
        restModel.setInterestRate(aModel.getInterestRate());
        restModel.setSavingCode(aModel.getSavingCode());
        restModel.setAutoProcessAmount(aModel.getAutoProcessAmount());
        // A null or empty reference list on aModel gives an empty list here, never null, so code
        // that reads the REST model can iterate it without a null check.
        restModel.setReferenceList(convertDomainListRestModelList(aModel.getReferenceList()));
        restModel.setProfession(aModel.getProfession());
        restModel.setReligion(aModel.getReligion());
        restModel.setMemberType(aModel.getMemberType());
        restModel.setSmartId(aModel.getSmartId());
        restModel.setPermanenthousestreet(aModel.getPermanenthousestreet());
        restModel.setPresenthousestreet(aModel.getPresenthousestreet());
        restModel.setPermanentcontactno(aModel.getPermanentcontactno());
        restModel.setPresentcontactno(aModel.getPresentcontactno());
        restModel.setStepNo(aModel.getStepNo());



        return restModel;

    }




    /**
     * Returns a new ArrayList in the same order as listRef. A null or empty input gives an empty
     * list. The input list is not modified.
     */
    public  static List<RESTMraMemberReference> convertDomainListRestModelList(List<MraMemberReference> listRef){
        List<RESTMraMemberReference> restModelList = new ArrayList<>();
        if (listRef != null && listRef.size() > 0 ){

            for (MraMemberReference ref : listRef){
                // A null element reaches ref.getId() and throws a NullPointerException, so every
                // element of listRef must be non-null.
                restModelList.add(convertDomainRefListRestModelRefList(ref));
            }

        }
        return restModelList;
    }

    /**
     * This overload takes a domain reference and returns a REST reference, copying id, refName and
     * refDesignation. The overload of the same name further down does the opposite.
     */
    public static RESTMraMemberReference convertDomainRefListRestModelRefList(MraMemberReference ref){

        RESTMraMemberReference restModel = new RESTMraMemberReference();
        restModel.setId(ref.getId());
        restModel.setRefName(ref.getRefName());
        restModel.setRefDesignation(ref.getRefDesignation());

        return  restModel;
    }

    /**
     * Converts REST references to domain references in order, then empties listRef. The caller's
     * list, for example the one held inside a RESTMraMember, therefore has size 0 afterwards. A
     * null or empty input skips both the loop and the clear and returns an empty list.
     */
    public  static List<MraMemberReference> convertRestModelListToDomainList(List<RESTMraMemberReference> listRef){
        List<MraMemberReference> retModelList = new ArrayList<>();
        if (listRef != null && listRef.size() > 0){

            for (RESTMraMemberReference restRef: listRef){
                // The element's static type is RESTMraMemberReference, so Java picks the
                // REST-to-domain overload here even though the method name reads the other way.
                retModelList.add(convertDomainRefListRestModelRefList(restRef));
            }
            // The list is cleared only after the loop has finished, because clearing an ArrayList
            // while the for-each loop walks it would throw ConcurrentModificationException. If an
            // unmodifiable list is passed in, clear throws UnsupportedOperationException after
            // every element has been converted.
            listRef.clear();

        }

        return  retModelList;
    }

    /**
     * The reverse overload builds a new MraMemberReference from the three REST fields. restRef
     * must not be null.
     */
    public static MraMemberReference convertDomainRefListRestModelRefList(RESTMraMemberReference restRef){

        MraMemberReference domainModel = new MraMemberReference();
        domainModel.setId(restRef.getId());
        domainModel.setRefName(restRef.getRefName());
        domainModel.setRefDesignation(restRef.getRefDesignation());
        return domainModel;
    }



    /**
     * Builds a new MraMember from the REST model with one setter call per field, mirroring
     * convertDomainToRestModel. aModel must not be null.
     */
    public static MraMember convertRestModelToDomain(RESTMraMember aModel){

        MraMember retModel = new MraMember();
        retModel.setId(aModel.getId());
        retModel.setSamityId(aModel.getSamityId());
        retModel.setBranchId(aModel.getBranchId());
        retModel.setFoId(aModel.getFoId());
        retModel.setName(aModel.getName());
        retModel.setSurName(aModel.getSurName());
        retModel.setProductId(aModel.getProductId());
        retModel.setCode(aModel.getCode());
        retModel.setGender(aModel.getGender());

        retModel.setDateOfBrith(aModel.getDateOfBrith());
        retModel.setAge(aModel.getAge());
        retModel.setMartialStatus(aModel.getMartialStatus());
        retModel.setFatherName(aModel.getFatherName());
        retModel.setMotherName(aModel.getMotherName());

        retModel.setSpouseName(aModel.getSpouseName());
        retModel.setAdmissionNo(aModel.getAdmissionNo());
        retModel.setOpening_deposit_amount(aModel.getOpening_deposit_amount());
        retModel.setAdmissionFee(aModel.getAdmissionFee());
        retModel.setFromAppliationNo(aModel.getFromAppliationNo());

        retModel.setRegistrationDate(aModel.getRegistrationDate());
        retModel.setSamityId(aModel.getSamityId());
        retModel.setNationalId(aModel.getNationalId());
        retModel.setBirthId(aModel.getBirthId());
        retModel.setTinId(aModel.getTinId());

        retModel.setCardType(aModel.getCardType());
        retModel.setCardNo(aModel.getCardNo());
        retModel.setCardIssuingCountry(aModel.getCardIssuingCountry());
        retModel.setCardExpireDate(aModel.getCardExpireDate());
        retModel.setSubGroupId(aModel.getSubGroupId());
        retModel.setEducationLebel(aModel.getEducationLebel());
        retModel.setNationality(aModel.getNationality());
        retModel.setMobileNo(aModel.getMobileNo());

        retModel.setSavingProduct(aModel.getSavingProduct());
        retModel.setMfsId(aModel.getMfsId());
        retModel.setIsMfsVerified(aModel.getIsMfsVerified());
        retModel.setSavingCheck(aModel.getSavingCheck());
        retModel.setDivision(aModel.getDivision());
        retModel.setDistrict(aModel.getDistrict());
        retModel.setUpazila(aModel.getUpazila());
        retModel.setUnion(aModel.getUnion());
        retModel.setPostOffice(aModel.getPostOffice());
        retModel.setVillage(aModel.getVillage());
        retModel.setCurrentresidence(aModel.getCurrentresidence());

        retModel.setDivisionpermanent(aModel.getDivisionpermanent());
        retModel.setDistrictpermanent(aModel.getDistrictpermanent());
        retModel.setUpazilapermanent(aModel.getUpazilapermanent());
        retModel.setUnionpermanent(aModel.getUnionpermanent());
        retModel.setPostOfficepermanent(aModel.getPostOfficepermanent());
        retModel.setVillagepermanent(aModel.getVillagepermanent());
        retModel.setPresenthousestreet(aModel.getPresenthousestreet());
        retModel.setPermanentcontactno(aModel.getPermanentcontactno());
        retModel.setPresentcontactno(aModel.getPresentcontactno());
        retModel.setPresenthousestreet(aModel.getPresenthousestreet());

        retModel.setMemberType(aModel.getMemberType());
        retModel.setProfession(aModel.getProfession());
        retModel.setReligion(aModel.getReligion());
        retModel.setOnOfFamilyMember(aModel.getOnOfFamilyMember());
        // This reads the REST field spelled getRemaks into the domain setter spelled setRemarks,
        // which is the reverse of the mapping in convertDomainToRestModel.
        retModel.setRemarks(aModel.getRemaks());
        retModel.setYearlyIncome(aModel.getYearlyIncome());
        retModel.setLandArea(aModel.getLandArea());
        retModel.setNote(aModel.getNote());
        retModel.setAssetDescription(aModel.getAssetDescription());

        retModel.setTypeOfDeposite(aModel.getTypeOfDeposite());
        retModel.setInterestRate(aModel.getInterestRate());
        retModel.setSavingCode(aModel.getSavingCode());
        retModel.setAutoProcessAmount(aModel.getAutoProcessAmount());

        retModel.setProfession(aModel.getProfession());
        retModel.setReligion(aModel.getReligion());
        retModel.setMemberType(aModel.getMemberType());
        retModel.setSmartId(aModel.getSmartId());
        retModel.setPermanenthousestreet(aModel.getPermanenthousestreet());
        retModel.setPresenthousestreet(aModel.getPresenthousestreet());
        retModel.setPermanentcontactno(aModel.getPermanentcontactno());
        retModel.setPresentcontactno(aModel.getPresentcontactno());
        retModel.setStepNo(aModel.getStepNo());

        // The references are converted last, and the conversion empties the list held by aModel.
        // For example, a RESTMraMember carrying 2 references yields an MraMember with 2
        // references, and afterwards aModel.getReferenceList() has size 0. A null REST list yields
        // an empty domain list.
        retModel.setReferenceList(convertRestModelListToDomainList(aModel.getReferenceList()));


        return retModel;
    }

    /**
     * Converts each REST member in order into a new list, and a null or empty input gives an empty
     * list. The outer list passed in keeps its members, but each member's own reference list is
     * emptied by convertRestModelToDomain.
     */
    public static List<MraMember> convertRestListToDomainList(List<RESTMraMember> list){
        ArrayList<MraMember> retList = new ArrayList<>();
        if (list != null && list.size() > 0 ){
            for (RESTMraMember restMember: list){
                retList.add(convertRestModelToDomain(restMember));
            }
        }
        return retList;
    }

}
