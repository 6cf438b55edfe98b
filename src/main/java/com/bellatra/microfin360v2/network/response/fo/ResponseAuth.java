/*
 * Login reply holding the auth result under auth_result and its employee under employee. Unlike
 * the sibling responses it does not extend BaseResponse, so Gson fills only these two objects.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.RESTAuth;
import com.bellatra.microfin360v2.network.model.fo.RESTEmployee;
import com.google.gson.annotations.SerializedName;

public class ResponseAuth {

    @SerializedName("auth_result")
    private RESTAuth auth;

    @SerializedName("employee")
    private RESTEmployee employee;

    public RESTAuth getAuth() {
        return auth;
    }

    public void setAuth(RESTAuth auth) {
        this.auth = auth;
    }

    public RESTEmployee getEmployee() {
        return employee;
    }

    public void setEmployee(RESTEmployee employee) {
        this.employee = employee;
    }
}
