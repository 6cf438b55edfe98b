/*
 * Downloads loan products, purposes, purpose categories and product interest rates for a branch,
 * and inserts each non-empty list into its own repository. Unlike the loan downloads, it needs no
 * foId and offers no samityday filter, so the Builder always creates the branch-wide request. run
 * enqueues that request. The callback converts and stores the lists and then posts onLoanOtherSync
 * to the main thread, which also happens on failure. The response is parsed into the same
 * ResponseLoan type the loan downloads use.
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
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanProduct;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanProductInterestRates;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanPurpose;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanPurposeCategory;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoan;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceLoanOthers;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProductInterestRatesModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProductModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.LoanPurposeCategoryModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.LoanPurposeModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductInterestRatesRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanPurposeCategoryRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanPurposeRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.DownloadListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds four repositories and one prepared Call. Each Builder creates its own repository
 * instances, so separate instances share none of them.
 */
public class DownloadLoanOthers extends AbstractInteractor {

    /**
     * Created once in the Builder constructor and executable only once, so each instance can run a
     * single time.
     */
    private final Call<ResponseLoan> call;
    private final LoanProductRepository mLoanProductRepository;
    private final LoanPurposeRepository mLoanPurposeRepository;
    private final LoanPurposeCategoryRepository mLoanPurposeCategoryRepository;
    private final LoanProductInterestRatesRepository mLoanProductInterestRatesRepository;


    private final DownloadListener.Callback mCallback;

    /**
     * Takes the request, repositories and callback from the Builder; executor and main thread go
     * to AbstractInteractor, which supplies mMainThread to run.
     */
    private DownloadLoanOthers(Builder builder) {
        super(builder.mExecutor, builder.mMainThread);
        this.call = builder.call;
        this.mLoanProductRepository = builder.mLoanProductRepository;
        this.mLoanPurposeRepository = builder.mLoanPurposeRepository;
        this.mLoanPurposeCategoryRepository = builder.mLoanPurposeCategoryRepository;
        this.mLoanProductInterestRatesRepository = builder.mLoanProductInterestRatesRepository;
        this.mCallback = builder.mCallback;
    }

    public Call<ResponseLoan> getCall() {
        return call;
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
        private final int branchId;
        private final DownloadListener.Callback mCallback;
        private String samityDay;
        private ServiceLoanOthers loanService;
        private Call<ResponseLoan> call;

        private LoanProductRepository mLoanProductRepository;
        private LoanPurposeRepository mLoanPurposeRepository;
        private LoanPurposeCategoryRepository mLoanPurposeCategoryRepository;
        private LoanProductInterestRatesRepository mLoanProductInterestRatesRepository;


        /**
         * Takes no foId: the request is keyed by the API key and branchId alone. The four
         * repository implementations are created here, one set per Builder.
         */
        public Builder(Executor mExecutor, MainThread mMainThread, Context context, int branchId, DownloadListener.Callback mCallback, String mApiKey) {
            this.context = context;
            this.branchId = branchId;
            this.loanService = RestClient.getService(ServiceLoanOthers.class);
            // The constructor is the only place the request is chosen, since this Builder has no
            // samityday; the Call made here is the one run sends.
            this.call = loanService.getAllLoanProductsOthers(mApiKey, branchId);
            this.mLoanProductRepository = new LoanProductRepositoryImpl();
            this.mLoanPurposeRepository = new LoanPurposeRepositoryImpl();
            this.mLoanPurposeCategoryRepository = new LoanPurposeCategoryRepositoryImpl();
            this.mLoanProductInterestRatesRepository = new LoanProductInterestRatesRepositoryImpl();
            this.mCallback = mCallback;
            this.mExecutor = mExecutor;
            this.mMainThread = mMainThread;
            this.mApiKey = mApiKey;
        }


        public DownloadLoanOthers build() {
            return new DownloadLoanOthers(this);
        }
    }

    /**
     * Returns right after enqueueing; converting, storing and notifying all happen later, in the
     * callback.
     */
    @Override
    public void run() {
        getCall().enqueue(new Callback<ResponseLoan>() {
            @Override
            public void onResponse(Call<ResponseLoan> call, Response<ResponseLoan> response) {
                // Stores data only when the HTTP code is 2xx and the body's statusCode is 200.
                // This step stores no loans, even when the body carries them.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    response.body().getLoanList();
                    List<RESTLoanProduct> loanProductList = response.body().getLoanProductList();
                    List<RESTLoanPurpose> loanPurposeList = response.body().getLoanPurposeList();
                    List<RESTLoanPurposeCategory> loanPurposeCategoryList = response.body().getLoanPurposeCategoryList();
                    List<RESTLoanProductInterestRates> loanProductInterestRates = response.body().getLoanProductInterestRates();

                    // The four lists are handled independently. For a body holding 3 products, a
                    // null purpose list, an empty category list and 5 rates, only the product and
                    // rate repositories receive insert calls.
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
                // Posted after the insert calls return, on both the stored and the skipped path.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onLoanOtherSync();
                    }
                });
            }

            // A network or parsing failure still ends with onLoanOtherSync, the same signal as
            // success, so the listener cannot distinguish the two.
            @Override
            public void onFailure(Call<ResponseLoan> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onLoanOtherSync();

                    }
                });
                // Concatenating with "" logs the text null when the throwable has no message.
                Log.e("error to db loan", "" + t.getMessage());

            }
        });
    }
}
