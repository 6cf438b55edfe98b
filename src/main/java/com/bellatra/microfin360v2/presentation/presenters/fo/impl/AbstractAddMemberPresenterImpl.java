/*
 * Fills the lookup fields of an add-member form. resume fires every load in turn. Samity types,
 * gender, marital status and relationship are read from fixed maps in Values on the calling
 * thread. Samities, primary loan products, education levels and configuration each run through
 * their own interactor and return through the matching callback. The isDailyBasis flag, set at
 * construction, decides which samity type is requested. The interactor callbacks check that the
 * view is still attached, because destroy sets it to null, and each fills only its own field.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllConfigurationInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllEduLabelInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllLoanProductInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllConfigurationInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllEduLabelInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllLoanProductInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSamityInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Configuration;
import com.bellatra.microfin360v2.domain.model.fo.EducationalQualification;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.ConfigurationRepository;
import com.bellatra.microfin360v2.domain.repository.fo.EducationalQualificationRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractAddMemberPresenter;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AbstractAddMemberPresenterImpl extends AbstractPresenter implements AbstractAddMemberPresenter,
        GetAllSamityInteractor.Callback,
        GetAllLoanProductInteractor.Callback,
        GetAllEduLabelInteractor.Callback,
        GetAllConfigurationInteractor.Callback {

    private View mView;
    private SamityRepository mSamityRepository;
    private LoanProductRepository mLoanProductRepository;
    private EducationalQualificationRepository mEduQualificationRepository;
    private ConfigurationRepository mConfigurationRepository;
    /**
     * Set at construction, it decides whether resume requests samities of type "I" or with an
     * empty type string.
     */
    private boolean isDailyBasis;

    public AbstractAddMemberPresenterImpl(Executor executor, MainThread mainThread, AbstractAddMemberPresenter.View view,
                                          SamityRepository samityRepository, LoanProductRepository loanProductRepository,
                                          EducationalQualificationRepository educationalQualificationRepository, ConfigurationRepository configurationRepository,
                                          boolean isDailyBasis) {

        super(executor, mainThread);

        this.mView = view;
        this.mSamityRepository = samityRepository;
        this.mLoanProductRepository = loanProductRepository;
        this.mEduQualificationRepository = educationalQualificationRepository;
        this.mConfigurationRepository = configurationRepository;
        this.isDailyBasis = isDailyBasis;

    }

    @Override
    public void getAllConfiguration() {
        // Runs the configuration interactor against mConfigurationRepository, and the result
        // arrives in onConfigurationRetrieved.
        GetAllConfigurationInteractor getAllEduLabelInteractor = new GetAllConfigurationInteractorImpl(
                mExecutor, mMainThread, this, mConfigurationRepository
        );
        getAllEduLabelInteractor.execute();
    }

    @Override
    public void getAllSamityType() {
        // Runs on the calling thread with no interactor: the samity type map from Values becomes
        // the list for the spinner.
        mView.setSamityTypeSpinner(Utils.convertMapValueToStringList(Values.getSamityTypeMap()));
    }

    @Override
    public void getAllSamity(String samityType) {

        // The interactor receives ALL_SAMITY and the samity type, and onSamitiesRetrieved hands
        // that type to the view together with the list.
        GetAllSamityInteractor getAllSamityInteractor;

        // equals is called on the argument, so a null samityType throws NullPointerException.
        if (samityType.equals("I")) {
            getAllSamityInteractor = new GetAllSamityInteractorImpl(
                    mExecutor, mMainThread, mSamityRepository, this,
                    GetAllSamityInteractorImpl.ALL_SAMITY, samityType
            );
        } else {
            getAllSamityInteractor = new GetAllSamityInteractorImpl(
                    mExecutor, mMainThread, mSamityRepository, this,
                    GetAllSamityInteractorImpl.ALL_SAMITY, samityType
            );
        }

        // The samities arrive later, in onSamitiesRetrieved.
        getAllSamityInteractor.execute();
    }

    @Override
    public void getAllPrimaryProduct() {
        // Loads every loan product, and onProductsRetrieved applies the branch-product filter
        // later.
        GetAllLoanProductInteractor interactor = new GetAllLoanProductInteractorImpl(
                mExecutor, mMainThread, this, mLoanProductRepository
        );
        interactor.execute();
    }

    @Override
    public void getAllEducationLabel() {
        GetAllEduLabelInteractor getAllEduLabelInteractor = new GetAllEduLabelInteractorImpl(
                mExecutor, mMainThread, this, mEduQualificationRepository
        );
        getAllEduLabelInteractor.execute();
    }

    @Override
    public void getAllGender() {
        // Gender, marital status and relationship work like getAllSamityType, reading fixed maps
        // on the calling thread.
        mView.setGenderSpinner(Utils.convertMapValueToStringList(Values.getGenderMap()));
    }

    @Override
    public void getAllMaritalStatus() {
        mView.setMaritalSpinner(Utils.convertMapValueToStringList(Values.getMaritalStatusMap()));
    }

    @Override
    public void getAllRelationship() {
        mView.setRelationshipSpinner(Utils.convertMapValueToStringList(Values.getRelationshipMap()));
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onConfigurationRetrieved(List<Configuration> configurationList) {
        // Keys configurations by label, so when two share a label the later one wins. For example,
        // A and then B, both labelled "x", leave only B in the map.
        Map<String, Configuration> configurationMap = new HashMap<>();
        for (Configuration c : configurationList) {
            configurationMap.put(c.getLabel(), c);
        }
        // The view may have been destroyed while the interactor ran, and the result is then
        // dropped.
        if (mView == null) {
            return;
        }
        mView.setView(configurationMap);
    }

    @Override
    public void onSamitiesRetrieved(List<Samity> samityList, String samityType) {
        if (mView == null) {
            return;
        }
        mView.setSamitySpinner(samityList, samityType);
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void resume() {

        // Fills samity types first, on the calling thread, before any interactor starts.
        getAllSamityType();

        // Daily-basis forms request samities for samity type "I". All other forms pass an empty
        // string.
        if (isDailyBasis) {
            getAllSamity("I");
        } else {
            getAllSamity("");
        }

        // Each remaining load fills its own field, so none of them waits for another to finish.
        getAllPrimaryProduct();
        getAllEducationLabel();
        getAllGender();
        getAllMaritalStatus();
        getAllRelationship();
        getAllConfiguration();
    }

    @Override
    public void destroy() {
        // Callbacks that arrive after this see null and return early.
        mView = null;
    }

    @Override
    public void onEduLabelRetrieved(List<EducationalQualification> educationalQualifications) {
        if (mView == null) {
            return;
        }
        mView.setEducationLabelSpinner(educationalQualifications);
    }

    @Override
    public void onProductsRetrieved(List<LoanProduct> loanProducts) {

        // Keeps only products whose isBranchProduct flag equals 1 as primary products. For
        // example, flags 1, 0, 1 keep the first and third products, and any other value is left
        // out.
        List<LoanProduct> primaryProduct = new ArrayList<>();
        for (LoanProduct product : loanProducts) {
            if (product.getIsBranchProduct() == 1) {
                primaryProduct.add(product);
            }
        }
        // Filters before checking the view, so if the screen was destroyed the filtered list is
        // discarded.
        if (mView == null) {
            return;
        }
        mView.setPrimaryProductSpinner(primaryProduct);
    }
}
