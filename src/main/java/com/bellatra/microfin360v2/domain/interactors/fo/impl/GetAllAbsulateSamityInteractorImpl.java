/*
 * Loads the samities returned by the repository's getAbsulateSamity() and posts them through
 * mMainThread to the callback, together with the samity day given at construction. The day plays
 * no part in the query; it is only passed back beside the list.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSamityInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;

import java.util.List;

public class GetAllAbsulateSamityInteractorImpl extends AbstractInteractor implements GetAllSamityInteractor {

    private SamityRepository mSamityRepository;
    private GetAllSamityInteractor.Callback mCallback;
    private String mSamityDay;



    public GetAllAbsulateSamityInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                              SamityRepository samityRepository, Callback callback, String samityDay) {
        super(threadExecutor, mainThread);

        // Repository and callback are required and checked here, so run() uses them without
        // checks. samityDay may be null and is passed through as is.
        if (samityRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mSamityRepository = samityRepository;
        this.mCallback = callback;
        this.mSamityDay = samityDay;
    }

    @Override
    public void run() {
        // Declared final so the anonymous Runnable below can capture it.
        final List finalSamities = mSamityRepository.getAbsulateSamity();
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onSamitiesRetrieved(finalSamities, mSamityDay);
            }
        });
    }
}
