/*
 * Converts a member record among the storage Member (imported under the simple name), the domain
 * Member (always written fully qualified) and RESTMember, passing the same 27 values through
 * unchanged. The record carries two integer identifiers, id and _id, alongside samity, branch and
 * product ids, personal and family details, document numbers, fee and passbook figures, a status
 * and two finger strings. Storage objects are filled through setters, while domain and REST
 * objects are built with one long positional constructor call. List methods map each element with
 * the single-object converter into a new ArrayList, and every list method except the
 * domain-to-REST one clears the list passed in.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTMember;
import com.bellatra.microfin360v2.storage.model.fo.Member;

import java.util.ArrayList;
import java.util.List;

/**
 * This converter is a model layer converter that converts data models from the
 * upper layers to the local storage layer and vice versa as well.
 */
public class MemberModelConverter {
    /**
     * Copies all 27 fields from the domain Member by setter, including both id and _id. Because
     * the setters are named, their order here is free, but any field added to the models must also
     * be added here or it is dropped when converting to storage.
     */
    public static Member convertToStorageModel(com.bellatra.microfin360v2.domain.model.fo.Member member){
        Member storageMember = new Member();
        storageMember.setId(member.getId());
        storageMember.set_id(member.get_id());
        storageMember.setSamityId(member.getSamityId());
        storageMember.setBranchId(member.getBranchId());
        storageMember.setPrimaryProductId(member.getPrimaryProductId());
        storageMember.setCode(member.getCode());
        storageMember.setName(member.getName());
        storageMember.setGender(member.getGender());
        storageMember.setMobile(member.getMobile());
        storageMember.setFathersSpouseName(member.getFathersSpouseName());
        storageMember.setFathersSpouseRelationship(member.getFathersSpouseRelationship());
        storageMember.setMaritalStatus(member.getMaritalStatus());
        storageMember.setFatherName(member.getFatherName());
        storageMember.setSpouseName(member.getSpouseName());
        storageMember.setBirthDay(member.getBirthDay());
        storageMember.setMemberPicture(member.getMemberPicture());
        storageMember.setFilePath(member.getFilePath());
        storageMember.setNationalId(member.getNationalId());
        storageMember.setBirthRegistrationNo(member.getBirthRegistrationNo());
        storageMember.setAdmissionFee(member.getAdmissionFee());
        storageMember.setPassbookNo(member.getPassbookNo());
        storageMember.setPassbookAmount(member.getPassbookAmount());
        storageMember.setLastAchievedDegree(member.getLastAchievedDegree());
        storageMember.setNationality(member.getNationality());
        storageMember.setStatus(member.getStatus());
        storageMember.setFingerThumb(member.getFingerThumb());
        storageMember.setFingerIndex(member.getFingerIndex());

        return storageMember;
    }
    /**
     * Reads every getter into a local before building the result; the locals are read id first,
     * but the constructor takes _id first.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Member convertToDomainModel(Member m){
        int id = m.getId();
        int _id = m.get_id();
        int branchId = m.getBranchId();
        int samityId = m.getSamityId();
        int primaryProductId = m.getPrimaryProductId();
        String name = m.getName();
        String code = m.getCode();
        String gender = m.getGender();
        String mobile = m.getMobile();
        String fathersSpouseName = m.getFathersSpouseName();
        String fathersSpouseRelationship = m.getFathersSpouseRelationship();
        String maritalStatus = m.getMaritalStatus();
        String fatherName = m.getFatherName();
        String spouseName = m.getSpouseName();
        String birthDay = m.getBirthDay();
        String memberPicture = m.getMemberPicture();
        String filePath = m.getFilePath();
        String nationalId = m.getNationalId();
        String birthRegistrationNo = m.getBirthRegistrationNo();
        double admissionFee = m.getAdmissionFee();
        int passbookNo = m.getPassbookNo();
        double passbookAmount = m.getPassbookAmount();
        int lastAchievedDegree = m.getLastAchievedDegree();
        String nationality = m.getNationality();
        int status = m.getStatus();
        String fingerThumb = m.getFingerThumb();
        String fingerIndex = m.getFingerIndex();

        // Many arguments share a type: the five leading ints, the run of fourteen Strings from
        // name to birthRegistrationNo, and the two doubles admissionFee and passbookAmount. A
        // swapped argument therefore still compiles and silently lands in the wrong field, so this
        // order must track the domain constructor exactly.
        return new com.bellatra.microfin360v2.domain.model.fo.Member(_id,id, branchId, samityId, primaryProductId, name, code, gender, mobile, fathersSpouseName, fathersSpouseRelationship,
                maritalStatus, fatherName, spouseName, birthDay, memberPicture, filePath, nationalId, birthRegistrationNo,
                admissionFee, passbookNo, passbookAmount, lastAchievedDegree, nationality, status, fingerThumb, fingerIndex);
    }
    /**
     * Applies the same 27-argument mapping to the REST model; here _id is read first, matching the
     * constructor's order.
     */
    public static com.bellatra.microfin360v2.domain.model.fo.Member convertToDomainModel(RESTMember m){
        int _id = m.get_id();
        int id = m.getId();
        int branchId = m.getBranchId();
        int samityId = m.getSamityId();
        int primaryProductId = m.getPrimaryProductId();
        String name = m.getName();
        String code = m.getCode();
        String gender = m.getGender();
        String mobile = m.getMobile();
        String fathersSpouseName = m.getFathersSpouseName();
        String fathersSpouseRelationship = m.getFathersSpouseRelationship();
        String maritalStatus = m.getMaritalStatus();
        String fatherName = m.getFatherName();
        String spouseName = m.getSpouseName();
        String birthDay = m.getBirthDay();
        String memberPicture = m.getMemberPicture();
        String filePath = m.getFilePath();
        String nationalId = m.getNationalId();
        String birthRegistrationNo = m.getBirthRegistrationNo();
        double admissionFee = m.getAdmissionFee();
        int passbookNo = m.getPassbookNo();
        double passbookAmount = m.getPassbookAmount();
        int lastAchievedDegree = m.getLastAchievedDegree();
        String nationality = m.getNationality();
        int status = m.getStatus();
        String fingerThumb = m.getFingerThumb();
        String fingerIndex = m.getFingerIndex();

        return new com.bellatra.microfin360v2.domain.model.fo.Member(_id,id, branchId, samityId, primaryProductId, name, code, gender, mobile, fathersSpouseName, fathersSpouseRelationship,
                maritalStatus, fatherName, spouseName, birthDay, memberPicture, filePath, nationalId, birthRegistrationNo,
                admissionFee, passbookNo, passbookAmount, lastAchievedDegree, nationality, status, fingerThumb, fingerIndex);
    }
    /**
     * Builds the REST model by passing _id and then id, followed by the remaining 25 values in the
     * order used for the domain constructor.
     */
    public static RESTMember convertToRestModel(com.bellatra.microfin360v2.domain.model.fo.Member m){
        int id = m.getId();
        int _id = m.get_id();
        int branchId = m.getBranchId();
        int samityId = m.getSamityId();
        int primaryProductId = m.getPrimaryProductId();
        String name = m.getName();
        String code = m.getCode();
        String gender = m.getGender();
        String mobile = m.getMobile();
        String fathersSpouseName = m.getFathersSpouseName();
        String fathersSpouseRelationship = m.getFathersSpouseRelationship();
        String maritalStatus = m.getMaritalStatus();
        String fatherName = m.getFatherName();
        String spouseName = m.getSpouseName();
        String birthDay = m.getBirthDay();
        String memberPicture = m.getMemberPicture();
        String filePath = m.getFilePath();
        String nationalId = m.getNationalId();
        String birthRegistrationNo = m.getBirthRegistrationNo();
        double admissionFee = m.getAdmissionFee();
        int passbookNo = m.getPassbookNo();
        double passbookAmount = m.getPassbookAmount();
        int lastAchievedDegree = m.getLastAchievedDegree();
        String nationality = m.getNationality();
        int status = m.getStatus();
        String fingerThumb = m.getFingerThumb();
        String fingerIndex = m.getFingerIndex();

        return new RESTMember(_id,id, branchId, samityId, primaryProductId, name, code, gender, mobile, fathersSpouseName, fathersSpouseRelationship,
                maritalStatus, fatherName, spouseName, birthDay, memberPicture, filePath, nationalId, birthRegistrationNo,
                admissionFee, passbookNo, passbookAmount, lastAchievedDegree, nationality, status, fingerThumb, fingerIndex);
    }

