/*
 * Sends locally created members to the server in one request, adding all attendance rows in sync
 * mode, then records the result in local storage. run reads NEW members, all attendance and the
 * stored upload errors, deletes old errors for the rows being sent, and enqueues the request. The
 * response callback saves the returned errors, uploads photos for members the server created, and
 * rewrites member and attendance statuses. Rejected rows become ERROR, accepted rows become
 * UPLOADED, and members the server did not return stay NEW for a later run. Success, HTTP error
 * and network failure each end by posting onMemberUpload to the main thread.
 */
package com.bellatra.microfin360v2.sync.upload;

import android.content.Context;
import android.net.Uri;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTMember;
import com.bellatra.microfin360v2.network.model.fo.RESTMemberAttendance;
import com.bellatra.microfin360v2.network.model.fo.RESTNewMember;
import com.bellatra.microfin360v2.network.model.fo.RESTUploadError;
import com.bellatra.microfin360v2.network.request.fo.RequestUploadMember;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberUpload;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceMember;
import com.bellatra.microfin360v2.storage.converters.fo.MemberAttendanceModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.MemberModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.UploadErrorModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.UploadListener;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Values;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadMember extends AbstractInteractor {

    /**
     * Model names matched against UploadError.getModel() and passed when deleting errors, so they
     * must equal the model strings carried in the server's error list.
     */
    private final String MEMBER_MODEL = "member";
    private final String ATTENDANCE_MODEL = "attendance";
    private MemberRepository mMemberRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;
    private UploadErrorRepository mUploadErrorRepository;
    private UploadListener.Callback mCallback;
    private Call<ResponseMemberUpload> mCall;
    private ServiceMember mService;
    private ServiceMember mImageService;
    private Call<ResponseBody> mFileCall;
    private Context mContext;
    private String mApiKey;
    private PrefManager mPrefManager;
    /**
     * Caller-supplied mode: only the value "sync", in any case, adds attendance to the request and
     * updates attendance status afterwards.
     */
    private String mTag;

    public UploadMember(Executor executor, MainThread mainThread, Context context, UploadListener.Callback callback,
                        String apiKey, String tag) {
        super(executor, mainThread);
        mCallback = callback;
        mMemberRepository = new MemberRepositoryImpl();
        mMemberAttendanceRepository = new MemberAttendanceRepositoryImpl();
        mUploadErrorRepository = new UploadErrorRepositoryImpl();
        mContext = context;
        mApiKey = apiKey;
        mPrefManager = PrefManager.getInstance(context);
        mTag = tag;
    }


    @Override
    public void run() {

        // Only NEW members are sent, so members marked UPLOADED or ERROR by earlier runs are not
        // reloaded; attendance is loaded with no status filter.
        List<Member> memberList = mMemberRepository.getAllMembersByStatus(Values.NEW);
        List<MemberAttendance> attendanceList = mMemberAttendanceRepository.getAllAttendance();
        List<RESTMember> restMemberList = MemberModelConverter.convertListToRestModel(memberList);
        List<RESTMemberAttendance> restAttendanceList = MemberAttendanceModelConverter.convertListToRestModel(attendanceList);
        List<UploadError> uploadErrorList = mUploadErrorRepository.getAllErrors();

        // Errors are cleared only for the ids in the lists just loaded, so an error stored for a
        // member that is no longer NEW stays in the table.
        if (uploadErrorList != null && uploadErrorList.size() > 0) {
            // clear all error generated for member/attendance to make way for new error
            clearMemberError(memberList);
            clearMemberAttendanceError(attendanceList);
        }

        RequestUploadMember paramUpload = new RequestUploadMember();
        paramUpload.setMemberList(restMemberList);
        if (mTag.equalsIgnoreCase("sync")) {
            paramUpload.setMemberAttendanceList(restAttendanceList);
        }

        mService = RestClient.getService(ServiceMember.class);
        mCall = mService.uploadMembers(mApiKey, paramUpload);
        // The call is asynchronous: run returns at once, and the code below runs later in the
        // Retrofit callback, using the lists captured above.
        mCall.enqueue(new Callback<ResponseMemberUpload>() {
            @Override
            public void onResponse(Call<ResponseMemberUpload> call, Response<ResponseMemberUpload> response) {
                if (response.isSuccessful()) {
                    List<RESTUploadError> uploadErrorList = new ArrayList<>();
                    uploadErrorList = response.body().getUploadErrorList();
                    List<RESTNewMember> newMemberList = response.body().getMemberList();
                    if (uploadErrorList != null && uploadErrorList.size() > 0) {
                        try {
                            mUploadErrorRepository.insert(UploadErrorModelConverter.convertListRestToDomainModel(uploadErrorList));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Photo uploads start only for members the server reports as created, and they
                    // are enqueued without waiting, so they do not delay the status update below.
                    if (newMemberList != null && newMemberList.size() > 0) {
                        try {
                            uploadMemberImage(memberList, newMemberList);
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                    // The same server error list is converted again here, so that the rows the
                    // server rejected are marked ERROR.
                    updateMemberStatus(newMemberList, memberList, UploadErrorModelConverter.convertListRestToDomainModel(uploadErrorList));
                    if (mTag.equalsIgnoreCase("sync")) {
                        updateAttendanceStatus(attendanceList, UploadErrorModelConverter.convertListRestToDomainModel(uploadErrorList));
                    }

                    // Every branch posts onMemberUpload on the main thread, so the listener hears
                    // back whether the upload succeeded, got an HTTP error status, or failed in
                    // transport.
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onMemberUpload();
                        }
                    });



                } else {
                    // A non-2xx reply changes no rows, so NEW members stay NEW and are sent again
                    // on the next run.
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onMemberUpload();
                        }
                    });
                }


            }

            @Override
            public void onFailure(Call<ResponseMemberUpload> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onMemberUpload();
                    }
                });

            }
        });
    }


    /**
     * Maps server results by the local id they echo back (getOriginalId), keeping the first entry
     * when an id repeats. For each local member found there that has a stored file path, it posts
     * the photo as a multipart request with the MFI name from preferences and the member's new
     * server id. Example: local member 7, answered with original id 7 and id 1043, sends memberId
     * "1043". Each request is enqueued separately, and mFileCall keeps only the last one.
     */
    private void uploadMemberImage(List<Member> memberList, List<RESTNewMember> newMemberList) throws URISyntaxException {
        mService = RestClient.getService(ServiceMember.class);

        Map<Integer, RESTNewMember> memberMap = new HashMap<>();
        for (RESTNewMember restNewMember : newMemberList) {
            if (!memberMap.containsKey(restNewMember.getOriginalId())) {
                memberMap.put(restNewMember.getOriginalId(), restNewMember);
            }
        }

        for (Member member : memberList) {
            if (memberMap.containsKey(member.getId())) {
                if (member.getFilePath() != null) {
                    Uri uri = Uri.parse(member.getFilePath());
                    File file = new File(uri.getPath());

                    RequestBody reqFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("image", file.getName(), reqFile);
                    RequestBody tag = RequestBody.create(MediaType.parse("text/plain"), "M");
                    RequestBody model = RequestBody.create(MediaType.parse("text/plain"), "P");
                    RequestBody mfi = RequestBody.create(MediaType.parse("text/plain"), mPrefManager.getString(PrefManager.sMfiName));
                    RequestBody memberId = RequestBody.create(MediaType.parse("text/plain"), ""+memberMap.get(member.getId()).getId());

                    mFileCall = mService.postMemberImage(body, mfi, tag, model, memberId);
                    // Neither callback reads the result, so the outcome of a photo upload affects
                    // neither member status nor the listener.
                    mFileCall.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {

                        }
                    });
                }
            }
        }

    }


    // Update code got from server and status of member in Member Table
    private void updateMemberStatus(List<RESTNewMember> newMemberList, List<Member> oldMemberList, List<UploadError> uploadErrorList) {
        List<Member> memberList = new ArrayList<>();
        List<Integer> memberIdList = new ArrayList<>();
        // Collects the ids of members the server rejected; errors whose model is not "member" are
        // ignored here.
        if (uploadErrorList != null && uploadErrorList.size() > 0) {
            for (UploadError uploadError : uploadErrorList) {
                if (uploadError.getModel().equals(MEMBER_MODEL)) {
                    memberIdList.add(uploadError.getModelId());
                }
            }
        }

        Map<Integer, RESTNewMember> memberMap = new HashMap<>();
        if (newMemberList != null && newMemberList.size() > 0) {
            for (RESTNewMember restNewMember : newMemberList) {
                if (!memberMap.containsKey(restNewMember.getOriginalId())) {
                    memberMap.put(restNewMember.getOriginalId(), restNewMember);
                }
            }
        }

        if (oldMemberList != null && oldMemberList.size() > 0) {
            // Per member, an error sets ERROR even if the server also returned the member.
            // Otherwise a NEW member returned by the server takes its code and becomes UPLOADED,
            // and any other member keeps its status. Example: members 3, 4 and 5, with an error
            // for 4 and a result for 3, end as UPLOADED, ERROR and NEW, and 5 is sent again on the
            // next run.
            for (Member member : oldMemberList) {
                if (memberIdList.contains(member.getId())) {
                    member.setStatus(Values.ERROR);
                } else {
                    if (member.getStatus() == Values.NEW) {
                        if (memberMap.containsKey(member.getId())) {
                            member.setCode(memberMap.get(member.getId()).getCode());
                            member.setStatus(Values.UPLOADED);
                        }
                    }
                }
                memberList.add(member);

            }
            // Every member loaded at the start is passed to insert, whether or not it changed.
            mMemberRepository.insert(memberList);
        }
    }

    // Update sync status of member attendance in Attendance Table
    private void updateAttendanceStatus(List<MemberAttendance> attendanceList, List<UploadError> uploadErrorList) {
        List<MemberAttendance> memberAttendanceList = new ArrayList<>();
        // Attendance rows named in an "attendance" error become ERROR, and other NEW rows become
        // UPLOADED without needing a matching server result, unlike members.
        List<Integer> memberAttPkList = new ArrayList<>();
        if (uploadErrorList != null && uploadErrorList.size() > 0) {
            for (UploadError uploadError : uploadErrorList) {
                if (uploadError.getModel().equals(ATTENDANCE_MODEL)) {
                    memberAttPkList.add(uploadError.getModelId());
                }
            }
        }
        if (attendanceList != null && attendanceList.size() > 0) {
            for (MemberAttendance memberAttendance : attendanceList) {
                if (memberAttPkList.contains(memberAttendance.getId())) {
                    memberAttendance.setSyncStatus(Values.ERROR);
                } else {
                    if (memberAttendance.getSyncStatus() == Values.NEW) {
                        memberAttendance.setSyncStatus(Values.UPLOADED);
                    }
                }
                memberAttendanceList.add(memberAttendance);
            }
            mMemberAttendanceRepository.insert(memberAttendanceList);
        }
    }

    //Delete member error before re upload again
    private void clearMemberError(List<Member> memberList) {
        if (memberList != null && memberList.size() > 0) {
            for (Member member : memberList) {
                // Deletes by model name and local id, so a member and an attendance row with the
                // same id keep separate errors.
                mUploadErrorRepository.deleteErrorByModelAndModelId(MEMBER_MODEL, member.getId());
            }
        }
    }

    // Delete Attendance error before upload again
    private void clearMemberAttendanceError(List<MemberAttendance> memberAttendanceList) {
        if (memberAttendanceList != null && memberAttendanceList.size() > 0) {
            for (MemberAttendance memberAttendance : memberAttendanceList) {
                mUploadErrorRepository.deleteErrorByModelAndModelId(ATTENDANCE_MODEL, memberAttendance.getId());
            }
        }
    }
}
