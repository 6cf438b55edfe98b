/*
 * Fetches the upload errors recorded for one model name and model id, and posts the raw list to
 * the callback through mMainThread. It implements GetAllErrorInteractor, yet the query is narrowed
 * to a single record.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllErrorInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;

import java.util.List;

public class GetDomainErrorByIdInteractorImpl extends AbstractInteractor
        implements GetAllErrorInteractor {

    private GetAllErrorInteractor.Callback mCallback;
    private UploadErrorRepository mUploadErrorRepository;
    private int mDomainId;
    private String mDomain;

    public GetDomainErrorByIdInteractorImpl(Executor threadExecutor,
                                            MainThread mainThread,
                                            Callback callback,
                                            UploadErrorRepository respository,
                                            String domain, int domainId) {
        super(threadExecutor, mainThread);

        // Besides null checks, this also rejects a domainId of zero or below. For example,
        // domainId 0 throws even though the message mentions only null. An empty domain string is
        // accepted.
        if (respository == null || callback == null || domain == null || domainId <= 0) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = callback;
        this.mUploadErrorRepository = respository;
        this.mDomain = domain;
        this.mDomainId = domainId;

    }

    @Override
    public void run() {

        // The model name and id are passed together as the lookup key; the returned list goes to
        // the callback as-is.
        final List uploadErrorList = mUploadErrorRepository
                .getErrorByModelAndModelId(mDomain, mDomainId);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {

                mCallback.onErrorRetrieved(uploadErrorList);

            }
        });
    }
}
