/*
 * Collects a member's present and permanent address, house/street, contact numbers and residence
 * type as one step of a stepper, then passes the data to a presenter for upload. The presenter
 * loads the spinner data and a converter through the View callbacks. Choosing an entry in a
 * spinner looks up the child list in the converter and fills the next spinner: division, then
 * district, then upazila, then union and post office, and union then village. Each list field
 * lines up with its spinner shifted by one, because position 0 holds a placeholder. On Next the
 * form is validated, an MraMember is built from the stored JSON plus the current selections, and
 * the stepper advances only after the presenter reports a successful upload.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.District;
import com.bellatra.microfin360v2.domain.model.fo.Division;
import com.bellatra.microfin360v2.domain.model.fo.PostOffice;
import com.bellatra.microfin360v2.domain.model.fo.Union;
import com.bellatra.microfin360v2.domain.model.fo.Upazila;
import com.bellatra.microfin360v2.domain.model.fo.Village;
import com.bellatra.microfin360v2.presentation.converter.fo.MraConverter;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraContractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.MraContractPresenterImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.gson.Gson;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BlockingStep so that the stepper moves on only when this fragment calls the saved
 * Next callback. Implements the presenter's View so that the presenter can push spinner lists, the
 * converter and the upload results back into it.
 */
public class MraContractFragment extends Fragment implements Step, BlockingStep, MraContractPresenter.View {

    /**
     * Overwritten with a new fragment on each getInstance call, so it always refers to the most
     * recently created instance.
     */
    private static MraContractFragment mInstance;
    private View mView;
    private Spinner spinner_present_address_division, spinner_present_address_district, spinner_present_address_upazila,
            spinner_present_address_union, spinner_present_address_post_office, spinner_present_address_village,
            spinner_permanent_address_division, spinner_permanent_address_district, spinner_permanent_address_upazila,
            spinner_permanent_address_union, spinner_permanent_address_post_office, spinner_permanent_address_village, spinner_current_residence;
    /**
     * Each present/permanent pair holds the same kind of data but is refilled on its own. The
     * spinner entry at position p is the list element at index p - 1, because the placeholder sits
     * at position 0.
     */
    private List<Division> mdivisionList,mdivisionListPermanent;
    private List<District> mdistrictList,mdistrictListPermanent;
    private List<PostOffice> mpostOfficeList,mpostOfficeListPermanent;
    private List<Union> munionList,munionListPermanent;
    private List<Upazila> mupazilaList,mupazilaListPermanent;
    private List<Village> mvillageList,mvillageListPermanent;
    /**
     * These names are set only in edit mode, when a list item's id equals the member's saved id.
     * While one is non-null, its spinner opens on that name. None of them is ever reset, so the
     * same name is preselected again whenever that list is refilled.
     */
    private String mdivisionSelectedItem,mdivisionSelectedItemForPermanent,
            mdistrictSelectedItem,mdistrictSelectedItemForPermanent,
            mpostOfficeSelectedItem,
            mPostOfficeSelectedItemForPermanent,
            mUnionSelectedItem,mUnionSelectedItemForPermanent,
            mUpzilaSelectedItem,mUpzilaSelectedItemForPermanent,
            mVillageSelectedItem,mVillageSelectedItemForPermanent,mCurrentResidence,mCurrentResidenceForPermanent;
    /**
     * Holds the residence code "O", "R" or "L". Only the residence spinner's listener writes it,
     * and it stays null until the user picks a real entry.
     */
    private String CurrentResidence;

    /**
     * Read from the arguments, falling back to 0 when the key is absent.
     */
    private int mSamityId;
    private EditText  edit_text_present_house_street,edit_text_present_contact_no,
            edit_text_permanent_house_street,edit_text_permanent_contact_no;
    /**
     * Defaults to "add", but it becomes null when arguments exist without a "tag" entry. It is
     * also handed to the presenter.
     */
    private String tag="add";

    private MraContractPresenter mPresenter;
    private TextView textview_permanent_address,
            textview_present_address_division,
            textview_present_address_district,
            textview_present_address_upazila,
            textview_present_address_union,
            textview_present_address_post_office,
            textview_present_address_village,
            textview_permanent_address_division,
            textview_permanent_address_district,

