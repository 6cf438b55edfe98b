/*
 * Response model that Gson fills from the fo_movements array, exposing it as a list of movement
 * records next to the inherited BaseResponse fields.
 */
package com.bellatra.microfin360v2.network.response.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTFoMovement;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResFoMovement extends BaseResponse {

    /**
     * Null when the key is absent.
     */
    @SerializedName("fo_movements")
    private List<RESTFoMovement> foMovementList;

    public List<RESTFoMovement> getFoMovementList() {
        return foMovementList;
    }

    public void setFoMovementList(List<RESTFoMovement> foMovementList) {
        this.foMovementList = foMovementList;
    }
}
