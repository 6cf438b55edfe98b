/*
 * Response holding the configuration entries sent under configurations, each mapped to a
 * RESTConfiguration. Gson fills the field by reflection, so the setter is for code that builds a
 * response by hand.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTConfiguration;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseConfigurations extends BaseResponse {

    @SerializedName("configurations")
    private List<RESTConfiguration> configurationList;

    public List<RESTConfiguration> getConfigurationList() {
        return configurationList;
    }

    public void setConfigurationList(List<RESTConfiguration> configurationList) {
        this.configurationList = configurationList;
    }
}
