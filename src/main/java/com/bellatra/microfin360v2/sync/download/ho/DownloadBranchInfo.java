/*
 * Pulls the head-office branch list through ServiceBranch and writes it to the local branch
 * repository, then calls onBranchListSync() once the attempt ends. The Retrofit call is prepared
 * in the constructor and only enqueued by run(). Success with data, success without data, a
 * non-200 body status and a transport failure all converge on the same main-thread post, so
 * callers cannot tell them apart.
 */
package com.bellatra.microfin360v2.sync.download.ho;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.BranchRepository;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RESTBranch;
import com.bellatra.microfin360v2.network.response.ho.ResBranch;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceBranch;
import com.bellatra.microfin360v2.storage.converters.ho.BranchModelConverter;
import com.bellatra.microfin360v2.storage.impl.ho.BranchRepositoryImpl;
import com.bellatra.microfin360v2.threading.ho.DownloadListenerHo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads the branch list with authHeader and stores it, then reports on mCallback from the main
 * thread.
 */
public class DownloadBranchInfo extends AbstractInteractor {
    /**
     * Single-use Retrofit call bound to the authHeader given at construction; Retrofit rejects
     * enqueueing it a second time, so each instance serves one run().
     */
    private Call<ResBranch> mCall;
    private BranchRepository mBranchRepository;
    private final DownloadListenerHo.Callback mCallback;

    public DownloadBranchInfo(Executor threadExecutor,
                              MainThread mainThread,
                              DownloadListenerHo.Callback callback,
                              String authHeader) {
        super(threadExecutor, mainThread);

        ServiceBranch serviceBranch = RestClientHo.getService(ServiceBranch.class);
        mCall = serviceBranch.getBranchList(authHeader);
        mBranchRepository = new BranchRepositoryImpl();
        mCallback = callback;
    }

    @Override
    public void run() {
        mCall.enqueue(new Callback<ResBranch>() {
            @Override
            public void onResponse(Call<ResBranch> call, Response<ResBranch> response) {
                // Both conditions are needed: HTTP 2xx with a body status other than 200 skips
                // storage entirely. No deleteAll() runs here, so rows already stored stay, and the
                // new ones are passed to insert() alongside them.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    List<RESTBranch> restBranches = response.body().getBranchList();

                    if (restBranches != null && restBranches.size() > 0) {
                        mBranchRepository.insert(BranchModelConverter.convertListRestToDomainModel(restBranches));
                    }
                }

                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // DB saving has been completed in the background, now notify the presenter
                        mCallback.onBranchListSync();
                    }
                });
            }

            @Override
            public void onFailure(Call<ResBranch> call, Throwable t) {
                // Logs the throwable before notifying; the callback itself gets no error detail.
                Log.e("onFailure", "======" + t);
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onBranchListSync();
                    }
                });
            }
        });
    }
}
