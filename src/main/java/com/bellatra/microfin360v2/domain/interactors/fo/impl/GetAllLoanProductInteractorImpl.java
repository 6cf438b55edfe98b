/*
 * Reads the full loan product list from the repository in run() and passes it to the callback via
 * a Runnable posted on mMainThread. The constructor throws IllegalArgumentException when the
 * repository or callback is null, so both can be used in run() unchecked.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllLoanProductInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;

import java.util.List;

/**
 * This class is an implementation of {@link GetAllLoanProductInteractor} that
 * will be responsible for retrieving loan products from the underlying
 * layers and posting it to the UI.
 */
public class GetAllLoanProductInteractorImpl extends AbstractInteractor implements GetAllLoanProductInteractor {

    private Callback mCallback;
    private LoanProductRepository mLoanProductRepository;

    public GetAllLoanProductInteractorImpl(Executor threadExecutor,
                                           MainThread mainThread,
                                           Callback callback,
                                           LoanProductRepository loanProductRepository) {
        super(threadExecutor, mainThread);
        if (loanProductRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mLoanProductRepository = loanProductRepository;
    }

    @Override
    public void run() {
        // No filtering or conversion happens here; the callback gets whatever list
        // getAllLoanProducts returns, held in a final local so the posted Runnable can use it.
        final List productList = mLoanProductRepository.getAllLoanProducts();
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onProductsRetrieved(productList);
            }
        });
    }
}