            textview_permanent_address_union,
            textview_permanent_address_post_office,
            textview_permanent_address_village;
    private RelativeLayout textview_permanent_address_division_layout,
            textview_permanent_address_union_layout,textview_permanent_address_district_layout,
            textview_permanent_address_upazila_layout,textview_permanent_address_post_office_layout,
            textview_permanent_address_village_layout,textview_permanent_house_street_layout,
            textview_permanent_contact_no_layout;
    private CheckBox check_box_same_as_present;
    /**
     * Mirrors the "same as present" checkbox. When true, validation skips the permanent spinners
     * and getMember copies the present address into the permanent fields.
     */
    private boolean isSameasPresnet=false;
    /**
     * Comes from the arguments, or in edit mode from the JSON in preferences. The edit-mode code
     * in init and in the list setters reads its saved ids and must find it non-null.
     */
    private MraMember mMraMember;
    private PrefManager mPrefManager;
    private Boolean isEdit=false;
    /**
     * Saved in onNextClicked and used by onMemberUploaded to advance the stepper. A successful
     * upload result therefore has to follow a Next click.
     */
    private  StepperLayout.OnNextClickedCallback stpperCallback;
    /**
     * Builds a fresh fragment with no arguments. Samity id, tag and member must be attached by the
     * caller before the view is created.
     */
    public static MraContractFragment getInstance ()
    {
        mInstance = new MraContractFragment ();
        return mInstance;
    }

    /**
     * The order here matters. Edit mode and the member are settled before the presenter is built
     * and asked for data, because the list callbacks read isEdit and mMraMember. The callbacks
     * also use the spinner fields that init assigns, so they must arrive after init has run.
     * setCurrentResidence runs last because it needs both the residence spinner and isEdit.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_mra_contact, container, false);
        Bundle args = getArguments();
        if (args != null) {
            mSamityId = args.getInt(AppValues.EXTRA_SAMITY_ID, 0);
            tag=args.getString("tag");
            mMraMember= (MraMember) args.getSerializable(PrefManager.MRA_BASIC);

        }
        mPrefManager=PrefManager.getInstance(getActivity());
        // In edit mode the member JSON stored in preferences replaces the member from the
        // arguments. If the stored string is null or empty, the argument member is kept.
        if(tag != null && tag.equalsIgnoreCase("edit"))
        {
            isEdit=true;
            String mra=mPrefManager.getString(PrefManager.MRA_BASIC);
            if(mra!=null &&!mra.equalsIgnoreCase("")) {
                Gson gson=new Gson();
                mMraMember=gson.fromJson(mra,MraMember.class);
            }
        }
        mPresenter= new MraContractPresenterImpl(ThreadExecutor.getInstance(),MainThreadImpl.getInstance(),getContext(), this,tag);
        // Requests the spinner data. The lists and the converter come back later through
        // setDivisionList, setDivisionListForPermanent and setConverter.
        mPresenter.getSpinnerData();
        init();

       setCurrentResidence();
        return mView;
    }

    /**
     * Binds every widget from the inflated layout. In edit mode it then fills the four text fields
     * from the member, and finally wires the checkbox, whose listener relies on the layouts bound
     * above.
     */
    void init()
    {
        spinner_present_address_division=mView.findViewById(R.id.spinner_present_address_division);
        spinner_present_address_district=mView.findViewById(R.id.spinner_present_address_district);
        spinner_present_address_upazila=mView.findViewById(R.id.spinner_present_address_upazila);
        spinner_present_address_union=mView.findViewById(R.id.spinner_present_address_union);
        spinner_present_address_post_office=mView.findViewById(R.id.spinner_present_address_post_office);
        spinner_present_address_village=mView.findViewById(R.id.spinner_present_address_village);

        spinner_permanent_address_division=mView.findViewById(R.id.spinner_permanent_address_division);
        spinner_permanent_address_district=mView.findViewById(R.id.spinner_permanent_address_district);
        spinner_permanent_address_upazila=mView.findViewById(R.id.spinner_permanent_address_upazila);
        spinner_permanent_address_union=mView.findViewById(R.id.spinner_permanent_address_union);
        spinner_permanent_address_post_office=mView.findViewById(R.id.spinner_permanent_address_post_office);
        spinner_permanent_address_village=mView.findViewById(R.id.spinner_permanent_address_village);

        spinner_current_residence=mView.findViewById(R.id.spinner_current_residence);
        edit_text_present_house_street=mView.findViewById(R.id.edit_text_present_house_street);
        edit_text_present_contact_no=mView.findViewById(R.id.edit_text_present_contact_no);
        edit_text_permanent_house_street=mView.findViewById(R.id.edit_text_permanent_house_street);
        edit_text_permanent_contact_no=mView.findViewById(R.id.edit_text_permanent_contact_no);


        check_box_same_as_present=mView.findViewById(R.id.check_box_same_as_present);

        textview_permanent_address=mView.findViewById(R.id.textview_permanent_address);

        textview_present_address_division=mView.findViewById(R.id.textview_present_address_division);
        textview_present_address_district=mView.findViewById(R.id.textview_present_address_district);
        textview_present_address_upazila=mView.findViewById(R.id.textview_present_address_upazila);
        textview_present_address_union=mView.findViewById(R.id.textview_present_address_union);
        textview_present_address_post_office=mView.findViewById(R.id.textview_present_address_post_office);
        textview_present_address_village=mView.findViewById(R.id.textview_present_address_village);

        textview_permanent_address_division=mView.findViewById(R.id.textview_permanent_address_division);
        textview_permanent_address_district=mView.findViewById(R.id.textview_permanent_address_district);
        textview_permanent_address_union=mView.findViewById(R.id.textview_permanent_address_union);
        textview_permanent_address_post_office=mView.findViewById(R.id.textview_permanent_address_post_office);
        textview_permanent_address_village=mView.findViewById(R.id.textview_permanent_address_village);

        textview_permanent_address_division_layout=mView.findViewById(R.id.textview_permanent_address_division_layout);
        textview_permanent_address_union_layout=mView.findViewById(R.id.textview_permanent_address_union_layout);
        textview_permanent_address_district_layout=mView.findViewById(R.id.textview_permanent_address_district_layout);
        textview_permanent_address_upazila_layout=mView.findViewById(R.id.textview_permanent_address_upazila_layout);
        textview_permanent_address_post_office_layout=mView.findViewById(R.id.textview_permanent_address_post_office_layout);
        textview_permanent_address_village_layout=mView.findViewById(R.id.textview_permanent_address_village_layout);

        textview_permanent_house_street_layout=mView.findViewById(R.id.textview_permanent_house_street_layout);
        textview_permanent_contact_no_layout=mView.findViewById(R.id.textview_permanent_contact_no_layout);


        // A text field is filled only when the stored value is non-null, non-empty and not "0". A
        // stored "0" therefore shows as an empty field rather than the digit.
        if(isEdit)
        {
            if(mMraMember.getPermanentcontactno()!=null && !mMraMember.getPermanentcontactno().equalsIgnoreCase("") && !mMraMember.getPermanentcontactno().equalsIgnoreCase("0"))
            {
                edit_text_permanent_contact_no.setText(mMraMember.getPermanentcontactno());
            }
            if(mMraMember.getPresentcontactno()!=null && !mMraMember.getPresentcontactno().equalsIgnoreCase("")&& !mMraMember.getPresentcontactno().equalsIgnoreCase("0"))
            {
                edit_text_present_contact_no.setText(mMraMember.getPresentcontactno());
            }
            if(mMraMember.getPermanenthousestreet()!=null && !mMraMember.getPermanenthousestreet().equalsIgnoreCase("")&& !mMraMember.getPermanenthousestreet().equalsIgnoreCase("0"))
            {
                edit_text_permanent_house_street.setText(mMraMember.getPermanenthousestreet());
            }
            if(mMraMember.getPresenthousestreet()!=null && !mMraMember.getPresenthousestreet().equalsIgnoreCase("")&& !mMraMember.getPresenthousestreet().equalsIgnoreCase("0"))
            {
                edit_text_present_house_street.setText(mMraMember.getPresenthousestreet());
            }

        }
        setCheck_box_same_as_present();

    }

