/*
 * Downloads loans together with loan products, purposes, purpose categories and product interest
 * rates in one Retrofit request, then writes each non-empty list into its own local repository.
 * The Builder creates the request up front: either the whole loan list for a foId and branch, or,
 * after samityday, the list for one samityDay. It also creates the five repository instances, and
 * build hands all of them to the interactor. run enqueues the request, and the response callback
 * converts each REST list to domain models before inserting it. Whatever the outcome, onLoanSync
 * is posted to the main thread so the caller learns the step has ended.
 */
package com.bellatra.microfin360v2.sync.download.fo;

import android.content.Context;
import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductInterestRatesRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanPurposeCategoryRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanPurposeRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTLoan;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanProduct;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanProductInterestRates;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanPurpose;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanPurposeCategory;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoan;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceLoan;
import com.bellatra.microfin360v2.storage.converters.fo.LoanModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProductInterestRatesModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProductModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.LoanPurposeCategoryModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.LoanPurposeModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductInterestRatesRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanPurposeCategoryRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanPurposeRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.DownloadListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Interactor whose work is the asynchronous request started in run. The repositories and the Call
 * are fixed at construction and read back through the getters from inside the Retrofit callback.
 */
public class DownloadLoan extends AbstractInteractor {

    private final LoanRepository mLoanRepository;
    /**
     * Prepared Retrofit request. A Retrofit Call can be executed only once, so each DownloadLoan
     * instance supports a single run.
     */
    private final Call<ResponseLoan> call;
    private final LoanProductRepository mLoanProductRepository;
    private final LoanPurposeRepository mLoanPurposeRepository;
    private final LoanPurposeCategoryRepository mLoanPurposeCategoryRepository;
    private final LoanProductInterestRatesRepository mLoanProductInterestRatesRepository;


    /**
     * Receives onLoanSync on the main thread after every response or failure, including responses
     * that stored nothing.
     */
    private final DownloadListener.Callback mCallback;

    /**
     * Copies the already-built request, repositories and callback out of the Builder. The executor
     * and main thread are passed up to AbstractInteractor, which is where the mMainThread used in
     * run comes from.
     */
    private DownloadLoan(Builder builder) {
        super(builder.mExecutor, builder.mMainThread);
        this.call = builder.call;
        this.mLoanRepository = builder.mLoanRepository;
        this.mLoanProductRepository = builder.mLoanProductRepository;
        this.mLoanPurposeRepository = builder.mLoanPurposeRepository;
        this.mLoanPurposeCategoryRepository = builder.mLoanPurposeCategoryRepository;
        this.mLoanProductInterestRatesRepository = builder.mLoanProductInterestRatesRepository;
        this.mCallback = builder.mCallback;
    }

    public Call<ResponseLoan> getCall() {
        return call;
    }

    public LoanRepository getmLoanRepository() {
        return mLoanRepository;
    }


    public LoanProductRepository getmLoanProductRepository() {
        return mLoanProductRepository;
    }


    public LoanPurposeRepository getmLoanPurposeRepository() {
        return mLoanPurposeRepository;
    }


    public LoanPurposeCategoryRepository getmLoanPurposeCategoryRepository() {
        return mLoanPurposeCategoryRepository;
    }


    public LoanProductInterestRatesRepository getmLoanProductInterestRatesRepository() {
        return mLoanProductInterestRatesRepository;
    }


    public static class Builder {


        private Executor mExecutor;
        private MainThread mMainThread;
        private final Context context;
        private String mApiKey;
        private final int foId;
        private final int branchId;
        private final DownloadListener.Callback mCallback;
        private String samityDay;
        private ServiceLoan loanService;
        private Call<ResponseLoan> call;

        private LoanRepository mLoanRepository;
        private LoanProductRepository mLoanProductRepository;
        private LoanPurposeRepository mLoanPurposeRepository;
        private LoanPurposeCategoryRepository mLoanPurposeCategoryRepository;
        private LoanProductInterestRatesRepository mLoanProductInterestRatesRepository;


