/*
 * Response carrying the location lookup tables in one payload: divisions, districts, upazilas,
 * unions, post offices and villages, each in its own JSON array. Gson fills each list on its own,
 * so a reply that sends only some tables leaves the others null. The class keeps no links between
 * these levels, and each list is read and replaced independently through its getter and setter.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTDistrict;
import com.bellatra.microfin360v2.network.model.fo.RESTDivision;
import com.bellatra.microfin360v2.network.model.fo.RESTPostOffice;
import com.bellatra.microfin360v2.network.model.fo.RESTUnion;
import com.bellatra.microfin360v2.network.model.fo.RESTUpazila;
import com.bellatra.microfin360v2.network.model.fo.RESTVillage;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLocation extends BaseResponse {
    /**
     * The fields are declared in a different order from the getters below. Gson matches by key,
     * not by position, so the order has no effect on parsing.
     */
    @SerializedName("districts")
    private List<RESTDistrict> districtList;

    @SerializedName("divisions")
    private List<RESTDivision> divisionList;

    @SerializedName("post_offices")
    private List<RESTPostOffice> postOfficeList;

    @SerializedName("unions")
    private List<RESTUnion> unionList;

    /**
     * The key here is the singular upazila while the other keys are plural. The server must use
     * exactly this spelling for the list to be filled.
     */
    @SerializedName("upazila")
    private List<RESTUpazila> upazilaList;

    @SerializedName("villages")
    private List<RESTVillage> villageList;

    public List<RESTDivision> getDivisionList() {
        return divisionList;
    }

    public List<RESTDistrict> getDistrictList() {
        return districtList;
    }

    public List<RESTPostOffice> getPostOfficeList() {
        return postOfficeList;
    }

    public List<RESTUpazila> getUpazilaList() {
        return upazilaList;
    }

    public List<RESTUnion> getUnionList() {
        return unionList;
    }

    public List<RESTVillage> getVillageList() {
        return villageList;
    }

    public void setDivisionList(List<RESTDivision> divisionList) {
        this.divisionList = divisionList;
    }

    public void setDistrictList(List<RESTDistrict> districtList) {
        this.districtList = districtList;
    }

    public void setPostOfficeList(List<RESTPostOffice> postOfficeList) {
        this.postOfficeList = postOfficeList;
    }

    public void setUpazilaList(List<RESTUpazila> upazilaList) {
        this.upazilaList = upazilaList;
    }

    public void setUnionList(List<RESTUnion> unionList) {
        this.unionList = unionList;
    }

    public void setVillageList(List<RESTVillage> villageList) {
        this.villageList = villageList;
    }
}