    /**
     * Converts storage model list to domain model list
     *
     * @param members List of members as storage model objects
     * @return List of members as domain model objects
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.Member> convertListToDomainModel(List<Member> members) {
        List<com.bellatra.microfin360v2.domain.model.fo.Member> memberList = new ArrayList<>();
        for (Member member : members) {
            memberList.add(convertToDomainModel(member));
        }
        // Empties the caller's storage list after conversion; an unmodifiable list throws
        // UnsupportedOperationException here, after the result has been built, and that result is
        // then lost to the caller.
        members.clear();
        return memberList;
    }
    /**
     * There is no null guard, so a null REST list throws NullPointerException; a non-null list is
     * cleared after its members are converted.
     */
    public static List<com.bellatra.microfin360v2.domain.model.fo.Member> convertListRestToDomainModel(List<RESTMember> members) {
        List<com.bellatra.microfin360v2.domain.model.fo.Member> memberList = new ArrayList<>();
        for (RESTMember member : members) {
            memberList.add(convertToDomainModel(member));
        }
        members.clear();
        return memberList;
    }


    /**
     * Converts domain model list to storage model list
     *
     * @param members List of members as domain model objects
     * @return List of members as storage model objects
     */
    public static List<Member> convertListToStorageModel(List<com.bellatra.microfin360v2.domain.model.fo.Member> members) {
        List<Member> memberList = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.fo.Member member : members) {
            memberList.add(convertToStorageModel(member));
        }
        // Clears the domain list once each member has been copied into a storage object, so the
        // caller keeps those domain objects only through references held elsewhere.
        members.clear();
        return memberList;
    }
    /**
     * Unlike the other list methods here, this one leaves the domain list intact, so the same
     * members can still be used after the REST list is built.
     */
    public static List<RESTMember> convertListToRestModel(List<com.bellatra.microfin360v2.domain.model.fo.Member> members) {
        List<RESTMember> memberList = new ArrayList<>();
        for (com.bellatra.microfin360v2.domain.model.fo.Member member : members) {
            memberList.add(convertToRestModel(member));
        }
        return memberList;
    }


}
