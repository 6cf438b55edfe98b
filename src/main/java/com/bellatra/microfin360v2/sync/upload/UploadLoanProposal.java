/*
 * Interactor that is given only the executor and main thread. Its run body is empty, so executing
 * it sends nothing, reads no repository and posts no listener callback.
 */
package com.bellatra.microfin360v2.sync.upload;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;
import com.bellatra.microfin360v2.network.response.fo.ResponseUpload;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceLoanTransaction;
import com.bellatra.microfin360v2.threading.fo.UploadListener;

import retrofit2.Call;

public class UploadLoanProposal extends AbstractInteractor {
    private Call<ResponseUpload> mCall;
    private ServiceLoanTransaction mService;
    private UploadListener.Callback mCallback;
    private LoanProposalRepository mLoanProposalRepository;
    private UploadErrorRepository mUploadErrorRepository;

    public UploadLoanProposal(Executor threadExecutor, MainThread mainThread) {
        super(threadExecutor, mainThread);
    }

    @Override
    public void run() {

    }


}
