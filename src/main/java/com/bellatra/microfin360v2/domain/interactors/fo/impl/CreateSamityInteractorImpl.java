/*
 * Uploads a new samity definition to the server and, if the server accepts it, stores the server's
 * copy locally marked as new. The constructor captures every field and creates its own service and
 * repository. run() copies the fields into a RESTNewSamity, wraps that in a RequestNewSamity and
 * enqueues the authenticated upload. The response splits three ways on the body's status code: 200
 * saves the samity and signals success, 201 passes the server's message and upload error list, and
 * anything else, including network failure, signals failure. Every outcome reaches the caller
 * through mMainThread.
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
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

public class CreateSamityInteractorImpl extends AbstractInteractor implements CreateSamityInteractor {

    private Callback mCallback;
    private ServiceSamity mSamityService;
    private SamityRepository mSamityRepository;
    /**
     * Holds the most recent upload call. Each run() replaces it.
     */
    private Call<ResponseNewSamity> mCall;
    /**
     * Built from the server's response, not from the constructor fields.
     */
    private Samity mSamityToSave;

    private String mAuthToken;

    private String mName;
    private String mCode;
    private String mActualCode;
    private int mFoId;
    private int mBranchId;
    private int mProductId;
    private int mWorkingAreaId;
    private int mRegistrationNo;
    private int mIdSequenceNo;
    private String mSamityDay;
    private String mSamityTime;
    private String mSamityType;
    private String mOpeningDate;
    private int mMaxMember;
    private int mIsSamityDayOpsolete;
    private double mLat;
    private double mLng;
    private String mIsGroupOrIndividual;

    /**
     * Package-visible and rebuilt on every run(), so it reflects the last request sent.
     */
    RESTNewSamity restNewSamity;

    public CreateSamityInteractorImpl(Executor threadExecutor,
                                      MainThread mainThread,
                                      Callback callback,
                                      String authToken,
                                      String name,
                                      String actualCode,
                                      String code,

                                      int foId,
                                      int branchId,
                                      int productId,
                                      int workingAreaId,
                                      int registrationNo,
                                      int idSequenceNo,

                                      String samityDay,
                                      String samityTime,

                                      String samityType,
                                      String openingDate,
                                      int maxMember,
                                      int isSamityDayObsolete,

                                      double lat,
                                      double lng,
                                      String isGroupOrIndividual

                                      ) {

        super(threadExecutor, mainThread);
        this.mCallback = callback;

        this.mAuthToken = authToken;
        this.mName = name;
        this.mCode = code;
        this.mActualCode = actualCode;
        this.mFoId = foId;
        this.mBranchId = branchId;
        this.mProductId = productId;
        this.mWorkingAreaId = workingAreaId;
        this.mRegistrationNo = registrationNo;
        this.mIdSequenceNo = idSequenceNo;
        this.mSamityDay = samityDay;
        this.mSamityTime = samityTime;
        this.mSamityType = samityType;
        this.mOpeningDate = openingDate;
        this.mMaxMember = maxMember;
        this.mIsSamityDayOpsolete = isSamityDayObsolete;
        this.mLat = lat;
        this.mLng = lng;
        this.mIsGroupOrIndividual = isGroupOrIndividual;

        mSamityService = RestClient.getService(ServiceSamity.class);
        // Created here rather than injected, so the accepted samity is always stored through
        // SamityRepositoryImpl.
        mSamityRepository = new SamityRepositoryImpl();
    }

    @Override
    public void run() {

        // Every captured field is copied onto the REST model. A field added to the constructor
        // must also be set here, or the server will not receive it.
        restNewSamity = new RESTNewSamity();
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

        RequestNewSamity samity = new RequestNewSamity();
        samity.setRestNewSamity(restNewSamity);

        Gson gson = new Gson();
        gson.toJson(samity);

        // The auth token travels as a separate argument to createSamity, not inside the request
        // body.
        mCall = mSamityService.createSamity(mAuthToken, samity);
        mCall.enqueue(new retrofit2.Callback<ResponseNewSamity>() {
            @Override
            public void onResponse(Call<ResponseNewSamity> call, Response<ResponseNewSamity> response) {
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    // Whatever samity the server returns is what gets stored, converted to the
                    // domain model. setIsNewSamity(1) flags it before insert, and the insert runs
                    // inside the Retrofit callback, before anything is posted.
                    mSamityToSave = SamityModelConverter.convertToDomainModel(response.body().getRestSamity());
                    mSamityToSave.setIsNewSamity(1);
                    mSamityRepository.insert(mSamityToSave);
                    // Posted only after insert returns, so by the time the caller hears of success
                    // the samity is already stored.
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onSamityCreated();
                        }
                    });
                } else if (response.isSuccessful() && response.body().getStatusCode() == 201) {
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.showMessage(response.body().getMessage());
                            mCallback.onErrorFound(response.body().getUploadErrorList());
                        }
                    });
                } else {
                    // Covers HTTP errors and any body status other than 200 or 201. The caller
                    // gets no detail, only onFailed.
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
                // Network or conversion failures end the same way as an unrecognised response: a
                // bare onFailed on the main thread.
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
