/*
 * Drives the savings step: it loads savings products, looks up details for a chosen product and
 * submits the member. getSavingsProductData reads products from the local
 * SavingProductRepositoryImpl, and they reach the view through onProductsRetrieved. Choosing a
 * product calls onSavingProductSelect, whose lookup uses the API key and returns details through
 * onProductInfoFound. addMraMember runs AddMraMemberInteractorImpl on the shared singleton
 * executor and main thread, and its three callbacks map one to one onto view methods.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddMraMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSavingProductInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MraSavingProductInfoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddMraMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSavingProductInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.MraSavingProductInfoInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraSavingPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.SavingProductRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

/**
 * Three interactor callbacks are implemented, so the product list, the product details and the
 * save result each arrive on their own method.
 */
public class MraSavingPresenterImpl extends AbstractPresenter
        implements MraSavingPresenter, GetAllSavingProductInteractor.Callback,
            MraSavingProductInfoInteractor.Callback, AddMraMemberInteractor.Callback {

    private MraSavingPresenter.View mView;
    private int mSamityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;
    private Executor mExecutor;
    private MainThread mMainThread;
    /**
     * Handed unchanged to the add-member interactor on each save.
     */
    private String mTag;

    public MraSavingPresenterImpl(Executor executor, MainThread mainThread, Context context,
                                 MraSavingPresenter.View view, String tag) {
        super(executor, mainThread);
        this.mExecutor = executor;
        this.mMainThread = mainThread;
        this.mView = view;
        this.mContext = context;
        this.mSecurePreferences = new SecurePreferences(mContext,
                "microfin365-preference", "com.bellatra.microfin360", true);
        // Read once at construction, and used by the product-info lookup and the save.
        this.mApiKey = mSecurePreferences.getString("api_key");
        this.mTag = tag;
    }

    @Override
    public void onProductsRetrieved(List<SavingProduct> savingProducts) {
        // The list is passed as given, so an empty list reaches the view unchanged.
        mView.setProductList(savingProducts);
    }

    @Override
    public void onSavingProductSelect(int productId, String memberCode) {
        // memberCode is passed to the interactor with the product id. The details return through
        // onProductInfoFound, or through onNotFound when nothing is found.
        MraSavingProductInfoInteractorImpl productInfoInteractor = new MraSavingProductInfoInteractorImpl(
                mExecutor, mMainThread, productId, memberCode, mApiKey, this
        );
        productInfoInteractor.execute();
    }

    @Override
    public void getSavingsProductData() {
        // No API key is passed because the list comes from the local repository. The injected
        // executor and main thread run it.
        GetAllSavingProductInteractorImpl getAllSavingProductInteractor = new GetAllSavingProductInteractorImpl(mExecutor,
                mMainThread, this, new SavingProductRepositoryImpl());
        getAllSavingProductInteractor.execute();
    }

    @Override
    public void onProductInfoFound(String savingsCode, String savingsCycle, int isMultipleSavingAllowed, int isNomineeRequired, int savingsProductId, String typeOfDeposit, String mandatoryDepositAmount, double interestRate) {
        // All eight values are forwarded unchanged. isMultipleSavingAllowed and isNomineeRequired
        // are ints, and interestRate is the only double.
        mView.setMraSavingProductInfo(savingsCode, savingsCycle, isMultipleSavingAllowed, isNomineeRequired, savingsProductId, typeOfDeposit, mandatoryDepositAmount, interestRate);
    }

    /**
     * Nothing reaches the view when details are missing, so it keeps whatever product info it last
     * showed.
     */
    @Override
    public void onNotFound() {

    }

    @Override
    public void addMraMember(MraMember mraMember) {
        // The save uses the shared ThreadExecutor and MainThreadImpl singletons, while the product
        // lookups above use the injected executor and main thread.
        AddMraMemberInteractor mraMemberInteractor = new AddMraMemberInteractorImpl(
                ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, mraMember, mContext,
                mApiKey, mTag
        );
        mraMemberInteractor.execute();
    }

    /**
     * There are three outcomes: success with a message and the member id, a list of validation
     * errors, or a failure message.
     */
    @Override
    public void onMemberUpload(String message, int memberId) {
        mView.onMemberUploaded(message, memberId);
    }

    @Override
    public void onMemberUploadError(List<MraMemberValidation> error) {
        mView.onMemberUploadError(error);
    }

    @Override
    public void onMemberUploadFailed(String message) {
        mView.onMemberNotUploaded(message);
    }

    /**
     * The message is ignored and the view is not told.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void resume() {

    }

    /**
     * Nothing is cancelled here, so pending lookups or saves can still call back into mView.
     */
    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
