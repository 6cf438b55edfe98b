/*
 * Converts members between the domain AutoMember and the network RESTAutoMember, copying the same
 * nine fields each way, from id through branchId. The list methods run the single-item converters
 * in input order and then empty the list they were given, so the caller keeps only the returned
 * list.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.network.model.fo.RESTAutoMember;

import java.util.ArrayList;
import java.util.List;

public class AutoMemberModelConverter {

    /**
     * Fields are copied by getter and setter, so a field added to both models must be added here
     * and in convertRestToDomainModel to survive a round trip.
     */
    public static RESTAutoMember convertDomainToRestModel(AutoMember domain) {
        RESTAutoMember rest = new RESTAutoMember();
        rest.setId(domain.getId());
        rest.setMemberName(domain.getMemberName());
        rest.setFatherSpouseName(domain.getFatherSpouseName());
        rest.setBranchName(domain.getBranchName());
        rest.setSamityName(domain.getSamityName());
        rest.setWorkingArea(domain.getWorkingArea());
        rest.setIsMigrated(domain.getIsMigrated());
        rest.setMobileNo(domain.getMobileNo());
        rest.setBranchId(domain.getBranchId());
        return rest;
    }

    public static AutoMember convertRestToDomainModel(RESTAutoMember rest) {
        AutoMember domain = new AutoMember();
        domain.setId(rest.getId());
        domain.setMemberName(rest.getMemberName());
        domain.setFatherSpouseName(rest.getFatherSpouseName());
        domain.setBranchName(rest.getBranchName());
        domain.setSamityName(rest.getSamityName());
        domain.setWorkingArea(rest.getWorkingArea());
        domain.setIsMigrated(rest.getIsMigrated());
        domain.setMobileNo(rest.getMobileNo());
        domain.setBranchId(rest.getBranchId());
        return domain;
    }

    public static List<AutoMember> convertRestListToDomainModelList(List<RESTAutoMember> restList) {
        List<AutoMember> domainList = new ArrayList<>();
        // Output order matches input order, one result per input element; a null element throws
        // NullPointerException inside the single-item converter.
        for (RESTAutoMember member : restList) {
            domainList.add(AutoMemberModelConverter.convertRestToDomainModel(member));
        }
        // The list is cleared only after the loop, so every item is read first. A null list throws
        // NullPointerException at the loop.
        restList.clear();
        return domainList;
    }

    public static List<RESTAutoMember> convertDomainListRestModelList(List<AutoMember> domainList) {
        List<RESTAutoMember> rest = new ArrayList<>();
        for (AutoMember member : domainList) {
            rest.add(AutoMemberModelConverter.convertDomainToRestModel(member));
        }
        // The caller's domain list ends up empty; for example, a 3-item input returns 3 REST items
        // and leaves the input with size 0.
        domainList.clear();
        return rest;
    }


}
