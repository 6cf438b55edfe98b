/*
 * Upload body that sends member records and their attendance records together in one JSON object,
 * under members and member_attendance. Gson serializes each element using its own model class's
 * field mapping.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTMember;
import com.bellatra.microfin360v2.network.model.fo.RESTMemberAttendance;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestUploadMember {

    @SerializedName("members")
    private List<RESTMember> memberList;

    /**
     * A null list is dropped by Gson's default settings, while an empty list goes out as [].
     */
    @SerializedName("member_attendance")
    private List<RESTMemberAttendance> memberAttendanceList;

    public List<RESTMember> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<RESTMember> memberList) {
        this.memberList = memberList;
    }

    public List<RESTMemberAttendance> getMemberAttendanceList() {
        return memberAttendanceList;
    }

    public void setMemberAttendanceList(List<RESTMemberAttendance> memberAttendanceList) {
        this.memberAttendanceList = memberAttendanceList;
    }

}
