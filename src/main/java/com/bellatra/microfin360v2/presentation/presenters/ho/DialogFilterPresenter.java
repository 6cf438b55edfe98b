/*
 * Contract for a filter dialog. getAllBranch fills a branch list and getFoByBranch loads the
 * Employee list for one branch id; the view then gets branches, employees, or a noEmpoyeeFound
 * notice.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.model.ho.Employee;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface DialogFilterPresenter extends BasePresenter {
    void getAllBranch();

    void getFoByBranch(int branchId);

    interface View extends BaseView {
        void showBranchList(List<Branch> branchList);

        void showEmployeeList(List<Employee> employeeList);

        void noEmpoyeeFound();


    }
}
