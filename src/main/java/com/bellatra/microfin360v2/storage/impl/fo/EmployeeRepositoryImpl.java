/*
 * Stores and reads employee records through EmployeeModelConverter, mapping between the domain
 * Employee and its DBFlow storage model. Every call runs synchronously on the caller's thread,
 * with no background transaction.
 */
package com.bellatra.microfin360v2.storage.impl.fo;

import com.bellatra.microfin360v2.domain.model.fo.Employee;
import com.bellatra.microfin360v2.domain.repository.fo.EmployeeRepository;
import com.bellatra.microfin360v2.storage.converters.fo.EmployeeModelConverter;
import com.bellatra.microfin360v2.storage.model.fo.Employee_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;

public class EmployeeRepositoryImpl implements EmployeeRepository {
    @Override
    public void insert(Employee employee) {
        // Saves at once; a row with the same primary key is updated rather than duplicated.
        EmployeeModelConverter.convertToStorageModel(employee).save();
    }

    @Override
    public Employee getEmployeeById(int employeeId) {
        // querySingle gives null when no employee has this id, and the converter decides what is
        // returned.
        return EmployeeModelConverter.convertToDomainModel(
                SQLite.select()
                        .from(com.bellatra.microfin360v2.storage.model.fo.Employee.class)
                        .where(Employee_Table.id.eq(employeeId))
                        .querySingle());
    }

    @Override
    public void deleteAll() {
        // Removes every employee row, leaving the table in place.
        Delete.table(com.bellatra.microfin360v2.storage.model.fo.Employee.class);
    }
}
