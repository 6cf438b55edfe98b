/*
 * Presenter for the samity edit screen. It fetches a samity by id through a live interactor using
 * the auth token, lists that samity's members from the local member repository, and sends the
 * edited fields to an update interactor. The update interactor reports through the create-samity
 * callback, so onSamityCreated, onFailed, onErrorFound and showMessage carry the update's outcome.
 * Every result is passed on to the view, and upload validation errors are converted to domain
 * models first.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.CreateSamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSamityByIdLiveInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllMemberBySamityInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetSamityByIdLiveInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.UpdateSamityInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.network.model.fo.RESTNewSamity;
import com.bellatra.microfin360v2.network.model.fo.RESTUploadError;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditSamityPresenter;
import com.bellatra.microfin360v2.storage.converters.fo.UploadErrorModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;

import java.util.ArrayList;
import java.util.List;

public class EditSamityPresenterImpl extends AbstractPresenter implements GetAllMemberInteractor.Callback, EditSamityPresenter, GetSamityByIdLiveInteractor.Callback, CreateSamityInteractor.Callback {
    private EditSamityPresenter.View mView;
    private String mSamityDay;
    /**
     * Token given at construction and used by both the fetch and update interactors; the member
     * listing does not use it.
     */
    private String mAuthToken;

    public EditSamityPresenterImpl(Executor executor, MainThread mainThread, EditSamityPresenter.View mView,
                                   String authToken) {
        super(executor, mainThread);
        this.mView = mView;
        this.mAuthToken = authToken;
    }

    @Override
    public void getSamityById(int samityId) {
        // Results return through onSamityRetrieved or noSamityFound.
        GetSamityByIdLiveInteractor interactor = new GetSamityByIdLiveInteractorImpl(mExecutor, mMainThread,
                this, this.mAuthToken, samityId);
        interactor.execute();
    }

    @Override
    public void getMembersBySamity(int samityId) {
        GetAllMemberBySamityInteractorImpl interactor;
        // The member interactor takes a list of samity ids, so the single id is wrapped; for
        // samity 7 it receives [7].
        List<Integer> samityIdList = new ArrayList<>();
        samityIdList.add(samityId);
        // Each call builds a new MemberRepositoryImpl, and members return through
        // onMembersRetrieved.
        interactor = new GetAllMemberBySamityInteractorImpl(mExecutor,
                mMainThread,
                new MemberRepositoryImpl(),
                this,
                samityIdList);
        interactor.execute();
    }

    @Override
    public void editSamity(RESTNewSamity samity, String name, String actualCode, String code, int foId,
                           int branchId, int productId, int workingAreaId, int registrationNo,
                           int idSequenceNo, String samityDay, String samityTime,
                           String samityType, String openingDate, int maxMember,
                           int isSamityDayObsolete, double latitude, double longitude,
                           String isGroupOrIndividual) {
        // All edited fields are passed by position, so the order must match the interactor
        // constructor; several neighbours share a type, such as the three code and name strings
        // and the int ids.
        UpdateSamityInteractorImpl interactor = new UpdateSamityInteractorImpl(mExecutor, mMainThread,
                this, this.mAuthToken, samity, name, actualCode, code, foId, branchId, productId, workingAreaId, registrationNo,
                idSequenceNo, samityDay, samityTime, samityType, openingDate,
                maxMember, isSamityDayObsolete, latitude, longitude, isGroupOrIndividual);
        interactor.execute();
    }

    @Override
    public void onSamityRetrieved(RESTNewSamity samity) {
        mView.onSamityRetrieved(samity);
    }

    @Override
    public void noSamityFound() {
        mView.showError("No Samity found :(");
    }

    @Override
    public void onError(String errorData) {

    }

    @Override
    public void onSamityCreated() {
        mView.onSamityUpdated();
    }

    @Override
    public void onFailed() {
        // The view gets an empty error message here.
        mView.showError("");
    }

    @Override
    public void onErrorFound(List<RESTUploadError> restUploadErrorList) {
        // The REST error objects are converted to domain UploadError models before the view sees
        // them.
        mView.onValidationError(UploadErrorModelConverter.convertListRestToDomainModel(restUploadErrorList));
    }

    @Override
    public void showMessage(String message) {
        mView.showError(message);
    }

    @Override
    public void onMembersRetrieved(List<Member> memberList) {
        mView.showMemberList(memberList);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
