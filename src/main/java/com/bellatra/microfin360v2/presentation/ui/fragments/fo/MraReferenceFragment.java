/*
 * Holds the reference step of a multi-step member form, where the user adds rows of name and
 * designation. In edit mode, rows are first rebuilt from the member passed in the arguments. When
 * Next is pressed, the member is read back from the JSON stored in PrefManager under MRA_BASIC,
 * the attached rows are added to it, and it is handed to the presenter for upload. The presenter's
 * upload callbacks save the updated member back to preferences and move the stepper forward, or
 * show the errors as a toast.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.MraMemberReference;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraReferencePresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.MraReferencePresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.MraMemberRefView;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.google.gson.Gson;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

public class MraReferenceFragment extends Fragment implements MraReferencePresenter.View, BlockingStep {

    /**
     * Defaults to "add". It is overwritten from the "tag" argument, which can set it to null, and
     * it is also passed to the presenter.
     */
    private String tag = "add";
    private int mSamityId;
    private MraMember mMraMember;
    private static List<MraMemberReference> sReferenceList;
    private static MraReferenceFragment mInstance;
    private PrefManager mPrefManager;
    private LinearLayout headerLayout, itemLayout;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLinearLayoutManager;


    /**
     * Set only after validation passes in onNextClicked. onMemberUploaded relies on it to advance
     * the stepper.
     */
    private StepperLayout.OnNextClickedCallback stpperCallback;
    private View mView;
    private MraReferencePresenter mPresenter;
    private ProgressDialog mProgressDialog;
    private Button maddReferenceBtn;
    private MraMember member;
    private Gson gson;
    private Boolean isEdit = false;
    /**
     * Next index to give a new row view. It grows in step with memberRefViewList, so a row's index
     * is its position in that list.
     */
    private int position;
    /**
     * Holds every row view ever created, including deleted ones. Deleted rows stay in the list so
     * the indexes held by the other rows keep pointing at the right entries.
     */
    private List<MraMemberRefView> memberRefViewList;
    private ImageView deleteRefBtn;

    public MraReferenceFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_mra_reference, container, false);

        Bundle data = getArguments();
        if (data != null) {
            mSamityId = data.getInt(AppValues.EXTRA_SAMITY_ID, 0);
            tag = data.getString("tag");
            mMraMember = (MraMember) data.getSerializable(PrefManager.MRA_BASIC);
        }

        // The tag is compared ignoring case, so both "edit" and "EDIT" turn on edit mode.
        if (tag != null && tag.equalsIgnoreCase("edit"))
            isEdit = true;

        mPresenter = new MraReferencePresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), getContext(), this, tag);
        // Gson must exist before init() runs, because init() uses it to parse the stored member
        // JSON.
        gson = new Gson();

        init();
        position = 0;

        // In edit mode, mMraMember must have come from the arguments. Each stored reference
        // becomes a row, and the rows are numbered 0, 1, 2… by position.
        if(isEdit) {
            if (mMraMember.getReferenceList() != null && mMraMember.getReferenceList().size() > 0)
                for (MraMemberReference reference : mMraMember.getReferenceList()) {
                    MraMemberRefView view = new MraMemberRefView(getContext(), position, this, isEdit, reference);
                    itemLayout.addView(view);
                    memberRefViewList.add(view);
                    position++;
                }

        }
        return mView;
    }


    /**
     * Loads the saved member from preferences, looks up the views and wires the add button. It
     * needs mView and gson to be set already.
     */
    private void init() {

        mPrefManager = PrefManager.getInstance(getActivity());

        String jsonObj = mPrefManager.getString(PrefManager.MRA_BASIC);
        member = gson.fromJson(jsonObj, MraMember.class);

        maddReferenceBtn = (Button) mView.findViewById(R.id.addReferenceBtn);

        mRecyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
        headerLayout = (LinearLayout) mView.findViewById(R.id.headerLayout);
        itemLayout = (LinearLayout) mView.findViewById(R.id.item_layout);
        deleteRefBtn = (ImageView) mView.findViewById(R.id.deleteRefBtn);
        memberRefViewList = new ArrayList<>();


        maddReferenceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                referenceAdd();
            }
        });
    }


    /**
     * Appends an empty row, which is never in edit mode, and gives it the next index. For example,
     * after two edit rows the new row gets index 2.
     */
    private void referenceAdd() {
        MraMemberRefView view = new MraMemberRefView(getContext(), position, this, false, new MraMemberReference());
        itemLayout.addView(view);
        memberRefViewList.add(view);
        position++;

    }

    /**
     * Only detaches the view from the layout and keeps the list entry. getsReferenceList then
     * skips it because its parent is no longer itemLayout.
     */
    @Override
    public void onReferenceDelete(int pos) {
        itemLayout.removeView(memberRefViewList.get(pos));
    }




    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String errMsg) {
        Toast.makeText(getActivity(), errMsg, Toast.LENGTH_LONG).show();
    }


    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Nullable
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

        // Validation and upload run on the main thread one second after the click, not straight
        // away.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (checkValidation()) {
                    stpperCallback = callback;
                    // The member is re-read from preferences so that data saved by earlier steps
                    // is included before this step's references and step number 3 are added.
                    String jsonObj = mPrefManager.getString(PrefManager.MRA_BASIC);
                    member = gson.fromJson(jsonObj, MraMember.class);
                    member.setReferenceList(getsReferenceList());
                    member.setStepNo(3);
                    mPresenter.addMraMember(member);
                }
            }
        }, 1000L);


    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    /**
     * Rebuilds the member as onNextClicked did, adds the id returned by the upload, and writes the
     * JSON back under MRA_BASIC so later steps and edits see it. It then advances using the
     * callback saved on Next.
     */
    @Override
    public void onMemberUploaded(String message, int memberId) {
        Gson gson = new Gson();
        String jsonObj = mPrefManager.getString(PrefManager.MRA_BASIC);
        member = gson.fromJson(jsonObj, MraMember.class);
        member.setReferenceList(getsReferenceList());
        member.setStepNo(3);
        member.setId(memberId);
        String json = gson.toJson(member);
        mPrefManager.putString(PrefManager.MRA_BASIC, json);
        stpperCallback.goToNextStep();

    }

    @Override
    public void onMemberNotUploaded(String errMsg) {
        showError(errMsg);
    }

    /**
     * Joins each validation message with a trailing newline into one toast. A null or empty list
     * gives an empty toast.
     */
    @Override
    public void onMemberUploadError(List<MraMemberValidation> validationList) {

        StringBuilder stringBuilder = new StringBuilder();

        if (validationList != null && validationList.size() > 0) {
            for (MraMemberValidation validation : validationList) {
                stringBuilder.append(validation.getErrorMessage());
                stringBuilder.append("\n");
            }
        }

        showError(stringBuilder.toString());

    }

    /**
     * Builds fresh reference objects from the rows still attached to itemLayout, in creation
     * order. For example, if rows 0, 1 and 2 exist and row 1 was deleted, two references are
     * returned. The result is empty if no rows are attached.
     */
    private List<MraMemberReference> getsReferenceList() {

        List<MraMemberReference> referenceList = new ArrayList<>();
        if(memberRefViewList != null && memberRefViewList.size() > 0) {
            for(MraMemberRefView referenceView : memberRefViewList) {
                if (referenceView.getParent() != itemLayout)
                    continue;
                MraMemberReference reference = new MraMemberReference(referenceView.getName(), referenceView.getDesignation());
                referenceList.add(reference);

            }
        }

        return referenceList;
    }


    /**
     * Always passes, so Next always goes on to the upload.
     */
    private boolean checkValidation() {
        return true;
    }


}
