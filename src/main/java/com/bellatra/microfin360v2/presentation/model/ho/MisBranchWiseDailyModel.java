/*
 * Pairs one branch's daily information record with its branch.
 */
package com.bellatra.microfin360v2.presentation.model.ho;

import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo;

import java.io.Serializable;

/**
 * Java serialization of an instance also writes the two referenced objects, so each non-null one
 * must itself be serializable.
 */
public class MisBranchWiseDailyModel implements Serializable {
    private MisBranchWiseDailyInfo misBranchWiseDailyInfo;
    private Branch branch;

    public MisBranchWiseDailyInfo getMisBranchWiseDailyInfo() {
        return misBranchWiseDailyInfo;
    }

    public void setMisBranchWiseDailyInfo(MisBranchWiseDailyInfo misBranchWiseDailyInfo) {
        this.misBranchWiseDailyInfo = misBranchWiseDailyInfo;
    }

    public Branch getBranch() {
        return branch;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }
}
