/*
 * Gson fills the private fields straight from the JSON keys named in each @SerializedName, since
 * the class has no constructor or setters. AuthModelConverter copies every field except status
 * into an Auth.
 */
package com.bellatra.microfin360v2.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of the "auths" call: the status and the session the login screen keeps.
 */
public class RESTAuth {

    @SerializedName("status")
    private String status;
    @SerializedName("api_key")
    private String apiKey;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("fo_id")
    private int foId;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("branch_name")
    private String branchName;
    /**
     * Read as a number rather than a boolean and passed on as an int. A key missing from the reply
     * leaves this and the other int fields at 0 and the strings at null.
     */
    @SerializedName("is_field_officer")
    private int isFieldOfficer;

    public String getStatus() {
        return status;
    }

    public String getApiKey() {
        return apiKey;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getFoId() {
        return foId;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public int getIsFieldOfficer() {
        return isFieldOfficer;
    }
}
