package com.bellatra.microfin360v2.network.converters;

import com.bellatra.microfin360v2.domain.model.fo.WorkingArea;
import com.bellatra.microfin360v2.network.model.fo.RESTWorkingArea;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the working areas of the samity form to domain models.
 */
public class WorkingAreaModelConverter {

    /**
     * A null list gives an empty list.
     */
    public static List<WorkingArea> convertListRestToDomainModel(List<RESTWorkingArea> list) {
        List<WorkingArea> models = new ArrayList<>();
        if (list != null) {
            for (RESTWorkingArea area : list) {
                models.add(new WorkingArea(area.getId(), area.getName(), area.getVillageName(),
                        area.getThanaName(), area.getDistrictName()));
            }
        }
        return models;
    }
}
