/*
 * Converts branch records holding only id, name, code and last-updated time. The storage entity is
 * set through setters, while the domain and REST models are built through four-argument
 * constructors. Single-record methods copy the four fields, and the list helpers loop over them
 * and then clear the list they were given.
 */
package com.bellatra.microfin360v2.storage.converters.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTBranch;
import com.bellatra.microfin360v2.storage.model.ho.Branch;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BranchModelConverter {
    public BranchModelConverter() {}

    /**
     * Sets the four fields on a fresh storage entity. The storage and domain Branch types share a
     * simple name, so the domain type is written fully qualified.
     */
    public static Branch convertToStorageModel(com.bellatra.microfin360v2.domain.model.ho.Branch branch) {
        Branch obj = new Branch();
        obj.setId(branch.getId());
        obj.setName(branch.getName());
        obj.setCode(branch.getCode());
        obj.setLastUpdated(branch.getLastUpdated());
        return obj;
    }

    public static com.bellatra.microfin360v2.domain.model.ho.Branch convertToDomainModel(Branch branch) {
        int Id;
        String Name;
        String Code;
        Date LastUpdated;

        Id = branch.getId();
        Name = branch.getName();
        Code = branch.getCode();
        LastUpdated = branch.getLastUpdated();

        // Arguments go by position; Name and Code are both Strings, so swapping them would compile
        // and store a name as a code.
        return new com.bellatra.microfin360v2.domain.model.ho.Branch(Id, Name, Code, LastUpdated);
    }

    public static com.bellatra.microfin360v2.domain.model.ho.Branch convertToDomainModel(RESTBranch restBranch) {
        int Id;
        String Name;
        String Code;
        Date LastUpdated;

        Id = restBranch.getId();
        Name = restBranch.getName();
        Code = restBranch.getCode();
        LastUpdated = restBranch.getLastUpdated();

        return new com.bellatra.microfin360v2.domain.model.ho.Branch(Id, Name, Code, LastUpdated);
    }

    public static RESTBranch convertToRestModel(com.bellatra.microfin360v2.domain.model.ho.Branch branch) {
        int Id;
        String Name;
        String Code;
        Date LastUpdated;

        Id = branch.getId();
        Name = branch.getName();
        Code = branch.getCode();
        LastUpdated = branch.getLastUpdated();

        return new RESTBranch(Id, Name, Code, LastUpdated);
    }

    /**
     * Converts in order and then empties the input, so a caller that needs its storage list
     * afterwards must copy it first; null input throws at the loop.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.Branch> convertListToDomainModel(List<Branch> branches) {
        List<com.bellatra.microfin360v2.domain.model.ho.Branch> branchList = new ArrayList<>();
        for (Branch branch : branches) {
            branchList.add(convertToDomainModel(branch));
        }
        branches.clear();
        return branchList;
    }

    /**
     * Returns an empty list for null or empty input; a non-null input is cleared even when it held
     * nothing.
     */
    public static List<com.bellatra.microfin360v2.domain.model.ho.Branch> convertListRestToDomainModel(List<RESTBranch> restBranches) {
        List<com.bellatra.microfin360v2.domain.model.ho.Branch> branchList = new ArrayList<>();
        if (restBranches != null) {
            if (restBranches.size() > 0) {
                for (RESTBranch restBranch : restBranches) {
                    branchList.add(convertToDomainModel(restBranch));
                }
            }
            restBranches.clear();
        }
        return branchList;
    }

    /**
     * Converts the domain list to storage entities using the same convert-then-clear order.
     */
    public static List<Branch> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.ho.Branch> branches) {
        List<Branch> branchList = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.ho.Branch branch : branches) {
            branchList.add(convertToStorageModel(branch));
        }
        branches.clear();
        return branchList;
    }

}
