/*
 * Response holding one MFS settings object, read from the key member into the nested MFSConfig
 * class; it is null when that key is absent.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResponseMFSConfig extends BaseResponse {

    @SerializedName("member")
    private MFSConfig mfsConfig;

    public MFSConfig getMfsConfig() {
        return mfsConfig;
    }

    public void setMfsConfig(MFSConfig mfsConfig) {
        this.mfsConfig = mfsConfig;
    }

    /**
     * A static nested class, so Gson can create it without an outer ResponseMFSConfig instance.
     */
    public static class MFSConfig {

        @SerializedName("id")
        private int id;

        @SerializedName("mfs_id")
        private int mfsId;

        /**
         * Read as an int, so the JSON value must be numeric; a missing key leaves it at 0.
         */
        @SerializedName("is_mfs_verified")
        private int isMFSVarified;

        /**
         * Unlike the verified flag this is a boolean, so Gson expects true or false here and a
         * numeric 1 or 0 will not parse.
         */
        @SerializedName("is_mfs_transaction_allow")
        private boolean isMFSTransactionAllow;

        /**
         * Kept as a String, so leading zeros or a plus sign in the number survive parsing.
         */
        @SerializedName("branch_mfs_number")
        private String branchMFSNumber;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMfsId() {
            return mfsId;
        }

        public void setMfsId(int mfsId) {
            this.mfsId = mfsId;
        }

        public int getIsMFSVarified() {
            return isMFSVarified;
        }

        public void setIsMFSVarified(int isMFSVarified) {
            this.isMFSVarified = isMFSVarified;
        }

        public boolean isMFSTransactionAllow() {
            return isMFSTransactionAllow;
        }

        public void setMFSTransactionAllow(boolean MFSTransactionAllow) {
            isMFSTransactionAllow = MFSTransactionAllow;
        }

        public String getBranchMFSNumber() {
            return branchMFSNumber;
        }

        public void setBranchMFSNumber(String branchMFSNumber) {
            this.branchMFSNumber = branchMFSNumber;
        }
    }

}
