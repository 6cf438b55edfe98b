/*
 * Requests one page of saving accounts and the saving products list from the server, converts both
 * to domain models and reports them with the server's total row count. The constructor checks the
 * key and callback, turns the numeric filters into request strings and builds the Retrofit Call
 * once; run() only enqueues it. A Retrofit Call can be enqueued once, so an instance serves one
 * request. Unlike the loan interactors, failures carry no message: each unsuccessful path ends in
 * noSavingAccountsFound.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSavingAccountInteractor;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccount;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.converters.SavingAccountModelConverter;
import com.bellatra.microfin360v2.network.response.fo.ResponseSavingAccount;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSaving;
import com.bellatra.microfin360v2.storage.converters.fo.SavingProductModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class is an implementation of {@link GetAllSavingAccountInteractor} that
 * retrieves saving accounts and saving products from the server.
 */
public class GetAllSavingAccountInteractorImpl  extends AbstractInteractor implements GetAllSavingAccountInteractor {

    /**
     * An object of Callback interface to get the status of the operation
     */
    private Callback mCallback;

    /**
     * Read only while building the call below.
     */
    private final String mApiKey;

    private int mLimit = 20;
    private int mOffset = 0;
    private String mName;
    private int mSamityId;
    private int mBranchId;
    private String mSavingsType;
    private String mProductId;
    private String mDateFrom;
    private String mDateTo;
    private String mSavingStatus;
    private ServiceSaving mService;
    private Call<ResponseSavingAccount> mCall;

    /**
     * Only the API key and callback are null-checked; the other arguments pass through as given.
     */
    public GetAllSavingAccountInteractorImpl(Executor mThreadExecutor, MainThread mMainThread, String mApiKey, int mLimit,
                                             int mOffset, Callback mCallback, String mName, int mSamityId, int mBranchId,
                                             int savingsType, int productId, String mDateFrom, String mDateTo, int savingStatus) {
        super(mThreadExecutor, mMainThread);
        if (mApiKey == null || mCallback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = mCallback;
        this.mApiKey = mApiKey;
        this.mLimit = mLimit;
        this.mOffset = mOffset;
        this.mName=mName;
        this.mSamityId=mSamityId;
        this.mBranchId=mBranchId;
        // A positive savings type or product id becomes its digits, e.g. savingsType 2 sends "2";
        // zero or a negative value sends an empty string.
        this.mSavingsType=savingsType>0?(savingsType+""):"";
        this.mProductId=productId>0?(productId+""):"";
        this.mDateFrom=mDateFrom;
        this.mDateTo=mDateTo;
        // Status falls back to "-1" instead, so savingStatus 0 sends "-1" while 3 sends "3".
        this.mSavingStatus=savingStatus>0?(savingStatus+""):"-1";
        mService= RestClient.getService(ServiceSaving.class);
        // Filter values are fixed into the call here, so editing the fields later changes nothing
        // that is sent.
        mCall= mService.getSavingsAccountList(mApiKey, this.mLimit, this.mOffset,this.mName,this.mSamityId,
                this.mBranchId,this.mSavingsType,this.mProductId,this.mDateFrom,this.mDateTo,this.mSavingStatus);

    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseSavingAccount>() {
            @Override
            public void onResponse(Call<ResponseSavingAccount> call, Response<ResponseSavingAccount> response) {
                    // A non-success status or an empty body is reported as no accounts found.
                    if (!response.isSuccessful() || response.body() == null) {
                        mCallback.noSavingAccountsFound();
                        return;
                    }
                    // No status code inside the body is checked here, unlike the loan interactors;
                    // any 2xx reply with a body is treated as data.
                    final List<SavingAccount> mSavingAccounts = SavingAccountModelConverter.
                            convertListRestToDomainModel(response.body().getSavingAccounts());
                    final List<SavingProduct> mSavingProducts=  SavingProductModelConverter.
                            convertListRestToDomainModel(response.body().getSavingProducts());

                    // The total row count arrives alongside just this page of accounts; with 45
                    // rows and a limit of 20, offsets 0, 20 and 40 cover them.
                    mCallback.onSavingAccountsRetrieved(response.body().getTotalRows(),
                            mSavingAccounts,mSavingProducts);
            }

            @Override
            public void onFailure(Call<ResponseSavingAccount> call, Throwable t) {
                // A network or parsing failure is reported the same way as an empty result, and
                // the throwable is discarded.
                mCallback.noSavingAccountsFound();
            }
        });
    }
}
