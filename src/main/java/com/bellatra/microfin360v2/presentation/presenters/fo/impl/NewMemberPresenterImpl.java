/*
 * Loads and deletes the field officer's new members, and shows their sync errors. Each list or
 * delete request picks either a server call or the local database. getAllNewMember and
 * deleteMember check the stored online flag and the network state. When both allow it, they run
 * remote interactors with the branch, the stored API key and the software date; otherwise they run
 * local interactors over repositories. Results come back through the callbacks, where server
 * members are first copied into Member objects. Then both paths go through AllNewMemberConverter
 * to build the AllNewMember rows the view shows, and resume reloads the list each time the screen
 * returns.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteMember;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteModelInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllAdmittedMember;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllErrorInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllNewMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.DeleteMemberImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.DeleteMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllAdmittedMemberImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllNewMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetDomainErrorByIdInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.presentation.converter.fo.AllNewMemberConverter;
import com.bellatra.microfin360v2.presentation.model.fo.AllNewMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.NewMemberPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.UploadErrorRepositoryImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewMemberPresenterImpl extends AbstractPresenter implements NewMemberPresenter, GetAllNewMemberInteractor.Callback,
        DeleteModelInteractor.Callback, GetAllErrorInteractor.Callback, GetAllAdmittedMember.Callback, DeleteMember.Callback {

    private NewMemberPresenter.View mView;

    private Context context;

    /**
     * Read once from secure preferences in the constructor. The remote list and delete calls both
     * send this value.
     */
    private String apiKey;

    /*Repository*/

    private MemberRepository mMemberRepository;

    private SamityRepository mSamityRepository;

    private LoanProductRepository mLoanProductRepository;


    private SecurePreferences mSecurePreferences;

    /**
     * The software date as yyyy-MM-dd, fixed when the presenter is built: the stored long is read
     * as epoch milliseconds and formatted. A later change in preferences is seen only by a new
     * presenter.
     */
    private String softwareDate;

    public NewMemberPresenterImpl(Executor executor, MainThread mainThread, NewMemberPresenter.View view,
                                  MemberRepository memberRepository, SamityRepository samityRepository,
                                  LoanProductRepository loanProductRepository, Context context) {
        super(executor, mainThread, context);
        this.mMemberRepository = memberRepository;
        this.mSamityRepository = samityRepository;
        this.mLoanProductRepository = loanProductRepository;
        this.mView = view;
        this.context = context;
        // Secure preferences are opened under a fixed name and key, and OTPPresenterImpl passes
        // the same arguments when it reads api_key.
        mSecurePreferences = new SecurePreferences(context,
                "microfin365-preference", "SECURE_PREFERENCES_KEY_PLACEHOLDER", true);
        apiKey = mSecurePreferences.getString("api_key");

        softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));

    }

    @Override
    public void getAllNewMember() {
        // The server path runs only when the stored online flag equals "1" (in any letter case)
        // and a network is connected. Otherwise the local interactor reads the member, samity and
        // loan product repositories and is given Values.NEW. The two paths report through
        // onAdmittedMemberFounnd and onMembersRetrieved respectively.
        if (PrefManager.getInstance(context).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("1") && Utils.isNetworkConnected(context)) {
            (new GetAllAdmittedMemberImpl(mExecutor, mMainThread, PrefManager.getInstance(context).getInt(PrefManager.sBranchId), PrefManager.getInstance(context).getInt(PrefManager.sFoId), softwareDate,
                    apiKey, this)).execute();
        } else {
            (new GetAllNewMemberInteractorImpl(mExecutor, mMainThread, this, mMemberRepository, mSamityRepository, mLoanProductRepository, Values.NEW)).execute();
        }
    }

    @Override
    public void deleteMember(int memberId) {
        // Uses the same online test as getAllNewMember. The server delete sends the branch id and
        // the software date. The local delete builds its own MemberRepositoryImpl instead of using
        // mMemberRepository, and reports through onModelDeleted.
        if (PrefManager.getInstance(context).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("1") && Utils.isNetworkConnected(context)) {
            (new DeleteMemberImpl(mExecutor, mMainThread, apiKey, memberId, PrefManager.getInstance(mContext).getInt(PrefManager.sBranchId), softwareDate, this)).execute();
        } else {
            (new DeleteMemberInteractorImpl(mExecutor, mMainThread, memberId, this, new MemberRepositoryImpl())).execute();
        }
    }

    /**
     * Errors are looked up by the type "member" and this id in a new upload error repository, and
     * reach the view through onErrorRetrieved.
     */
    @Override
    public void getSyncError(int memberId) {
        (new GetDomainErrorByIdInteractorImpl(mExecutor, mMainThread, this, new UploadErrorRepositoryImpl(), "member", memberId)).execute();
    }


    @Override
    public void onMembersRetrieved(List<Member> members, List<Samity> samities, List<LoanProduct> loanProducts) {
        // For local results, the converter receives members first, then samities, then loan
        // products.
        List<AllNewMember> allNewMembers = AllNewMemberConverter.convertToAllNewMember(members, samities, loanProducts);

        mView.showNewMembers(allNewMembers);
    }

    @Override
    public void onModelDeleted() {
        // Only notifies the view; the list is not reloaded here.
        mView.onMemberDeleted();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Returning to the screen fetches the list again, so it shows the current server or
        // database state.
        getAllNewMember();
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onErrorRetrieved(List<UploadError> errors) {
        mView.showSyncError(errors);
    }


    /**
     * Server results are copied into Member objects so they can share the converter with the local
     * path. The callback gives products before samities, while the converter call below takes
     * samities before products.
     */
    @Override
    public void onAdmittedMemberFounnd(List<MraMember> mraMember,
                                       List<LoanProduct> productList, List<Samity> samityList) {
        List<Member> members = new ArrayList<>();
        for (MraMember m : mraMember) {
            Member admittedMember = new Member();
            admittedMember.setId(m.getId());
            admittedMember.setName(m.getName());
            // Every server member gets status NEW, so its row offers edit and delete. Only id,
            // name, code, primary product and samity are copied; the other fields keep defaults.
            admittedMember.setStatus(Values.NEW);
            admittedMember.setCode(m.getCode());
            admittedMember.setPrimaryProductId(m.getProductId());
            admittedMember.setSamityId(m.getSamityId());

            members.add(admittedMember);
        }

        List<AllNewMember> allNewMembers = AllNewMemberConverter.convertToAllNewMember(members, samityList, productList);
        mView.showNewMembers(allNewMembers);
        // The raw server list is handed to the view after the rows are shown, so the view still
        // has the fields the Member copy leaves out.
        mView.setMraMember(mraMember);
    }

    @Override
    public void onAdmittedMemberNotFounnd(String msg) {
        // When the server finds no members, the message is shown as an error; any list already
        // shown is not cleared here.
        mView.showError(msg);
    }

    /**
     * Delete failures reach the view as an error message.
     */
    @Override
    public void onDeleteNotSuccess(String msg) {
        mView.showError(msg);
    }
}
