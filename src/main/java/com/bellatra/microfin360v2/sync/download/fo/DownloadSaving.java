/*
 * Downloads savings accounts together with saving products and bank heads for one field officer
 * and branch, optionally limited to one samity day, and stores each returned list locally. The
 * Builder prepares the all-savings call in its constructor and lets samityDay swap in the by-day
 * call before build copies the call, the three repositories and the callback into the interactor.
 * run enqueues the call. On a successful response whose body reports 200, each non-null, non-empty
 * list is converted and inserted into its own repository; unlike the samity download, nothing is
 * deleted first. onSavingSync is posted to the main thread after a response or a failure.
 */
package com.bellatra.microfin360v2.sync.download.fo;

import android.content.Context;
import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.BankHeadRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTBankHeads;
import com.bellatra.microfin360v2.network.model.fo.RESTSaving;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingProduct;
import com.bellatra.microfin360v2.network.response.fo.ResponseSaving;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSaving;
import com.bellatra.microfin360v2.storage.converters.fo.BankHeadModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.SavingModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.SavingProductModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.BankHeadRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.DownloadListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadSaving extends AbstractInteractor {

    /**
     * Taken from the Builder at build time. A Retrofit Call can be enqueued only once, so each
     * instance supports a single run.
     */
    private final Call<ResponseSaving> call;
    private final SavingRepository mSavingRepository;
    private final SavingProductRepository mProductRepository;
    private final BankHeadRepository mBankHeadsRepository;
    private final DownloadListener.Callback mCallback;
    /**
     * Private, so instances come only from Builder.build, which supplies the three repositories
     * created in the Builder's constructor.
     */
    private DownloadSaving(DownloadSaving.Builder builder) {
        super(builder.mExecutor,builder.mMainThread);
        this.call = builder.call;
        this.mSavingRepository =builder.mSavingRepository;
        this.mProductRepository = builder.mProductRepository;
        this.mBankHeadsRepository = builder.mBankHeadsRepository;
        this.mCallback = builder.mCallback;
    }

    public Call<ResponseSaving> getCall() {
        return call;
    }

    public SavingRepository getmSavingRepository() {
        return mSavingRepository;
    }

    public SavingProductRepository getmProductRepository() {
        return mProductRepository;
    }

    public BankHeadRepository getmBankHeadsRepository() {
        return mBankHeadsRepository;
    }

    @Override
    public void run() {
        getCall().enqueue(new Callback<ResponseSaving>() {
            @Override
            public void onResponse(Call<ResponseSaving> call, final Response<ResponseSaving> response) {
                // Both the HTTP status and the body's own status code must indicate success;
                // otherwise nothing is stored, but the callback below still fires.
                if(response.isSuccessful() && response.body().getStatusCode()==200){
                    List<RESTSaving> mRestSavingList = response.body().getSavingList();
                    List<RESTSavingProduct> mRestSavingProductList = response.body().getSavingProductList();
                    List<RESTBankHeads> mRestBankHeadsList = response.body().getBankHeads();

                    // Each list is checked on its own. For example, five savings, a null product
                    // list and an empty bank-head list lead to one insert, into the savings
                    // repository only.
                    if(mRestSavingList != null && mRestSavingList.size()>0)
                        getmSavingRepository().insert(SavingModelConverter.convertListRestToDomainModel(mRestSavingList));
                    if(mRestSavingProductList != null && mRestSavingProductList.size()>0)
                        getmProductRepository().insert(SavingProductModelConverter.convertListRestToDomainModel(mRestSavingProductList));
                    if(mRestBankHeadsList != null && mRestBankHeadsList.size()>0)
                        getmBankHeadsRepository().insert(BankHeadModelConverter.convertListRestToDomainModel(mRestBankHeadsList));

                }
                // Posted after the inserts finish, so the listener runs once the new rows have
                // been written.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onSavingSync();
                    }
                });

            }

            @Override
            public void onFailure(Call<ResponseSaving> call, Throwable t) {
                // A network failure stores nothing and posts the same completion callback, so only
                // the log distinguishes it from a response.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onSavingSync();
                    }
                });
                Log.e("savings sync error","======="+t);
            }
        });
    }

    public static class Builder{
        private Call<ResponseSaving> call;
        /**
         * Kept after the constructor so samityDay can create a replacement call from the same
         * service.
         */
        ServiceSaving serviceSaving;
        private final int foId;
        private final int branchId;
        private final Context context;
        private SavingRepository mSavingRepository;
        private SavingProductRepository mProductRepository;
        private BankHeadRepository mBankHeadsRepository;
        private final DownloadListener.Callback mCallback;
        private Executor mExecutor;
        private MainThread mMainThread;
        /**
         * The API key is retained only so that samityDay can build its call; the constructor uses
         * the parameter directly.
         */
        private String mApiKey,samityDay;
        public Builder(Executor executor,
                       MainThread mainThread,
                       int foId,
                       int branchId,
                       Context context,
                       DownloadListener.Callback callback,
                       String apiKey) {
            this.foId = foId;
            this.branchId = branchId;
            this.context = context;
            this.serviceSaving = RestClient.getService(ServiceSaving.class);
            // Built eagerly for all savings of the officer and branch. A later samityDay call
            // replaces it, and it is then never enqueued.
            this.call = serviceSaving.getAllSavingList(apiKey,this.foId,this.branchId);
            this.mSavingRepository = new SavingRepositoryImpl();
            this.mProductRepository = new SavingProductRepositoryImpl();
            this.mBankHeadsRepository = new BankHeadRepositoryImpl();
            this.mCallback = callback;
            this.mExecutor = executor;
            this.mMainThread = mainThread;
            this.mApiKey = apiKey;

        }

        /**
         * Must be called before build to take effect. Repeated calls keep only the last day's
         * request.
         */
        public DownloadSaving.Builder samityDay(String day){
            this.samityDay = day;
            this.call = this.serviceSaving.getSavingListByDay(mApiKey,this.foId,this.branchId,samityDay);
            return this;
        }

        public DownloadSaving build(){
            // The instance copies the call and repositories as they are now, so later changes to
            // this Builder do not affect it.
            return new DownloadSaving(this);
        }
    }
}
