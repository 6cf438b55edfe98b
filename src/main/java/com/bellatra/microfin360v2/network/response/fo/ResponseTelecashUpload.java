/*
 * Gson reads an upload reply into an error list, two lists of integer ids, an "mfs" transaction
 * info object and a nested repayment object, which is parsed with ResponseTelecashRepayment's own
 * mappings. Each part is set on its own, so any of them is null when its key is missing.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTMFSTransInfo;
import com.bellatra.microfin360v2.network.model.fo.RESTUploadError;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseTelecashUpload extends BaseResponse {


    /**
     * Uses the same "errors" key and RESTUploadError type as the new-samity reply.
     */
    @SerializedName("errors")
    private List<RESTUploadError> uploadErrorList;

    /**
     * The "deposit" key fills depositIDList and "transaction" fills loanIDList, the same pairing
     * as in the pending-transaction reply.
     */
    @SerializedName("deposit")
    private ArrayList<Integer> depositIDList;

    /**
     * A JSON null element in either id list becomes a null Integer, which throws when unboxed.
     */
    @SerializedName("transaction")
    private ArrayList<Integer> loanIDList;

    @SerializedName("mfs")
    private RESTMFSTransInfo mfsTransInfo;

    /**
     * Parsed as a nested object, so a string or array under "payment" makes parsing of the whole
     * reply fail.
     */
    @SerializedName("payment")
    private ResponseTelecashRepayment responseTelecashRepayment;

    public List<RESTUploadError> getUploadErrorList() {
        return uploadErrorList;
    }

    public void setUploadErrorList(List<RESTUploadError> uploadErrorList) {
        this.uploadErrorList = uploadErrorList;
    }

    public ArrayList<Integer> getDepositIDList() {
        return depositIDList;
    }

    public void setDepositIDList(ArrayList<Integer> depositIDList) {
        this.depositIDList = depositIDList;
    }

    public ArrayList<Integer> getLoanIDList() {
        return loanIDList;
    }

    public void setLoanIDList(ArrayList<Integer> loanIDList) {
        this.loanIDList = loanIDList;
    }

    public RESTMFSTransInfo getMfsTransInfo() {
        return mfsTransInfo;
    }

    public void setMfsTransInfo(RESTMFSTransInfo mfsTransInfo) {
        this.mfsTransInfo = mfsTransInfo;
    }

    public ResponseTelecashRepayment getResponseTelecashRepayment() {
        return responseTelecashRepayment;
    }

    public void setResponseTelecashRepayment(ResponseTelecashRepayment responseTelecashRepayment) {
        this.responseTelecashRepayment = responseTelecashRepayment;
    }
}
