package com.bellatra.microfin360v2.network.converters;

import com.bellatra.microfin360v2.domain.model.ho.FoMovement;
import com.bellatra.microfin360v2.network.model.ho.RESTFoMovement;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the field officer check-ins of the server to domain models.
 */
public class FoMovementModelConverter {

    /**
     * A null list gives an empty list.
     */
    public static List<FoMovement> convertListRestToDomainModel(List<RESTFoMovement> list) {
        List<FoMovement> models = new ArrayList<>();
        if (list != null) {
            for (RESTFoMovement movement : list) {
                models.add(new FoMovement(movement.getName(), movement.getCode(), movement.getBranchName(),
                        movement.getBranchCode(), movement.getLatitude(), movement.getLongitude(),
                        movement.getCheckInTime(), movement.getCheckOutTime()));
            }
        }
        return models;
    }
}
