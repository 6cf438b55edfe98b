/*
 * Downloads only the loan list for a foId and branch, optionally narrowed to one samityDay,
 * converts it to domain models and inserts it into the loan repository. The Builder prepares the
 * Retrofit Call and the repository, build passes them to the interactor, and run enqueues the
 * request. onLoanInfoSync is posted to the main thread after every outcome, success or failure.
 */
package com.bellatra.microfin360v2.sync.download.fo;

import android.content.Context;
import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTLoan;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoan;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceLoanInfo;
import com.bellatra.microfin360v2.storage.converters.fo.LoanModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.LoanRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.DownloadListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadLoanInfo extends AbstractInteractor {

    private final LoanRepository mLoanRepository;
    /**
     * Single-use Retrofit request, because a Call can be executed only once. Running the same
     * instance twice therefore fails.
     */
    private final Call<ResponseLoan> call;


    private final DownloadListener.Callback mCallback;

    /**
     * Takes the request, repository and callback as the Builder left them; executor and main
     * thread go to AbstractInteractor.
     */
    private DownloadLoanInfo(Builder builder) {
        super(builder.mExecutor, builder.mMainThread);
        this.call = builder.call;
        this.mLoanRepository = builder.mLoanRepository;
        this.mCallback = builder.mCallback;
    }

    public Call<ResponseLoan> getCall() {
        return call;
    }

    public LoanRepository getmLoanRepository() {
        return mLoanRepository;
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
        private ServiceLoanInfo loanService;
        private Call<ResponseLoan> call;

        private LoanRepository mLoanRepository;


        /**
         * Prepares the full-list request immediately; samityday may replace it before build.
         */
        public Builder(Executor executor, MainThread mainThread, Context context, int foId, int branchId, DownloadListener.Callback mCallback, String mApiKey) {
            this.context = context;
            this.foId = foId;
            this.branchId = branchId;
            this.loanService = RestClient.getService(ServiceLoanInfo.class);
            this.call = loanService.getAllLoanList(mApiKey, foId, branchId);
            this.mLoanRepository = new LoanRepositoryImpl();
            this.mCallback = mCallback;

            this.mExecutor = executor;
            this.mMainThread = mainThread;
            this.mApiKey = mApiKey;
        }

        /**
         * Swaps in the day-filtered request with the same key and ids. The earlier Call is never
         * executed.
         */
        public Builder samityday(String samityDay) {
            this.samityDay = samityDay;
            this.call = loanService.getLoanListByDay(mApiKey, foId, branchId, samityDay);
            return this;
        }


        public DownloadLoanInfo build() {
            return new DownloadLoanInfo(this);
        }
    }

    @Override
    public void run() {
        getCall().enqueue(new Callback<ResponseLoan>() {
            @Override
            public void onResponse(Call<ResponseLoan> call, Response<ResponseLoan> response) {
                // Requires both a 2xx HTTP code and a body statusCode of 200. A null or empty loan
                // list skips the insert, yet the notification below still runs.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    List<RESTLoan> loanList = response.body().getLoanList();
                    if (loanList != null && loanList.size() > 0) {
                        getmLoanRepository().insert(LoanModelConverter.convertListRestToDomainModel(loanList));
                    }
                }
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onLoanInfoSync();
                    }
                });
            }

            // Failure is reported to the listener exactly like success, so the caller learns only
            // that the step ended; the cause goes to the log.
            @Override
            public void onFailure(Call<ResponseLoan> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onLoanInfoSync();

                    }
                });
                Log.e("error to db loan", "" + t.getMessage());

            }
        });
    }
}
