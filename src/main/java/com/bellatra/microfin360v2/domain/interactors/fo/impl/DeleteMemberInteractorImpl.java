/*
 * Deletes one member by id from the injected local repository on the worker thread, then posts
 * onModelDeleted to the main thread. Unlike DeleteMemberImpl, it sends no request to the server.
 * An id with no stored member skips the delete, but the callback still fires.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteModelInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;

public class DeleteMemberInteractorImpl extends AbstractInteractor
        implements DeleteModelInteractor {

    private MemberRepository mMemberRepository;
    private int mMemberId;
    private Callback mCallback;

    public DeleteMemberInteractorImpl(Executor threadExecutor, MainThread mainThread, int MemberId
            , Callback callback, MemberRepository repository) {

        super(threadExecutor, mainThread);
        mCallback = callback;
        mMemberId = MemberId;
        mMemberRepository = repository;
    }

    @Override
    public void run() {

        // The repository deletes by object, so the member is fetched first; a null result means
        // there is nothing to remove.
        Member member = mMemberRepository.getMemberById(mMemberId);
        if(member != null){
            mMemberRepository.delete(member);
        }

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onModelDeleted();
            }
        });
    }
}
