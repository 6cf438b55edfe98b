package com.bellatra.microfin360v2.domain.repository.ho;

import com.bellatra.microfin360v2.domain.model.ho.Branch;

import java.util.List;

/**
 * Storage contract for Branch: insert, full wipe and reads.
 */
public interface BranchRepository {

    void insert(List<Branch> branches);

    Branch getBranchById(int branchId);

    List<Branch> getAllBranches();

    void deleteAll();
}
