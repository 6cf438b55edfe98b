/*
 * Collects a member's remaining profile details (member type, profession, religion, remarks,
 * family size, yearly income, land area, fixed-asset description and a note) as one step of a
 * StepperLayout wizard, and submits them through MraOtherPresenter. onCreateView reads the samity
 * id, the "tag" and a serialized MraMember from the arguments, switches to edit mode when the tag
 * is "edit", and init pre-fills the form from that member. On Next, getMember merges the form into
 * the member JSON kept in PrefManager under MRA_BASIC and passes the result to addMraMember. The
 * presenter answers through onMemberUploaded, onMemberNotUploaded or onMemberUploadError, and the
 * Next callback must be stored before submitting because onMemberUploaded uses it to advance.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraOtherPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.MraOtherPresenterImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Values;
import com.google.gson.Gson;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

public class MraOtherFragment extends Fragment implements Step, BlockingStep, MraOtherPresenter.View {

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
    }

    private MraOtherPresenter mPresenter;
    private View mView;
    private int mSamityId;
    /**
     * Defaults to "add", but onCreateView overwrites it whenever arguments exist; a bundle without
     * a "tag" key leaves it null, which still counts as add mode.
     */
    private String tag = "add";
    private PrefManager mPrefManager;
    /**
     * Set only when the tag equals "edit" ignoring case; in that mode init and the spinner setups
     * read from mMraMember, so the arguments must carry the member under MRA_BASIC.
     */
    private Boolean isEdit =false;
    //Views
    private EditText edit_text_form_note, edit_text_fixed_asset_description, edit_text_yearly_income, edit_text_no_of_family_member,edit_text_land_area;
    private Spinner spinner_member_type, spinner_profession, spinner_religion, spinner_remarks;
    private String mRemarksSelectedItem;
    /**
     * Held from onNextClicked until the presenter reports success, when onMemberUploaded calls
     * goToNextStep on it.
     */
    private StepperLayout.OnNextClickedCallback stpperCallback;
    private static MraOtherFragment mInstance;
    private MraMember mMraMember;
    private String mMemberTypeSelectedItem, mProfessionSelectedItem, mReligionSelectedItem;
    /**
     * Chosen spinner texts copied into the member by getMember; each stays null until the user
     * picks a non-placeholder entry, and picking "--Select--" later keeps the previous value.
     */
    private String mMemberTypeValue, mProfessionValue,mReligionValue;

    /**
     * Builds a new fragment on every call; mInstance always refers to the most recently built one.
     */
    public static MraOtherFragment getInstance() {
        mInstance=new MraOtherFragment();
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView=inflater.inflate(R.layout.fragment_mra_others, container, false);
        ButterKnife.bind(this, mView);
        Bundle mBundle= getArguments();
        if (mBundle != null) {
            mSamityId=mBundle.getInt(AppValues.EXTRA_SAMITY_ID, 0);
            tag=mBundle.getString("tag");
            mMraMember=(MraMember) mBundle.getSerializable(PrefManager.MRA_BASIC);
        }
        if (tag !=null && tag.equalsIgnoreCase("edit")){
            isEdit=true;
        }
        // Created only after the tag is resolved, so the presenter receives the final add or edit
        // tag.
        mPresenter = new MraOtherPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),getContext(), this,tag);
        init();
        return mView;
    }

    private void init(){
        mPrefManager = PrefManager.getInstance(getActivity());
        //Views
        spinner_member_type = (Spinner)mView.findViewById(R.id.spinner_member_type);
        spinner_profession = (Spinner)mView.findViewById(R.id.spinner_profession);
        spinner_religion = (Spinner)mView.findViewById(R.id.spinner_religion);
        spinner_remarks = (Spinner)mView.findViewById(R.id.spinner_remarks);
        edit_text_no_of_family_member = (EditText)mView.findViewById(R.id.edit_text_no_of_family_member);
        edit_text_yearly_income = (EditText)mView.findViewById(R.id.edit_text_yearly_income);
        edit_text_land_area = (EditText)mView.findViewById(R.id.edit_text_land_area);
        edit_text_form_note = (EditText)mView.findViewById(R.id.edit_text_form_note);
        edit_text_fixed_asset_description = (EditText)mView.findViewById(R.id.edit_text_fixed_asset_description);

        // Zero numbers and empty or null texts are skipped so the field stays blank; getMember
        // turns a blank field back into 0, so a stored land area of 0 survives an edit unchanged.
        if(isEdit){
            if(mMraMember.getOnOfFamilyMember()!=0)
                edit_text_no_of_family_member.setText(mMraMember.getOnOfFamilyMember()+"");
            if(mMraMember.getYearlyIncome()!=0)
                edit_text_yearly_income.setText(mMraMember.getYearlyIncome()+"");
            if(mMraMember.getLandArea()!=0)
                edit_text_land_area.setText(mMraMember.getLandArea()+"");
            if(mMraMember.getAssetDescription()!=null &&!mMraMember.getAssetDescription().equalsIgnoreCase(""))
                edit_text_fixed_asset_description.setText(mMraMember.getAssetDescription());
            if(mMraMember.getNote()!=null &&!mMraMember.getNote().equalsIgnoreCase(""))
                edit_text_form_note.setText(mMraMember.getNote());

        }

        setMemberType();
        setReligion();
        setProfession();
        setRemarks();
    }

    private void setRemarks(){
        if(isEdit){
            mRemarksSelectedItem=mMraMember.getRemarks();
        }
        // In edit mode the stored remarks text, when not null, is passed in for preselection;
        // otherwise the list is prepared without one.
        if(mRemarksSelectedItem==null)
            InputUtils.prepareSpinner(getActivity(), spinner_remarks, Values.getRemarksList());
        else
            InputUtils.prepareSpinner(getActivity(), spinner_remarks, Values.getRemarksList(),mRemarksSelectedItem);
    }

    private void setMemberType() {
        final List<String> arrayList = new ArrayList<>();
        // Index 0 is a placeholder; the listener below ignores position 0 so the placeholder text
        // never reaches the member.
        arrayList.add("--Select--");
        arrayList.add("General");
        arrayList.add("Group Leader");
        arrayList.add("Samity Leader");
        arrayList.add("Samity Secretary'");
        arrayList.add("President");
        arrayList.add("Cashier");

        if(isEdit){
            // An empty stored type leaves mMemberTypeSelectedItem null, so the spinner opens
            // without a preselected entry.
            if(!mMraMember.getMemberType().equalsIgnoreCase("")) {
                mMemberTypeSelectedItem = mMraMember.getMemberType();
            }
        }
        if(mMemberTypeSelectedItem==null)
            InputUtils.prepareSpinner(getActivity(), spinner_member_type, arrayList);
        else
            InputUtils.prepareSpinner(getActivity(), spinner_member_type, arrayList,mMemberTypeSelectedItem);

        spinner_member_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The value is looked up in arrayList by the spinner's position, so this list must
                // be the same one passed to prepareSpinner, in the same order.
                if (position != 0) {
                    mMemberTypeValue= arrayList.get(spinner_member_type.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Follows the setMemberType pattern: placeholder at index 0, stored religion preselected in
     * edit mode when non-empty, mReligionValue updated only for real choices.
     */
    private void setReligion() {
        final List<String> arrayList = new ArrayList<>();
        arrayList.add("--Select--");
        arrayList.add("Muslim");
        arrayList.add("Hindus");
        arrayList.add("Christian");
        arrayList.add("Buddist");
        arrayList.add("Jews");
        arrayList.add("Sikhism");
        arrayList.add("Others");
        if(isEdit){
            if(!mMraMember.getReligion().equalsIgnoreCase("")) {
                mReligionSelectedItem = mMraMember.getReligion();
            }
        }
        if(mReligionSelectedItem==null)
            InputUtils.prepareSpinner(getActivity(), spinner_religion, arrayList);
        else
            InputUtils.prepareSpinner(getActivity(), spinner_religion, arrayList,mReligionSelectedItem);

        spinner_religion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    mReligionValue= arrayList.get(spinner_religion.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setProfession() {
        final List<String> arrayList = new ArrayList<>();
        arrayList.add("--Select--");
        arrayList.add("Self Employed");
        arrayList.add("Service");
        arrayList.add("Business");
        arrayList.add("Housewife");
        arrayList.add("Agriculture");
        arrayList.add("Potter");
        arrayList.add("Tea Garden Worker");
        arrayList.add("Handloom Worker");
        arrayList.add("Fisherman");
        arrayList.add("Others");


        if(isEdit){
            if(!mMraMember.getProfession().equalsIgnoreCase(""))
                mProfessionSelectedItem=mMraMember.getProfession();
        }
        if(mProfessionSelectedItem==null)
            InputUtils.prepareSpinner(getActivity(), spinner_profession, arrayList);
        else
            InputUtils.prepareSpinner(getActivity(), spinner_profession, arrayList,mProfessionSelectedItem);

        spinner_profession.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    mProfessionValue= arrayList.get(spinner_profession.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returning null tells the stepper the step is valid; the submission and its errors are
     * handled in onNextClicked.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {
        // Runs the submission on this thread's looper one second after Next is pressed; as a
        // blocking step, the stepper stays here until goToNextStep is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (checkValidation()) {
                    // Stored before the presenter call because success may be reported later and
                    // onMemberUploaded needs this callback.
                    stpperCallback=callback;
                    mPresenter.addMraMember(getMember());
                }
            }
        }, 1000L);

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }
    /**
     * Starts from the member JSON under MRA_BASIC rather than from mMraMember, so fields set by
     * earlier steps carry over and only this step's fields are overwritten.
     */
    private MraMember getMember() {
        MraMember member;
        String json = mPrefManager.getString(PrefManager.MRA_BASIC);
        Gson gson = new Gson();
        member = gson.fromJson(json, MraMember.class);
        // These are null when the user picked nothing, and null then replaces whatever the stored
        // member held.
        member.setMemberType(mMemberTypeValue);
        member.setProfession(mProfessionValue);
        member.setReligion(mReligionValue);
        // Blank income becomes 0; text such as "1500.50" becomes 1500.5, and text that is not a
        // number makes Float.parseFloat throw NumberFormatException.
        if(!edit_text_yearly_income.getText().toString().trim().isEmpty()) {
            member.setYearlyIncome(Float.parseFloat(edit_text_yearly_income.getText().toString().trim()));
        }else{
            member.setYearlyIncome(0);
        }
        if(edit_text_no_of_family_member.getText().toString().trim().isEmpty()) {
            member.setOnOfFamilyMember(0);
        }else{
            member.setOnOfFamilyMember(Integer.parseInt(edit_text_no_of_family_member.getText().toString().trim()));
        }
        if(edit_text_land_area.getText().toString().trim().isEmpty()) {
            member.setLandArea(0);
        }else{
            member.setLandArea(Float.valueOf(edit_text_land_area.getText().toString().trim()));
        }
        member.setNote(edit_text_form_note.getText().toString().trim());
        member.setAssetDescription(edit_text_fixed_asset_description.getText().toString().trim());
        // While the placeholder at position 0 is still selected, the remarks from the stored JSON
        // are kept.
        if (spinner_remarks.getSelectedItemPosition() != 0) {
            member.setRemarks(spinner_remarks.getSelectedItem().toString());
        }
        member.setStepNo(4);
        return member;
    }

    @Override
    public void onMemberUploaded(String message, int memberId) {
        // The form is rebuilt and written back to MRA_BASIC so later steps read this step's
        // values. The message and memberId arguments are not stored here.
        Gson gson = new Gson();
        String json = gson.toJson(getMember());
        mPrefManager.putString(PrefManager.MRA_BASIC, json);
        // Works only after onNextClicked has stored the callback; without that, stpperCallback is
        // still null here.
        stpperCallback.goToNextStep();
    }

    @Override
    public void onMemberNotUploaded(String msg) {
        showError(msg);
    }


    @Override
    public void onMemberUploadError(List<MraMemberValidation> errorList) {
        StringBuilder errors = new StringBuilder();
        // Each message ends with a newline, so errors "A" and "B" show as "A\nB\n"; a null or
        // empty list shows an empty toast.
        if (errorList!=null && errorList.size()>0){
        for(MraMemberValidation error : errorList) {
            errors.append(error.getErrorMessage());
            errors.append("\n");
        }
        }
        showError(errors.toString());
    }
    private boolean checkValidation() {
        return true;
    }
}
