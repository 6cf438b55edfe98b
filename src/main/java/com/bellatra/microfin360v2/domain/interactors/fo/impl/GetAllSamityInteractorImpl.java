/*
 * Loads all samities from the repository; when the list type is TODAY_SAMITY, it narrows them to
 * those meeting on the given day plus any flagged with an obsolete samity day. The result is
 * posted through mMainThread to onSamitiesRetrieved together with the requested day string.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSamityInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;

import java.util.ArrayList;
import java.util.List;

public class GetAllSamityInteractorImpl extends AbstractInteractor implements GetAllSamityInteractor {

    /**
     * Any list type other than TODAY_SAMITY, ALL_SAMITY included, returns the repository list
     * unfiltered.
     */
    public static int ALL_SAMITY = 1;
    public static int TODAY_SAMITY = 2;
    private SamityRepository mSamityRepository;
    private GetAllSamityInteractor.Callback mCallback;
    private int mListType;
    private String mSamityDay;

    public GetAllSamityInteractorImpl(
            Executor threadExecutor, MainThread mainThread,
            SamityRepository samityRepository,
            GetAllSamityInteractor.Callback callback, int listType, String samityDay) {
        super(threadExecutor, mainThread);

        if (samityRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        mSamityRepository = samityRepository;
        mCallback = callback;
        mListType = listType;
        mSamityDay = samityDay;
    }

    @Override
    public void run() {
        List<Samity> samities = new ArrayList<>();
        // This list stays empty when the repository returns null or nothing, so TODAY_SAMITY then
        // yields an empty list rather than null.
        List<Samity> todaySamityList = new ArrayList<>();

        samities = mSamityRepository.getAllSamities();

        if(mListType == TODAY_SAMITY) {
            // Keep samities meeting today and those whose samity day is obsolete
            if (samities != null && samities.size() > 0) {
                for (Samity samity : samities) {
                    // The day match is exact String.equals, so "Sunday" and "sunday" differ; a
                    // samity whose isSamityDayObsolete is 1 is kept whatever its day.
                    if (samity.getSamityDay().equals(mSamityDay) || (samity.getIsSamityDayObsolete() == 1)) {
                        todaySamityList.add(samity);
                    }
                }
            }
            samities = todaySamityList;
        }

        // In the unfiltered case a null repository result is passed through to the callback as
        // null.
        final List<Samity> finalSamities=samities;

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onSamitiesRetrieved(finalSamities, mSamityDay);
            }
        });
    }
}
