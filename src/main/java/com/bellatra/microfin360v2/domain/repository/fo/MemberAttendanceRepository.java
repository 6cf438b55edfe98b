/*
 * Declares storage for MemberAttendance records. Records can be inserted singly or as a list and
 * changed through update. They can be read by id, member, samity, a list of samities, or either of
 * two statuses, and deleted singly, by status, or all at once.
 */
package com.bellatra.microfin360v2.domain.repository.fo;

import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;

import java.util.List;

public interface MemberAttendanceRepository {

    void insert(List<MemberAttendance> attendanceList);

    void deleteAll();

    void delete(MemberAttendance memberAttendance);

    void deleteByStatus(int status);

    void update(MemberAttendance memberAttendance);

    MemberAttendance getAttendanceById(int attendanceId);

    /**
     * Returns one attendance record per member id, whereas the samity lookups return lists.
     */
    MemberAttendance getAttendanceByMember(int memberId);

    List<MemberAttendance> getAllAttendance();

    List<MemberAttendance> getAttendanceListBySamityId(int samityId);

    List<MemberAttendance> getAttendanceListBySamityList(List<Integer> samityIdList);

    /**
     * Matches rows with either of the two statuses.
     */
    List<MemberAttendance> getAttendanceListByStatus(int status1, int status2);

    void insert(MemberAttendance attendance);
}
