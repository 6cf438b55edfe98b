/*
 * Fetches one page of regular loan transactions and the loan products list from the server,
 * converts both to domain models and reports them through mCallback. The constructor validates the
 * key and callback, turns the numeric filters into strings and builds the Retrofit Call; run()
 * only enqueues it. A Retrofit Call can be enqueued once, so each instance is good for one
 * request. Results reach onDataFound or onDataNotFound straight from Retrofit's handlers, not via
 * mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllRegularLoanTransInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoan;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseRegularLoan;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceRegularLoan;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProductsModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.RegularLoanModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class is an implementation of {@link GetAllRegularLoanTransInteractor} that
 * retrieves regular loan transactions and loan products from the server.
 */
public class GetAllRegularLoanTransInteractorImpl  extends AbstractInteractor implements GetAllRegularLoanTransInteractor {

    /**
     * An object of Callback interface to get the status of the operation
     */
    private Callback mCallback;

    /**
     * Used only to build the call in the constructor.
     */
    private final String mApiKey;

    private int mLimit = 20;
    private int mOffset = 0;
    private String mName;
    private int mSamityId;
    private int mBranchId;
    private String mLoanType;
    private String mProductId;
    private String mDateFrom;
    private String mDateTo;
    private String mLoanStatus;
    private ServiceRegularLoan mService;
    private Call<ResponseRegularLoan> mCall;

    /**
     * Of all the arguments, only the API key and callback are rejected when null.
     */
    public GetAllRegularLoanTransInteractorImpl(Executor mThreadExecutor, MainThread mMainThread, String mApiKey, int mLimit,
                                                  int mOffset, Callback mCallback,String mName,int mSamityId,int mBranchId,
                                                int loanType,int productId,String mDateFrom,String mDateTo, int loanStatus) {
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
        // Type and product send their number as text only when positive: productId 12 gives "12",
        // while 0 gives "".
        this.mLoanType=loanType>0?(loanType+""):"";
        this.mProductId=productId>0?(productId+""):"";
        this.mDateFrom=mDateFrom;
        this.mDateTo=mDateTo;
        // The status fallback is "-1" rather than an empty string, so loanStatus 0 and -4 both
        // send "-1".
        this.mLoanStatus=loanStatus>0?(loanStatus+""):"-1";
        mService= RestClient.getService(ServiceRegularLoan.class);
        // The call captures the field values at this point, so later changes to the fields are not
        // sent.
        mCall= mService.getRegularLoanTransList(mApiKey, this.mLimit, this.mOffset,this.mName,this.mSamityId,
                this.mBranchId,this.mLoanType,this.mProductId,this.mDateFrom,this.mDateTo,this.mLoanStatus);

    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseRegularLoan>() {
            @Override
            public void onResponse(Call<ResponseRegularLoan> call, Response<ResponseRegularLoan> response) {
                // A missing body and a body status code other than 200 both fall to the same else
                // branch; the code checked is the body's own, not the HTTP status.
                if (response.body() != null && response.body().getStatusCode() == 200) {

                    final List<RegularLoan> mRegularLoans = RegularLoanModelConverter.
                            convertRestListToDomainModelList(response.body().getTransactionList());
                    final List<LoanProducts> mLoanProducts=  LoanProductsModelConverter.
                            convertRestListToDomainModelList(response.body().getProductsList());

                    mCallback.onDataFound(mRegularLoans,mLoanProducts);

                } else {
                    // Retrofit leaves body() null for non-2xx replies, so an HTTP error reports
                    // the HTTP reason phrase, while a 2xx reply with another body code reports the
                    // body's message.
                    mCallback.onDataNotFound(response.body() != null ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseRegularLoan> call, Throwable t) {
                // A throwable without a message falls back to its toString(), so the callback gets
                // a non-null text.
                mCallback.onDataNotFound(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
