/*
 * Converts a member attendance record among the domain MemberAttendance, the same-named
 * storage-layer class and RESTMemberAttendance, copying eight values: id, branchId, samityId,
 * memberId, primaryProductId, attendanceStatus, date and syncStatus. Seven of them are int, date
 * is the only String, and no value is checked or transformed. Each list method builds a new
 * ArrayList by calling the single-object converter for each element. The storage-to-domain,
 * REST-to-domain and domain-to-storage list methods then clear the list they were given, while the
 * domain-to-REST method leaves it as is.
 */
package com.bellatra.microfin360v2.storage.converters.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTMemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;

import java.util.ArrayList;
import java.util.List;

/**
 * This converter is a model layer converter that converts data models from the
 * upper layers to the local storage layer and vice versa as well.
 */
public class MemberAttendanceModelConverter {
    /**
     * Populates a new storage object through setters; syncStatus is copied as given rather than
     * reset, so whatever status the domain object holds is what the storage object receives.
     */
    public static com.bellatra.microfin360v2.storage.model.fo.MemberAttendance convertToStorageModel(MemberAttendance attendance){
        com.bellatra.microfin360v2.storage.model.fo.MemberAttendance storageAttandance = new com.bellatra.microfin360v2.storage.model.fo.MemberAttendance();
        storageAttandance.setId(attendance.getId());
        storageAttandance.setBranchId(attendance.getBranchId());
        storageAttandance.setSamityId(attendance.getSamityId());
        storageAttandance.setMemberId(attendance.getMemberId());
        storageAttandance.setPrimaryProductId(attendance.getPrimaryProductId());
        storageAttandance.setAttendanceStatus(attendance.getAttendanceStatus());
        storageAttandance.setDate(attendance.getDate());
        storageAttandance.setSyncStatus(attendance.getSyncStatus());

        return storageAttandance;
    }
    /**
     * This is a positional constructor call, and the seven int arguments can be reordered without
     * a compile error. Keep the order id, branchId, samityId, memberId, primaryProductId,
     * attendanceStatus, date, syncStatus in step with the MemberAttendance constructor.
     */
    public static MemberAttendance convertToDomainModel(com.bellatra.microfin360v2.storage.model.fo.MemberAttendance storageAttendance){
        int id = storageAttendance.getId();
        int branchId = storageAttendance.getBranchId();
        int samityId = storageAttendance.getSamityId();
        int memberId = storageAttendance.getMemberId();
        int primaryProductId = storageAttendance.getPrimaryProductId();
        int attendanceStatus = storageAttendance.getAttendanceStatus();
        String date = storageAttendance.getDate();
        int syncStatus = storageAttendance.getSyncStatus();

        return new MemberAttendance(id, branchId, samityId, memberId, primaryProductId, attendanceStatus, date, syncStatus);
    }
    /**
     * Mirrors the storage overload field for field; syncStatus from the REST object is carried
     * into the domain object unchanged.
     */
    public static MemberAttendance convertToDomainModel(RESTMemberAttendance restAttendance) {
        int id = restAttendance.getId();
        int branchId = restAttendance.getBranchId();
        int samityId = restAttendance.getSamityId();
        int memberId = restAttendance.getMemberId();
        int primaryProductId = restAttendance.getPrimaryProductId();
        int attendanceStatus = restAttendance.getAttendanceStatus();
        String date = restAttendance.getDate();
        int syncStatus = restAttendance.getSyncStatus();

        return new MemberAttendance(id, branchId, samityId, memberId, primaryProductId, attendanceStatus, date, syncStatus);
    }
    /**
     * Passes the eight values in the same order used for the domain constructor above.
     */
    public static RESTMemberAttendance convertToRestModel(MemberAttendance attendance){
        int id = attendance.getId();
        int branchId = attendance.getBranchId();
        int samityId = attendance.getSamityId();
        int memberId = attendance.getMemberId();
        int primaryProductId = attendance.getPrimaryProductId();
        int attendanceStatus = attendance.getAttendanceStatus();
        String date = attendance.getDate();
        int syncStatus = attendance.getSyncStatus();

        return new RESTMemberAttendance(id, branchId, samityId, memberId, primaryProductId, attendanceStatus, date, syncStatus);
    }

    /**
     * Converts storage model list to domain model list
     *
     * @param attendances List of attendances as storage model objects
     * @return List of attendances as domain model objects
     */
    public static List<MemberAttendance> convertListToDomainModel(List<com.bellatra.microfin360v2.storage.model.fo.MemberAttendance> attendances) {
        List<MemberAttendance> memberAttendanceList = new ArrayList<>();
        for (com.bellatra.microfin360v2.storage.model.fo.MemberAttendance attendance : attendances) {
            memberAttendanceList.add(convertToDomainModel(attendance));
        }
        // Clears the storage list after copying, so a caller that still needs those storage
        // objects must copy the list before the call.
        attendances.clear();
        return memberAttendanceList;
    }

    /**
     * There is no null check, so a null list throws NullPointerException at the loop; a non-null
     * REST list is cleared afterwards, like the storage one.
     */
    public static List<MemberAttendance> convertListRestToDomainModel(List<RESTMemberAttendance> attendances) {
        List<MemberAttendance> memberAttendanceList = new ArrayList<>();
        for (RESTMemberAttendance attendance : attendances) {
            memberAttendanceList.add(convertToDomainModel(attendance));
        }
        attendances.clear();
        return memberAttendanceList;
    }


    /**
     * Converts domain model list to storage model list
     *
     * @param attendances List of attendance as domain model objects
     * @return List of attendance as storage model objects
     */
    public static List<com.bellatra.microfin360v2.storage.model.fo.MemberAttendance> convertListToStorageModel(List<MemberAttendance> attendances) {
        List<com.bellatra.microfin360v2.storage.model.fo.MemberAttendance> memberAttendanceList = new ArrayList<>();
        for (MemberAttendance attendance : attendances) {
            memberAttendanceList.add(convertToStorageModel(attendance));
        }
        // Because the domain input is cleared, a list of 3 attendances comes back as 3 storage
        // objects while the original list now has size 0.
        attendances.clear();
        return memberAttendanceList;
    }
    /**
     * This is the only list method in this class that does not clear its input.
     */
    public static List<RESTMemberAttendance> convertListToRestModel(List<MemberAttendance> attendances) {
        List<RESTMemberAttendance> memberAttendanceList = new ArrayList<>();
        for (MemberAttendance attendance : attendances) {
            memberAttendanceList.add(convertToRestModel(attendance));
        }
        return memberAttendanceList;
    }

}
