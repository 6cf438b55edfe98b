/*
 * Holds the session from a successful login: the API key, the user's id and name, the
 * field-officer and branch ids with the branch name, and a field-officer flag kept as an int.
 * Every field is set once by the constructor and only read afterwards.
 */
package com.bellatra.microfin360v2.domain.model;

/**
 * A successful login: the session the login screen keeps.
 */
public class Auth {
    private String apiKey;
    private int userId;
    private String userName;
    private int foId;
    private int branchId;
    private String branchName;
    private int isFieldOfficer;

    /**
     * Arguments follow the field order; userId, foId and branchId are all ints, so a swap compiles
     * without warning.
     */
    public Auth(String apiKey, int userId, String userName, int foId, int branchId, String branchName, int isFieldOfficer) {
        this.apiKey = apiKey;
        this.userId = userId;
        this.userName = userName;
        this.foId = foId;
        this.branchId = branchId;
        this.branchName = branchName;
        this.isFieldOfficer = isFieldOfficer;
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
