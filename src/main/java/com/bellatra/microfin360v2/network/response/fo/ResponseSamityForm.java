/*
 * Gson fills this with the data a samity form needs, each value under its own key: the
 * working-area list, two sequence numbers, an int flag and a samity code.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTWorkingArea;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseSamityForm extends BaseResponse {

    /**
     * Declared as an ArrayList, so Gson builds an ArrayList here, and it is null when the key is
     * absent.
     */
    @SerializedName("working_area_list")
    private ArrayList<RESTWorkingArea> restWorkingAreas;

    /**
     * Both numbers are ints: an absent key reads 0, and a fractional JSON number such as 1.5 fails
     * parsing.
     */
    @SerializedName("id_sequence_no")
    private int idSequenceNo;

    @SerializedName("next_registration_no")
    private int nextRegistrationNo;

    /**
     * An int rather than a boolean, so a JSON true or false here fails parsing.
     */
    @SerializedName("is_samity_auto_code_need")
    private int isSamityAutoCodeNeed;

    /**
     * Read apart from the flag above: Gson sets whatever the reply sends, including null.
     */
    @SerializedName("samity_code")
    private String samityCode;

    public ArrayList<RESTWorkingArea> getRestWorkingAreas() {
        return restWorkingAreas;
    }

    public void setRestWorkingAreas(ArrayList<RESTWorkingArea> restWorkingAreas) {
        this.restWorkingAreas = restWorkingAreas;
    }

    public int getIdSequenceNo() {
        return idSequenceNo;
    }

    public void setIdSequenceNo(int idSequenceNo) {
        this.idSequenceNo = idSequenceNo;
    }

    public int getNextRegistrationNo() {
        return nextRegistrationNo;
    }

    public void setNextRegistrationNo(int nextRegistrationNo) {
        this.nextRegistrationNo = nextRegistrationNo;
    }

    public int getIsSamityAutoCodeNeed() {
        return isSamityAutoCodeNeed;
    }

    public void setIsSamityAutoCodeNeed(int isSamityAutoCodeNeed) {
        this.isSamityAutoCodeNeed = isSamityAutoCodeNeed;
    }


    public String getSamityCode() {
        return samityCode;
    }

    public void setSamityCode(String samityCode) {
        this.samityCode = samityCode;
    }
}
