/*
 * Sends an edited samity to the server's update endpoint and, on success, stores the samity the
 * server returns. The constructor captures every editable field. run() writes them onto the passed
 * RESTNewSamity, wraps it in a RequestNewSamity and enqueues the update call. Each outcome is
 * posted to the main thread. Body status 200 converts and inserts the returned samity and calls
 * onSamityCreated. Status 201 shows the message and passes the upload errors. Anything else,
 * including a network failure, calls onFailed. The class implements CreateSamityInteractor and so
 * reports through that interface's Callback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.CreateSamityInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTNewSamity;
import com.bellatra.microfin360v2.network.request.fo.RequestNewSamity;
import com.bellatra.microfin360v2.network.response.fo.ResponseNewSamity;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceSamity;
import com.bellatra.microfin360v2.storage.converters.fo.SamityModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateSamityInteractorImpl extends AbstractInteractor implements CreateSamityInteractor {

    /**
     * Package-private field that, once run() executes, refers to the same object as
     * mSamityToUpdate.
     */
    RESTNewSamity restNewSamity;
    private Callback mCallback;
    private ServiceSamity mSamityService;
    private String mAuthToken;
    private Call<ResponseNewSamity> mCall;
    private SamityRepository mSamityRepository;
    private RESTNewSamity mSamityToUpdate;
    private String mName,mCode,mActualCode,mSamityDay,mSamityTime,mSamityType,mOpeningDate;
    /**
     * The int values are copied onto the request unchanged; mIsSamityDayOpsolete feeds
     * setIsSamityDayObsolete.
     */
    private int mFoId,mBranchId,mProductId,mWorkingAreaId,mRegistrationNo,mIdSequenceNo,mMaxMember,mIsSamityDayOpsolete;
    private String mIsGroupOrIndividual;

    private double mLat,mLng;
    private Samity mSamityToSave;

    public UpdateSamityInteractorImpl(Executor executor, MainThread mainThread, final Callback callback, final String authToken, RESTNewSamity samityToUpdate,
                                      String mName, String mActualCode, String mCode, int mFoId, int mBranchId, int mProductId, int mWorkingAreaId,
                                      int mRegistrationNo, int mIdSequenceNo, String mSamityDay, String mSamityTime, String mSamityType,
                                      String mOpeningDate, int mMaxMember, int mIsSamityDayOpsolete, double mLat, double mLng, String mIsGroupOrIndividual) {
        super(executor, mainThread);
        this.mCallback = callback;
        this.mAuthToken = authToken;
        this.mSamityToUpdate = samityToUpdate;

        this.mName=mName;
        this.mCode=mCode;
        this.mActualCode=mActualCode;
        this.mFoId=mFoId;
        this.mBranchId=mBranchId;
        this.mProductId=mProductId;
        this.mWorkingAreaId=mWorkingAreaId;
        this.mRegistrationNo=mRegistrationNo;
        this.mIdSequenceNo=mIdSequenceNo;
        this.mSamityDay=mSamityDay;
        this.mSamityTime=mSamityTime;
        this.mSamityType=mSamityType;
        this.mOpeningDate=mOpeningDate;
        this.mMaxMember=mMaxMember;
        this.mIsSamityDayOpsolete=mIsSamityDayOpsolete;
        this.mLat=mLat;
        this.mLng=mLng;
        this.mIsGroupOrIndividual=mIsGroupOrIndividual;

        mSamityService = RestClient.getService(ServiceSamity.class);
        mSamityRepository = new SamityRepositoryImpl();
    }

    @Override
    public void run() {
        // The new object is replaced on the next line, so the setters below change the caller's
        // samityToUpdate itself, and the caller sees these edits after run().
        restNewSamity = new RESTNewSamity();

        restNewSamity = mSamityToUpdate;
        restNewSamity.setName(mName);
        restNewSamity.setCode(mCode);
        restNewSamity.setActualCode(mActualCode);
        restNewSamity.setFieldOfficerId(mFoId);
        restNewSamity.setBranchId(mBranchId);
        restNewSamity.setProductId(mProductId);
        restNewSamity.setWorkingAreaId(mWorkingAreaId);
        restNewSamity.setRegistrationNo(mRegistrationNo);
        restNewSamity.setIdSequenceNo(mIdSequenceNo);
        restNewSamity.setSamityDay(mSamityDay);
        restNewSamity.setSamityTime(mSamityTime);
        restNewSamity.setSamityType(mSamityType);
        restNewSamity.setOpeningDate(mOpeningDate);
        restNewSamity.setMaxMember(mMaxMember);
        restNewSamity.setIsSamityDayObsolete(mIsSamityDayOpsolete);
        restNewSamity.setLat(mLat);
        restNewSamity.setLng(mLng);
        restNewSamity.setIsGroupOrIndividual(mIsGroupOrIndividual);

        RequestNewSamity requestObject = new RequestNewSamity();
        requestObject.setRestNewSamity(restNewSamity);
        mCall = mSamityService.updateSamity(mAuthToken,requestObject);
        mCall.enqueue(new retrofit2.Callback<ResponseNewSamity>() {
            @Override
            public void onResponse(Call<ResponseNewSamity> call, Response<ResponseNewSamity> response) {
                // The body is read only after isSuccessful confirms a 2xx HTTP status. The 200 and
                // 201 branches are then chosen by the status code inside the body, not the HTTP
                // code.
                if (response.isSuccessful() && response.body().getStatusCode() == 200){
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            // Conversion and the database insert run inside the posted Runnable,
                            // on the thread mMainThread posts to. The insert comes before
                            // onSamityCreated so the stored samity exists when the callback runs.
                            mSamityToSave = SamityModelConverter.convertToDomainModel(response.body().getRestSamity());
                            // The new-samity flag is set to 1 on the converted copy before insert,
                            // overriding whatever value the converter produced.
                            mSamityToSave.setIsNewSamity(1);
                            mSamityRepository.insert(mSamityToSave);
                            mCallback.onSamityCreated();
                        }
                    });
                } else if (response.isSuccessful() && response.body().getStatusCode() == 201){
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.showMessage(response.body().getMessage());
                            mCallback.onErrorFound(response.body().getUploadErrorList());
                        }
                    });
                } else {
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onFailed();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseNewSamity> call, Throwable t) {
                // A network failure gives the same onFailed callback as a rejected response, and
                // the throwable is discarded.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onFailed();
                    }
                });
            }
        });
    }
}
