/*
 * Holds the due request body that Gson serializes, identifying a field officer, branch and
 * software date along with the samity ids to query.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for due request.
 *
 */

public class RequestDue {
    @SerializedName("fo_id")
    private int foId;

    /**
     * Sent as the raw string it holds; no date format is enforced or checked here.
     */
    @SerializedName("software_date")
    private String softwareDate;

    @SerializedName("branch_id")
    private int branchId;

    /**
     * The JSON key is singular samity_id but carries an array of ids. Under Gson's default
     * settings a null list is left out of the body rather than sent as an empty array.
     */
    @SerializedName("samity_id")
    private List<Integer> samityIdList;

    public int getFoId() {
        return foId;
    }

    public void setFoId(int foId) {
        this.foId = foId;
    }

    public String getSoftwareDate() {
        return softwareDate;
    }

    public void setSoftwareDate(String softwareDate) {
        this.softwareDate = softwareDate;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public List<Integer> getSamityIdList() {
        return samityIdList;
    }

    public void setSamityIdList(List<Integer> samityIdList) {
        this.samityIdList = samityIdList;
    }
}
