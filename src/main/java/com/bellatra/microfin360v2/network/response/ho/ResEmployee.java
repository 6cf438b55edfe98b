/*
 * Response model wrapping the employee list that Gson reads from the employee_list array, with the
 * shared BaseResponse fields inherited.
 */
package com.bellatra.microfin360v2.network.response.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTEmployee;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResEmployee extends BaseResponse {

    /**
     * Null rather than empty when the key is absent.
     */
    @SerializedName("employee_list")
    private List<RESTEmployee> employeeList;

    public List<RESTEmployee> getEmployeeList() {
        return employeeList;
    }

    public void setEmployeeList(List<RESTEmployee> employeeList) {
        this.employeeList = employeeList;
    }
}