    /**
     * Checking the box hides all eight permanent-address rows, and unchecking shows them again.
     * The permanent spinners keep their selections while hidden, but getMember ignores them as
     * long as the flag is true.
     */
    private void setCheck_box_same_as_present()
    {
        check_box_same_as_present.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked)
                {
                    isSameasPresnet=true;
                    textview_permanent_address_division_layout.setVisibility(View.GONE);
                    textview_permanent_address_union_layout.setVisibility(View.GONE);
                    textview_permanent_address_district_layout.setVisibility(View.GONE);
                    textview_permanent_address_upazila_layout.setVisibility(View.GONE);
                    textview_permanent_address_post_office_layout.setVisibility(View.GONE);
                    textview_permanent_address_village_layout.setVisibility(View.GONE);
                    textview_permanent_house_street_layout.setVisibility(View.GONE);
                    textview_permanent_contact_no_layout.setVisibility(View.GONE);

                }
                else
                {
                    isSameasPresnet=false;
                    textview_permanent_address_division_layout.setVisibility(View.VISIBLE);
                    textview_permanent_address_union_layout.setVisibility(View.VISIBLE);
                    textview_permanent_address_district_layout.setVisibility(View.VISIBLE);
                    textview_permanent_address_upazila_layout.setVisibility(View.VISIBLE);
                    textview_permanent_address_post_office_layout.setVisibility(View.VISIBLE);
                    textview_permanent_address_village_layout.setVisibility(View.VISIBLE);
                    textview_permanent_house_street_layout.setVisibility(View.VISIBLE);
                    textview_permanent_contact_no_layout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showError(String s) {
        // Every error path in this class, validation and upload failures alike, ends in this long
        // toast.
        Toast.makeText(getContext(), s, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    /**
     * Replaces the present division list and rebuilds the spinner entries with the placeholder
     * first. In edit mode it records the name of the division whose id matches the member's
     * division. The listener then drives the cascade: for example, picking position 2 takes
     * mdivisionList.get(1), looks its id up in the converter's division-to-district data, and
     * fills the district spinner.
     */
    @Override
    public void setDivisionList(List<Division> divisionList) {
        if (mdivisionList!= null && mdivisionList.size() > 0) {

        }
        mdivisionList = divisionList;
        ArrayList<String> mdivisionListString = new ArrayList<>();
        mdivisionListString.add("--Select");
        for (Division division : mdivisionList) {
            mdivisionListString.add(division.getName());
            if(isEdit)
            {
                if(division.getId()==mMraMember.getDivision())
                {
                    mdivisionSelectedItem=division.getName();
                }
            }
        }
        // With no matching saved id, the spinner is prepared without a preselection and shows the
        // placeholder.
        if(mdivisionSelectedItem==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_division, mdivisionListString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_division, mdivisionListString,mdivisionSelectedItem);

        }
        spinner_present_address_division.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and has no list item behind it. Skipping it keeps
                // position - 1 from reaching index -1.
                if (position != 0) {
                    setDistrictList(mMraConverter.getDistrictListByDivision().get(mdivisionList.get(position - 1).getId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Same pattern as the division setter, one level lower. A district selection looks up that
     * district's upazilas and refills the present upazila spinner, and in edit mode the member's
     * district id decides the preselected name.
     */
    @Override
    public void setDistrictList(List<District> districtList) {
        if (mdistrictList != null && mdistrictList.size() > 0) {

        }
        mdistrictList = districtList;
        ArrayList<String> mdistrictListString = new ArrayList<>();
        mdistrictListString.add("--Select--");
        for (District district : mdistrictList) {
            mdistrictListString.add(district.getName());
            if(isEdit)
            {
                if(district.getId()==mMraMember.getDistrict())
                {
                    mdistrictSelectedItem=district.getName();
                }
            }
        }
        if(mdistrictSelectedItem==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_district, mdistrictListString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_district, mdistrictListString,mdistrictSelectedItem);

        }

        spinner_present_address_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // mMraConverter must already have been set through setConverter before the
                    // user picks a district, or this lookup cannot run.
                    setUpazila(mMraConverter.getUpazilaListByDistrict().get(mdistrictList.get(position - 1).getId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Post office is a leaf of the present cascade, so its listener does nothing. getMember reads
     * the chosen position directly when the member is built.
     */
    @Override
    public void setPostOffice(List<PostOffice> postOfficeList) {
        if (mpostOfficeList!= null && mpostOfficeList.size() > 0) {

        }
        mpostOfficeList = postOfficeList;
        ArrayList<String> mpostOfficeListString = new ArrayList<>();
        mpostOfficeListString.add("--Select--");
        for (PostOffice postOffice : mpostOfficeList) {
            mpostOfficeListString.add(postOffice.getName());
            if(isEdit)
            {
                if(postOffice.getId()==mMraMember.getPostOffice())
                {
                    mpostOfficeSelectedItem=postOffice.getName();
                }
            }
        }
        if(mpostOfficeSelectedItem==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_post_office, mpostOfficeListString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_post_office, mpostOfficeListString,mpostOfficeSelectedItem);

        }

        spinner_present_address_post_office.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Refills the present union spinner. A union selection feeds its id to the converter's
     * union-to-village data to fill the village spinner.
     */
    @Override
    public void setUnion(List<Union> unionList) {
        if (munionList!= null && munionList.size() > 0) {

        }
        munionList = unionList;
        ArrayList<String> munionListString = new ArrayList<>();
        munionListString.add("--Select--");
        for (Union union : munionList) {
            munionListString.add(union.getName());
            if(isEdit)
            {
                if(union.getId()==mMraMember.getUnion())
                {
                    mUnionSelectedItem=union.getName();
                }
            }
        }
        if(mUnionSelectedItem==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_union, munionListString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_union, munionListString,mUnionSelectedItem);

        }

        spinner_present_address_union.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    setVillage(mMraConverter.getVillageListByUnion().get(munionList.get(position - 1).getId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * An upazila selection fans out to two children. The same list item's id fills both the union
     * spinner and the post office spinner, so changing upazila rebuilds both.
     */
    @Override
    public void setUpazila(List<Upazila> upazilaList) {
        if (mupazilaList!= null && mupazilaList.size() > 0)
        {

        }

        mupazilaList = upazilaList;
        ArrayList<String> mupazilaListString = new ArrayList<>();
        mupazilaListString.add("--Select--");
        for (Upazila upazila : mupazilaList)
        {
            mupazilaListString.add(upazila.getName());
            if(isEdit)
            {
                if(upazila.getId()==mMraMember.getUpazila())
                {
                    mUpzilaSelectedItem=upazila.getName();
                }
            }
        }
        if(mUpzilaSelectedItem==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_upazila, mupazilaListString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_upazila, mupazilaListString,mUpzilaSelectedItem);

        }

        spinner_present_address_upazila.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    setUnion(mMraConverter.getUnionListByUpazila().get(mupazilaList.get(position - 1).getId()));
                    setPostOffice(mMraConverter.getPostOfficeListByUpazila().get(mupazilaList.get(position - 1).getId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Village is the last level of the present cascade. Its listener does nothing, and the
     * selection is read later by getMember.
     */
    @Override
    public void setVillage(List<Village> villageList) {
        if (mvillageList!= null && mvillageList.size() > 0) {

        }
        mvillageList = villageList;

        ArrayList<String> mvillageListString = new ArrayList<>();
        mvillageListString.add("--Select--");
        for (Village village : mvillageList) {
            mvillageListString.add(village.getName());
            if(isEdit)
            {
                if(village.getId()==mMraMember.getVillage())
                {
                    mVillageSelectedItem=village.getName();
                }
            }
        }
        if(mVillageSelectedItem==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_village, mvillageListString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_present_address_village, mvillageListString,mVillageSelectedItem);

        }
        spinner_present_address_village.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Mirrors setDivisionList for the permanent address. It uses the same converter data but
     * separate lists, spinners and selected names, and it matches against the member's permanent
     * division id. The two cascades therefore never change each other.
     */
    @Override
    public void setDivisionListForPermanent(List<Division> divisionList) {
        if (mdivisionListPermanent!= null && mdivisionListPermanent.size() > 0) {

        }
        mdivisionListPermanent = divisionList;
        ArrayList<String> mdivisionListPermanentString = new ArrayList<>();
        mdivisionListPermanentString.add("--Select");
        for (Division division : mdivisionListPermanent) {
            mdivisionListPermanentString.add(division.getName());
            if(isEdit)
            {
                if(division.getId()==mMraMember.getDivisionpermanent())
                {
                    mdivisionSelectedItemForPermanent=division.getName();
                }
            }
        }
        if(mdivisionSelectedItemForPermanent==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_division, mdivisionListPermanentString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_division, mdivisionListPermanentString,mdivisionSelectedItemForPermanent);

        }
        spinner_permanent_address_division.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // The index is taken from mdivisionListPermanent, not the present list, so it
                    // lines up with this spinner's own entries.
                    setDistrictListForPermanent(mMraConverter.getDistrictListByDivision().get(mdivisionListPermanent.get(position - 1).getId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Permanent counterpart of setDistrictList. It preselects by the member's permanent district
     * id, and a selection refills the permanent upazila spinner.
     */
    @Override
    public void setDistrictListForPermanent(List<District> districtList) {
        if (mdistrictListPermanent != null && mdistrictListPermanent.size() > 0) {

        }
        mdistrictListPermanent = districtList;
        ArrayList<String> mdistrictPermanentListString = new ArrayList<>();
        mdistrictPermanentListString.add("--Select--");
        for (District district : mdistrictListPermanent) {
            mdistrictPermanentListString.add(district.getName());
            if(isEdit)
            {
                if(district.getId()==mMraMember.getDistrictpermanent())
                {
                    mdistrictSelectedItemForPermanent=district.getName();
                }
            }
        }
        if(mdistrictSelectedItemForPermanent==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_district, mdistrictPermanentListString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_district, mdistrictPermanentListString,mdistrictSelectedItemForPermanent);

        }

        spinner_permanent_address_district.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    setUpazilaForPermanent(mMraConverter.getUpazilaListByDistrict().get(mdistrictListPermanent.get(position - 1).getId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Permanent counterpart of setPostOffice. It is a leaf whose selection getMember reads when
     * the checkbox is unchecked.
     */
    @Override
    public void setPostOfficeForPermanent(List<PostOffice> postOfficeList) {
        if (mpostOfficeListPermanent!= null && mpostOfficeListPermanent.size() > 0) {

        }
        mpostOfficeListPermanent = postOfficeList;
        ArrayList<String> mpostOfficeListPermanentString = new ArrayList<>();
        mpostOfficeListPermanentString.add("--Select--");
        for (PostOffice postOffice : mpostOfficeListPermanent) {
            mpostOfficeListPermanentString.add(postOffice.getName());
            if(isEdit)
            {
                if(postOffice.getId()==mMraMember.getPostOfficepermanent())
                {
                    mPostOfficeSelectedItemForPermanent=postOffice.getName();
                }
            }
        }
        if(mPostOfficeSelectedItemForPermanent==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_post_office, mpostOfficeListPermanentString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_post_office, mpostOfficeListPermanentString,mPostOfficeSelectedItemForPermanent);

        }

        spinner_permanent_address_post_office.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Permanent counterpart of setUnion. A selection refills the permanent village spinner from
     * the converter's union-to-village data.
     */
    @Override
    public void setUnionForPermanent(List<Union> unionList) {
        if (munionListPermanent!= null && munionListPermanent.size() > 0) {

        }
        munionListPermanent = unionList;
        ArrayList<String> munionListPermanentString = new ArrayList<>();
        munionListPermanentString.add("--Select--");
        for (Union union : munionListPermanent) {
            munionListPermanentString.add(union.getName());
            if(isEdit)
            {
                if(union.getId()==mMraMember.getUnionpermanent())
                {
                    mUnionSelectedItemForPermanent=union.getName();
                }
            }
        }
        if(mUnionSelectedItemForPermanent==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_union, munionListPermanentString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_union, munionListPermanentString,mUnionSelectedItemForPermanent);


        }
        spinner_permanent_address_union.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    setVillageForPermanent(mMraConverter.getVillageListByUnion().get(munionListPermanent.get(position - 1).getId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Permanent counterpart of setUpazila. One selection refills both the permanent union spinner
     * and the permanent post office spinner.
     */
    @Override
    public void setUpazilaForPermanent(List<Upazila> upazilaList) {
        if (mupazilaListPermanent!= null && mupazilaListPermanent.size() > 0) {

        }
        mupazilaListPermanent = upazilaList;
        ArrayList<String> mupazilaListPermanentString = new ArrayList<>();
        mupazilaListPermanentString.add("--Select--");
        for (Upazila upazila : mupazilaListPermanent) {
            mupazilaListPermanentString.add(upazila.getName());
            if(isEdit)
            {
                if(upazila.getId()==mMraMember.getUpazilapermanent())
                {
                    mUpzilaSelectedItemForPermanent=upazila.getName();
                }
            }
        }
        if(mUpzilaSelectedItemForPermanent==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_upazila, mupazilaListPermanentString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_upazila, mupazilaListPermanentString,mUpzilaSelectedItemForPermanent);

        }

        spinner_permanent_address_upazila.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    setUnionForPermanent(mMraConverter.getUnionListByUpazila().get(mupazilaListPermanent.get(position - 1).getId()));
                    setPostOfficeForPermanent(mMraConverter.getPostOfficeListByUpazila().get(mupazilaListPermanent.get(position - 1).getId()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Permanent village setter. Unlike the other setters, it checks the incoming list, so a null
     * or empty list leaves only the placeholder entry. The other setters iterate their list
     * directly and need it non-null.
     */
    @Override
    public void setVillageForPermanent(List<Village> villageList) {
        if (mvillageListPermanent!= null && mvillageListPermanent.size() > 0)
        {

        }
        mvillageListPermanent = villageList;
        ArrayList<String> mvillageListPermanentString = new ArrayList<>();
        mvillageListPermanentString.add("--Select--");
        if(mvillageListPermanent!=null && mvillageListPermanent.size() > 0 )
        {
            for (Village village : mvillageListPermanent) {
                mvillageListPermanentString.add(village.getName());
                if(isEdit)
                {
                    if(village.getId()==mMraMember.getVillagepermanent())
                    {
                        mVillageSelectedItemForPermanent=village.getName();
                    }
                }
            }
        }

        if(mVillageSelectedItemForPermanent==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_village, mvillageListPermanentString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_permanent_address_village, mvillageListPermanentString,mVillageSelectedItemForPermanent);

        }

        spinner_permanent_address_village.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the fixed residence choices, with the placeholder at 0, Own at 1, Rent at 2 and Lease
     * at 3.
     */
    public void setCurrentResidence()
    {
        ArrayList<String> mCurrentResidenceListString = new ArrayList<>();
        mCurrentResidenceListString.add("--Select--");
        mCurrentResidenceListString.add("Own");
        mCurrentResidenceListString.add("Rent");
        mCurrentResidenceListString.add("Lease");
        // In edit mode the spinner opens on the saved residence, or on list entry 1 if none matches.
        if(isEdit)
        {
            String savedResidence=mMraMember.getCurrentresidence();
            // The saved codes are the same letters the listener below writes, so a residence saved
            // by this screen maps back to the entry it came from. Any other value, including null,
            // falls to Own.
            if("R".equals(savedResidence))
            {
                mCurrentResidence=mCurrentResidenceListString.get(2);
            }
            else if("L".equals(savedResidence))
            {
                mCurrentResidence=mCurrentResidenceListString.get(3);
            }
            else
            {
                mCurrentResidence=mCurrentResidenceListString.get(1);
            }
        }
        // Outside edit mode mCurrentResidence stays null, so the spinner opens on the placeholder.
        if(mCurrentResidence==null)
        {
            InputUtils.prepareSpinner(getActivity(), spinner_current_residence, mCurrentResidenceListString);

        }
        else
        {
            InputUtils.prepareSpinner(getActivity(), spinner_current_residence, mCurrentResidenceListString,mCurrentResidence);

        }
        spinner_current_residence.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int arg2, long arg3) {
                // Position 0 leaves the previous code unchanged. Positions 1 to 3 map to "O", "R"
                // and "L"; for example, choosing Rent gives position 2 and the code "R".
                if(arg2!=0) {

                    int spinnerPos = spinner_current_residence.getSelectedItemPosition();
                    switch (spinnerPos) {
                        case 1:
                        { CurrentResidence = "O";}
                        break;
                        case 2:
                        {CurrentResidence = "R";}
                        break;
                        case 3:
                        {CurrentResidence = "L";}
                        break;

                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        }); /* spinner end */
    }
    /**
     * Supplied by the presenter through setConverter. Every cascade listener reads its lookup
     * data, so it must be set before the user changes any address spinner.
     */
    private MraConverter mMraConverter;
    @Override
    public void setConverter(MraConverter mraConverter) {
        mMraConverter = mraConverter;
    }

    /**
     * Rebuilds the member from the current form, stamps it with the id returned by the upload, and
     * stores it as JSON under MRA_BASIC so that later steps and edit mode see it. Only then does
     * it advance the stepper through the callback saved in onNextClicked.
     */
    @Override
    public void onMemberUploaded(String message,int memberId) {
        Gson gson=new Gson();
        MraMember mMraMember=getMember();
        mMraMember.setId(memberId);
        String mraMember=gson.toJson(mMraMember);
        mPrefManager.putString(PrefManager.MRA_BASIC,mraMember);

        stpperCallback.goToNextStep();
    }

    @Override
    public void onMemberNotUploaded(String errMessage) {
        showError(errMessage);
    }

    /**
     * Joins the error message of each validation entry, one per line, into a single toast. A null
     * or empty list produces a toast with an empty message.
     */
    @Override
    public void onMemberUploadError(List<MraMemberValidation> validations) {
        StringBuilder message = new StringBuilder();
        if (null != validations && validations.size() > 0) {
            for (MraMemberValidation memberValidation : validations) {
                message.append(memberValidation.getErrorMessage());
                message.append("\n");
            }
        }
        showError(message.toString());
    }

    /**
     * Checks the spinners in a fixed order, present division down to village and then permanent
     * division down to village, and stops at the first one still on the placeholder. It marks that
     * field's label with an error and returns false. When "same as present" is set, the permanent
     * spinners are skipped. The residence spinner and the text fields are not checked.
     */
    private boolean checkValidation()
    {
        boolean isValid=true;
        if (Utils.isNotSelected(spinner_present_address_division)) {
            textview_present_address_division.setError("Require");
            return false;
        }
        else if (Utils.isNotSelected(spinner_present_address_district)) {
            textview_present_address_district.setError("Require");
            return false;
        }
        else if (Utils.isNotSelected(spinner_present_address_upazila)) {
            textview_present_address_upazila.setError("Require");
            return false;
        }
        else if (Utils.isNotSelected(spinner_present_address_union)) {
            textview_present_address_union.setError("Require");
            return false;
        }
        else if (Utils.isNotSelected(spinner_present_address_post_office)) {
            textview_present_address_post_office.setError("Require");
            return false;
        }
        else if (Utils.isNotSelected(spinner_present_address_village)) {
            textview_present_address_village.setError("Require");
            return false;
        }


        else if(isSameasPresnet)
        {
            return isValid;
        }
        else if (Utils.isNotSelected(spinner_permanent_address_division)) {
            textview_permanent_address_division.setError("Require");
            return false;
        }
        else if (Utils.isNotSelected(spinner_permanent_address_district)) {
            textview_permanent_address_district.setError("Require");
            return false;
        }
        else if (Utils.isNotSelected(spinner_permanent_address_upazila)) {
            // The permanent upazila has no label field in this class, so this failure is reported
            // through a toast instead of setError.
            showError("Require");
            return false;
        }
        else if (Utils.isNotSelected(spinner_permanent_address_union)) {
            textview_permanent_address_union.setError("Require");
            return false;
        }
        else if (Utils.isNotSelected(spinner_permanent_address_post_office)) {
            textview_permanent_address_post_office.setError("Require");
            return false;
        }
        else if (Utils.isNotSelected(spinner_permanent_address_village)) {
            textview_permanent_address_village.setError("Require");
            return false;
        }

        return isValid;
    }

    /**
     * Returning null tells the stepper the step is valid. The real check happens in onNextClicked,
     * which decides whether the step advances.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onError(VerificationError error) {

    }

    /**
     * Runs the work one second later on a Handler created on the calling thread. If validation
     * fails, the callback is never called and the stepper stays on this step. If it passes, the
     * callback is stored for onMemberUploaded and the built member goes to the presenter. The
     * result comes back through onMemberUploaded, onMemberNotUploaded or onMemberUploadError.
     */
    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(checkValidation())
                {
                    stpperCallback=callback;
                    MraMember mMraMember = getMember();
                    mPresenter.addMraMember(mMraMember);
                }
            }
        }, 1000L);
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Goes back without validating or saving anything from this step.
        callback.goToPrevStep();
    }

    /**
     * Starts from the member JSON stored under MRA_BASIC, so that key must already hold a member,
     * and overwrites only the address and residence fields. Each spinner position is turned into a
     * list index by subtracting 1; for example, village position 3 reads mvillageList.get(2). Any
     * spinner still at 0 would give index -1, which is why this runs only after checkValidation
     * passes.
     */
    private MraMember getMember()
    {
        Gson gson=new Gson();
        String mra=mPrefManager.getString(PrefManager.MRA_BASIC);
        MraMember mMraMember=gson.fromJson(mra,MraMember.class);
        mMraMember.setDivision(mdivisionList.get(spinner_present_address_division.getSelectedItemPosition()-1).getId());
        mMraMember.setDistrict(mdistrictList.get(spinner_present_address_district.getSelectedItemPosition()-1).getId());
        mMraMember.setUpazila(mupazilaList.get(spinner_present_address_upazila.getSelectedItemPosition()-1).getId());
        mMraMember.setUnion(munionList.get(spinner_present_address_union.getSelectedItemPosition()-1).getId());
        mMraMember.setPostOffice(mpostOfficeList.get(spinner_present_address_post_office.getSelectedItemPosition()-1).getId());
        mMraMember.setVillage(mvillageList.get(spinner_present_address_village.getSelectedItemPosition()-1).getId());
        // May be null if the residence spinner was never moved off the placeholder, because
        // validation does not check it.
        mMraMember.setCurrentresidence(CurrentResidence);
        mMraMember.setPresentcontactno(edit_text_present_contact_no.getText().toString().trim());
        mMraMember.setPresenthousestreet(edit_text_present_house_street.getText().toString().trim());
        // With "same as present" set, the permanent ids, house/street and contact number are
        // copied from the present widgets. The hidden permanent spinners are not read at all.
        if(isSameasPresnet)
        {
            mMraMember.setDivisionpermanent(mdivisionList.get(spinner_present_address_division.getSelectedItemPosition()-1).getId());
            mMraMember.setDistrictpermanent(mdistrictList.get(spinner_present_address_district.getSelectedItemPosition()-1).getId());
            mMraMember.setUpazilapermanent(mupazilaList.get(spinner_present_address_upazila.getSelectedItemPosition()-1).getId());
            mMraMember.setUnionpermanent(munionList.get(spinner_present_address_union.getSelectedItemPosition()-1).getId());
            mMraMember.setPostOfficepermanent(mpostOfficeList.get(spinner_present_address_post_office.getSelectedItemPosition()-1).getId());
            mMraMember.setVillagepermanent(mvillageList.get(spinner_present_address_village.getSelectedItemPosition()-1).getId());
            mMraMember.setPermanenthousestreet(edit_text_present_house_street.getText().toString().trim());
            mMraMember.setPermanentcontactno(edit_text_present_contact_no.getText().toString().trim());
        }
        else
        {
            mMraMember.setDivisionpermanent(mdivisionListPermanent.get(spinner_permanent_address_division.getSelectedItemPosition()-1).getId());
            mMraMember.setDistrictpermanent(mdistrictListPermanent.get(spinner_permanent_address_district.getSelectedItemPosition()-1).getId());
            mMraMember.setUpazilapermanent(mupazilaListPermanent.get(spinner_permanent_address_upazila.getSelectedItemPosition()-1).getId());
            mMraMember.setUnionpermanent(munionListPermanent.get(spinner_permanent_address_union.getSelectedItemPosition()-1).getId());
            mMraMember.setPostOfficepermanent(mpostOfficeListPermanent.get(spinner_permanent_address_post_office.getSelectedItemPosition()-1).getId());
            mMraMember.setVillagepermanent(mvillageListPermanent.get(spinner_permanent_address_village.getSelectedItemPosition()-1).getId());
            mMraMember.setPermanenthousestreet(edit_text_permanent_house_street.getText().toString().trim());
            mMraMember.setPermanentcontactno(edit_text_permanent_contact_no.getText().toString().trim());
        }
        // Records that the member has reached this step before it is returned for upload or
        // storage.
        mMraMember.setStepNo(2);
        return mMraMember;
    }

}
