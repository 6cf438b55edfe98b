/*
 * Collects one member's savings accounts, all savings products and that member's deposits from
 * local repositories and passes the three lists to the callback on the main thread. run() performs
 * the reads in sequence on its executing thread and then posts a single Runnable, so the callback
 * receives all three lists in one call.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSavingDetailsInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;

import java.util.List;

public class GetSavingByMemberInteractorImpl extends AbstractInteractor implements GetAllSavingDetailsInteractor {

    private GetAllSavingDetailsInteractor.Callback mCallback;
    private SavingRepository mSavingRepository;
    private SavingProductRepository mProductRepository;
    private DepositRepository mDepositRepository;
    private int mMemberId;

    public GetSavingByMemberInteractorImpl(Executor threadExecutor,
                                          MainThread mainThread,
                                          SavingRepository savingRepository,
                                          SavingProductRepository productRepository,
                                          DepositRepository repository,
                                          GetAllSavingDetailsInteractor.Callback callback,
                                          int memberId) {
        super(threadExecutor, mainThread);
        // Only the saving repository and the callback are checked. A null product or deposit
        // repository fails only when run() reaches it.
        if (savingRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mSavingRepository = savingRepository;
        this.mProductRepository = productRepository;
        this.mCallback = callback;
        this.mDepositRepository= repository;
        this.mMemberId = memberId;
    }

    @Override
    public void run() {

        final List savings = mSavingRepository.getAllSavingsByMemberId(mMemberId);
        // Products are not filtered by member, so every savings product the repository returns is
        // included.
        final List products = mProductRepository.getAllSavingProducts();
        final List deposits = mDepositRepository.getAllDepositByMember(mMemberId);

        // The lists are final locals captured by the Runnable, and they are passed in the order
        // savings, products, deposits.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onSavingRetrieved(savings, products, deposits);
            }
        });

    }
}
