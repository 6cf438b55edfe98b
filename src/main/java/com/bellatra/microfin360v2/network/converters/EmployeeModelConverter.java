package com.bellatra.microfin360v2.network.converters;

import com.bellatra.microfin360v2.domain.model.ho.Employee;
import com.bellatra.microfin360v2.network.model.ho.RESTEmployee;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the field officers of a branch (head office) to domain models.
 */
public class EmployeeModelConverter {

    /**
     * A null list gives an empty list.
     */
    public static List<Employee> convertListRestToDomainModel(List<RESTEmployee> list) {
        List<Employee> models = new ArrayList<>();
        if (list != null) {
            for (RESTEmployee employee : list) {
                models.add(new Employee(employee.getId(), employee.getName(), employee.getCode()));
            }
        }
        return models;
    }
}
