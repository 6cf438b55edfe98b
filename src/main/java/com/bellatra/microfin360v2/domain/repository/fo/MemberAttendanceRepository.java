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
     * Returns a single record for the member, not a list.
     */
    MemberAttendance getAttendanceByMember(int memberId);

    List<MemberAttendance> getAllAttendance();

    List<MemberAttendance> getAttendanceListBySamityId(int samityId);

    List<MemberAttendance> getAttendanceListBySamityList(List<Integer> samityIdList);

    /**
     * Status comes first, then samity id; both are int, so a swap still compiles.
     */
    List<MemberAttendance> getAttendanceListByStatus(int status, int samityId);

    /**
     * Single-record overload of the batch insert declared at the top.
     */
    void insert(MemberAttendance attendance);
}
