/*
 * Declares storage for a single Employee record: insert, delete all, and fetch by int id.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.Employee;

public interface EmployeeRepository {

    void insert(Employee employee);

    void deleteAll();

    Employee getEmployeeById(int employeeId);

}
