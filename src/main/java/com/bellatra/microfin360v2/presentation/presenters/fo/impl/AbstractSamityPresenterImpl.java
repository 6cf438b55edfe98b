/*
 * Presenter for a samity form screen: it loads form data and a samity code over the network using
 * the API key and branch id (plus the field officer id for the form data), and loads loan products
 * and configurations from repositories, then forwards each result to the view. Each call builds a
 * fresh interactor with this presenter as its callback, so results come back through the callback
 * methods below. resume starts the loan product, form data and configuration loads in that order.
 * Only the form data and samity code requests show progress, and their success callbacks hide it
 * again.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllConfigurationInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllLoanProductInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSamityCodeInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSamityFormDataInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllConfigurationInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllLoanProductInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetSamityCodeInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetSamityFormDataInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Configuration;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.repository.fo.ConfigurationRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.network.response.fo.ResponseSamityCode;
import com.bellatra.microfin360v2.network.response.fo.ResponseSamityForm;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractSamityPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbstractSamityPresenterImpl extends AbstractPresenter
        implements AbstractSamityPresenter, GetSamityFormDataInteractor.Callback,
        GetAllLoanProductInteractor.Callback,
        GetSamityCodeInteractor.Callback,
        GetAllConfigurationInteractor.Callback {

    /**
     * Receives every result. It is set in the constructor and set to null by destroy.
     */
    private View mView;
    /**
     * Sent with the field officer and branch ids for form data, and with the branch id and product
     * for the samity code.
     */
    private String mApiKey;
    private int mFieldOfficerId;
    private int mBranchId;

    private LoanProductRepository mLoanProductRepository;
    private ConfigurationRepository mConfigurationRepository;

    public AbstractSamityPresenterImpl(Executor executor, MainThread mainThread, View view,
                                       String apiKey, int fieldOfficerId, int branchId,
                                       LoanProductRepository loanProductRepository,
                                       ConfigurationRepository configurationRepository) {
        super(executor, mainThread);
        this.mView = view;
        this.mApiKey = apiKey;
        this.mFieldOfficerId = fieldOfficerId;
        this.mBranchId = branchId;
        this.mLoanProductRepository = loanProductRepository;
        this.mConfigurationRepository = configurationRepository;
    }

    @Override
    public void getSamityFormData() {
        // Progress shown here is hidden in samityFormDataRetrieved after the data is handed to the
        // view.
        mView.showProgress();
        GetSamityFormDataInteractorImpl interactor = new GetSamityFormDataInteractorImpl(mExecutor,
                mMainThread, this, mApiKey, mFieldOfficerId, mBranchId);
        interactor.execute();
    }

    @Override
    public void getAllLoanProducts() {
        // No progress indicator is shown, unlike the two network requests; the list comes from
        // mLoanProductRepository.
        GetAllLoanProductInteractorImpl interactor = new GetAllLoanProductInteractorImpl(mExecutor,
                mMainThread, this, mLoanProductRepository);
        interactor.execute();
    }

    /**
     * The samity code request takes the branch and product but not the field officer.
     */
    @Override
    public void getSamityCode(int productId) {
        mView.showProgress();
        GetSamityCodeInteractorImpl interactor = new GetSamityCodeInteractorImpl(mExecutor,
                mMainThread, this, mApiKey, mBranchId, productId);
        interactor.execute();
    }

    @Override
    public void getConfigurations() {
        GetAllConfigurationInteractorImpl interactor = new GetAllConfigurationInteractorImpl(mExecutor,
                mMainThread, this, mConfigurationRepository);
        interactor.execute();
    }

    @Override
    public void samityFormDataRetrieved(ResponseSamityForm samityForm) {
        mView.showData(samityForm);
        mView.hideProgress();
    }

    @Override
    public void samityCodeRetrieved(ResponseSamityCode responseSamityCode) {
        mView.hideProgress();
        mView.showSamityCode(responseSamityCode.getSamityCode());
    }

    /**
     * The view gets both its noDataFound notice and, through onError, a fixed error message, with
     * progress hidden first.
     */
    @Override
    public void noDataFound() {
        mView.hideProgress();
        mView.noDataFound();
        onError("Dependency data not found :(");
    }

    @Override
    public void resume() {
        // Runs on every resume, so coming back to the screen fetches products, form data and
        // configurations again.
        getAllLoanProducts();
        getSamityFormData();
        getConfigurations();
    }

    @Override
    public void destroy() {
        this.mView = null;
    }

    @Override
    public void onError(String message) {
        mView.showError(message);
    }

    @Override
    public void onProductsRetrieved(List<LoanProduct> products) {
        // Copies into a new list so the view never gets null: a null or empty input gives an empty
        // list, and three products give a three-element list in the same order.
        List<LoanProduct> loanProducts = new ArrayList<>();
        if (products != null && products.size() > 0) {
            for (LoanProduct aProduct : products) {
                loanProducts.add(aProduct);
            }
        }
        this.mView.showLoanProduct(loanProducts);
    }

    @Override
    public void onConfigurationRetrieved(List<Configuration> configurations) {
        // Keyed by label. If two configurations share a label, the later one in the list replaces
        // the earlier. A null or empty input gives an empty map.
        Map<String, Configuration> configurationMap = new HashMap<>();
        if (configurations != null && configurations.size() > 0) {
            for (Configuration aConfig : configurations) {
                configurationMap.put(aConfig.getLabel(), aConfig);
            }
        }
        this.mView.showConfiguration(configurationMap);
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }
}
