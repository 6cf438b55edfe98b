/*
 * Reads the MIS summary rows from a local repository and reports only the first one to the
 * callback, or reports that no summary exists. The repository is queried in run(). The choice of
 * callback is made inside the Runnable posted through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisSummaryInteractor;
import com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo;
import com.bellatra.microfin360v2.domain.repository.ho.MisSummaryRepository;

import java.util.List;

public class GetMisSummaryInteractorImpl extends AbstractInteractor
        implements GetMisSummaryInteractor {

    private final GetMisSummaryInteractor.Callback mCallback;
    private final MisSummaryRepository mMisSummaryRepository;

    public GetMisSummaryInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                       GetMisSummaryInteractor.Callback callback,
                                       MisSummaryRepository misSummaryRepository) {
        super(threadExecutor, mainThread);
        if (misSummaryRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = callback;
        this.mMisSummaryRepository = misSummaryRepository;
    }

    @Override
    public void run() {
        final List<MisSummaryInfo> summaryInfoList =
                mMisSummaryRepository.getAllMisSummaryInfo();
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // Only element 0 is delivered. For example, a list of 3 summaries hands over the
                // first and leaves the other two unused. Null and empty lists both go to
                // noMisSummaryFound.
                if (summaryInfoList != null && summaryInfoList.size() > 0) {
                    // An IndexOutOfBoundsException from get(0) is mapped to the same not-found
                    // callback, so the caller only ever sees one of the two outcomes.
                    try {
                        mCallback.onMisSummaryRetrieved(summaryInfoList.get(0));
                    } catch (IndexOutOfBoundsException e) {
                        mCallback.noMisSummaryFound();
                    }
                } else {
                    mCallback.noMisSummaryFound();
                }
            }
        });
    }

}