        /**
         * Builds the default full-list request for foId and branchId at once, so a Builder that
         * never calls samityday still yields a ready Call. Fresh repository implementations are
         * created for every Builder.
         */
        public Builder(Executor mExecutor, MainThread mMainThread, Context context, int foId, int branchId, DownloadListener.Callback mCallback, String mApiKey) {
            this.context = context;
            this.foId = foId;
            this.branchId = branchId;
            this.loanService = RestClient.getService(ServiceLoan.class);
            this.call = loanService.getAllLoanList(mApiKey, foId, branchId);
            this.mLoanRepository = new LoanRepositoryImpl();
            this.mLoanProductRepository = new LoanProductRepositoryImpl();
            this.mLoanPurposeRepository = new LoanPurposeRepositoryImpl();
            this.mLoanPurposeCategoryRepository = new LoanPurposeCategoryRepositoryImpl();
            this.mLoanProductInterestRatesRepository = new LoanProductInterestRatesRepositoryImpl();
            this.mCallback = mCallback;
            this.mExecutor = mExecutor;
            this.mMainThread = mMainThread;
            this.mApiKey = mApiKey;
        }

        /**
         * Replaces the default request with the day-filtered one, using the same key, foId and
         * branchId. The Call made in the constructor is dropped without being sent, and calling
         * this twice keeps only the last day.
         */
        public Builder samityday(String samityDay) {
            this.samityDay = samityDay;
            this.call = loanService.getLoanListByDay(mApiKey, foId, branchId, samityDay);
            return this;
        }


        public DownloadLoan build() {
            return new DownloadLoan(this);
        }
    }

    /**
     * Returns as soon as the request is enqueued; storage and notification happen later, in the
     * callback.
     */
    @Override
    public void run() {
        getCall().enqueue(new Callback<ResponseLoan>() {
            @Override
            public void onResponse(Call<ResponseLoan> call, Response<ResponseLoan> response) {
                // Data is stored only for a 2xx HTTP response whose body also reports statusCode
                // 200. Any other response skips storage but still falls through to the
                // notification below.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    List<RESTLoan> loanList = response.body().getLoanList();
                    List<RESTLoanProduct> loanProductList = response.body().getLoanProductList();
                    List<RESTLoanPurpose> loanPurposeList = response.body().getLoanPurposeList();
                    List<RESTLoanPurposeCategory> loanPurposeCategoryList = response.body().getLoanPurposeCategoryList();
                    List<RESTLoanProductInterestRates> loanProductInterestRates = response.body().getLoanProductInterestRates();

                    // Each of the five lists is checked on its own, so a body with three products
                    // and a null loan list still stores the products. A null or empty list never
                    // reaches insert.
                    if (loanList != null && loanList.size() > 0) {
                        getmLoanRepository().insert(LoanModelConverter.convertListRestToDomainModel(loanList));
                    }
                    if (loanProductList != null && loanProductList.size() > 0) {
                        getmLoanProductRepository().insert(LoanProductModelConverter.convertListRestToDomainModel(loanProductList));
                    }
                    if (loanPurposeList != null && loanPurposeList.size() > 0) {
                        getmLoanPurposeRepository().insert(LoanPurposeModelConverter.convertListRestToDomainModel(loanPurposeList));
                    }
                    if (loanPurposeCategoryList != null && loanPurposeCategoryList.size() > 0) {
                        getmLoanPurposeCategoryRepository().insert(LoanPurposeCategoryModelConverter.convertListRestToDomainModel(loanPurposeCategoryList));
                    }
                    if (loanProductInterestRates != null && loanProductInterestRates.size() > 0) {
                        getmLoanProductInterestRatesRepository().insert(LoanProductInterestRatesModelConverter.convertListRestToDomainModel(loanProductInterestRates));
                    }
                }
                // Posted only after the insert calls have returned, on both the stored and the
                // skipped path.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onLoanSync();
                    }
                });
            }

            // A network or response-parsing failure posts the same onLoanSync as success, so the
            // listener cannot tell the outcomes apart; the cause reaches only the log.
            @Override
            public void onFailure(Call<ResponseLoan> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onLoanSync();

                    }
                });
                // Concatenating with "" makes a missing message log as the text null instead of
                // passing null to Log.e.
                Log.e("error to db loan", "" + t.getMessage());

            }
        });
    }
}
