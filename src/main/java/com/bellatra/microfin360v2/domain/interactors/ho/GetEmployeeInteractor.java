/*
 * Declares a task contract whose Callback receives the employee list for a branch, or
 * noEmployeeFound when none results.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.Employee;

import java.util.List;

public interface GetEmployeeInteractor extends Interactor {

    interface Callback
    {
        void onEmployeeRetrieved(List<Employee> employeeList);
        void noEmployeeFound();
    }
}
