/*
 * Serves the basic step of opening a savings account: searching members by text within a samity,
 * listing a member's products, and fetching details of a chosen product. Each request builds an
 * interactor with this presenter as callback, and results that are found are pushed to the view.
 * The failure and not-found callbacks do nothing, so the view gets no signal in those cases. The
 * API key is read once at construction from secure preferences, while the branch id is read from
 * PrefManager on every request.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;
import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberAutoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetProductByMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingProductInfoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetMemberAutoInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetProductByMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.SavingProductInfoInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.Product;
import com.bellatra.microfin360v2.domain.model.fo.ProductInfo;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingAccBasicPresenter;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class SavingAccBasicPresenterImpl extends AbstractPresenter implements SavingAccBasicPresenter,
        GetMemberAutoInteractor.Callback, GetProductByMemberInteractor.Callback, SavingProductInfoInteractor.Callback{

    /**
     * These private fields hide the inherited ones of the same names; the constructor sets both to
     * the same executor and main thread, so interactors here get the same objects either way.
     */
    private Executor mExecutor;
    private MainThread mMainThread;
    private SavingAccBasicPresenter.View mView;
    private int mSamityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;

    public SavingAccBasicPresenterImpl(Executor executor, MainThread mainThread,
                                       int mSamityId, Context mContext,
                                       SavingAccBasicPresenter.View mView) {
        super(executor, mainThread);
        mExecutor = executor;
        mMainThread = mainThread;
        this.mView = mView;
        this.mSamityId = mSamityId;
        this.mContext = mContext;

        // The API key is read here only, under "api_key"; a key stored later is seen only by a new
        // presenter.
        mSecurePreferences = new SecurePreferences(mContext,
                "microfin365-preference",
                "<SECURE_PREFERENCES_KEY>",
                true);
        mApiKey = mSecurePreferences.getString("api_key");
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {


    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSuccess(List<AutoMember> autoMembers) {
        // A null or empty result skips the view, so earlier suggestions are neither replaced nor
        // cleared by this path.
        if (autoMembers != null && autoMembers.size() > 0){
            mView.setMemberAutoData(autoMembers);
        }
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onNotFound() {

    }

    @Override
    public void getMemberList(String searchText) {
        // The branch id is looked up in PrefManager at call time, so a branch change applies to
        // the next search.
        new GetMemberAutoInteractorImpl(mExecutor,
                mMainThread,
                PrefManager.getInstance(mContext).getInt(PrefManager.sBranchId),
                mSamityId,
                searchText,
                mApiKey,
                this)
                .execute();
    }

    @Override
    public void getProductListByMember(int memberId) {
        // Needs only the member id and API key; the samity and branch are not sent.
        new GetProductByMemberInteractorImpl(mExecutor,
                mMainThread,
                memberId,
                mApiKey,
                this)
                .execute();
    }

    @Override
    public void getSelectedProductInfo(int productId, int memberId) {
        // This interactor gets the context and branch id instead of the API key.
        new SavingProductInfoInteractorImpl(mExecutor,
                mMainThread,
                productId,
                memberId,
                PrefManager.getInstance(mContext).getInt(PrefManager.sBranchId),
                mContext,
                this)
                .execute();
    }

    @Override
    public void onProductFound(List<Product> products) {
        // Same rule as the member list: nothing is shown for a null or empty list.
        if (products != null && products.size() > 0){
            mView.setProductList(products);
        }
    }

    @Override
    public void onProductNotFound() {

    }

    @Override
    public void onProductInfoFound(ProductInfo productInfo,
                                   ProductInfo.SavingsProductDetails productDetails) {
        // Logs at error level under the tag "check" on every call, then forwards both objects.
        Log.e("check","found");
        mView.setSavingInfo(productInfo, productDetails);
    }
}
