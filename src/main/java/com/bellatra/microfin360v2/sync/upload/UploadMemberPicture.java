/*
 * Interactor built with an executor, a main thread and an upload callback, which creates its own
 * member repository; its run body is empty, so executing it reads nothing, sends nothing and does
 * not call the callback.
 */
package com.bellatra.microfin360v2.sync.upload;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.network.response.fo.ResponseUpload;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceMember;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.UploadListener;

import retrofit2.Call;

public class UploadMemberPicture extends AbstractInteractor {
    private Call<ResponseUpload> mCall;
    private ServiceMember mService;
    private MemberRepository mMemberRepository;
   private UploadListener.Callback mCallback;

    public UploadMemberPicture(Executor executor, MainThread mainThread, UploadListener.Callback callback) {
        super(executor, mainThread);
        mCallback = callback;
        mMemberRepository = new MemberRepositoryImpl();
    }

    @Override
    public void run() {

    }


}
