/*
 * Response holding one employee under employee_results. Despite the plural key, the field is a
 * single RESTEmployee, so the server must send an object, not an array.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTEmployee;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResponseEmployee extends BaseResponse {

    @SerializedName("employee_results")
    private RESTEmployee employee;

    public RESTEmployee getEmployee() {
        return employee;
    }

    public void setEmployee(RESTEmployee employee) {
        this.employee = employee;
    }
}
