/*
 * Reads every saving product from the repository when run() is called and hands the raw list to
 * the callback through the inherited mMainThread poster. The constructor rejects a null repository
 * or callback, so run() can use both without further checks.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSavingProductInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.SavingProductRepository;

import java.util.List;

public class GetAllSavingProductInteractorImpl extends AbstractInteractor
        implements GetAllSavingProductInteractor {

    private GetAllSavingProductInteractor.Callback mCallback;
    private SavingProductRepository mSavingProductRespository;

    public GetAllSavingProductInteractorImpl(Executor threadExecutor,
                                             MainThread mainThread,
                                             Callback callback,
                                             SavingProductRepository respository) {
        super(threadExecutor, mainThread);

        // Fails at construction rather than inside run(), so a missing dependency surfaces where
        // the interactor is built and never on the worker side.
        if (respository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = callback;
        this.mSavingProductRespository = respository;

    }

    @Override
    public void run() {

        // Kept in a final local so the anonymous Runnable can capture it; the list is raw-typed,
        // so no element type is checked here.
        final List productList = mSavingProductRespository.getAllSavingProducts();

        mMainThread.post(new Runnable() {
            @Override
            public void run() {

                mCallback.onProductsRetrieved(productList);

            }
        });
    }

}
