/*
 * Base screen for entering a savings deposit. onCreate inflates the deposit form, binds its views
 * with ButterKnife and makes the toolbar close icon act as back; init then creates the member and
 * saving repositories and shows the software date. A subclass fetches members with getMemberList
 * and passes them to onMembersRetrieved, which fills the member search box. Choosing a member
 * loads that member's savings into the spinner, and choosing a saving shows its weekly savings
 * figure. extractFormData then copies the amount, the chosen member and saving, the branch and the
 * shown date into protected fields for subclasses to use.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberSearchAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SavingRepositoryImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.GlobalMicrofin360;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;

import io.codetail.widget.RevealFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AbstractDepositActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these annotated fields; they are all null before that
     * call.
     */
    @BindView(R.id.etAmount)
    EditText etAmount;

    @BindView(R.id.reveal_layout_deposit)
    RevealFrameLayout mRevealLayout;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.etMember)
    AutoCompleteTextView acMember;

    @BindView(R.id.etBalance)
    EditText etBalance;

    @BindView(R.id.spSaving)
    Spinner spSaving;

    @BindView(R.id.tvDate)
    TextView tvDate;

    private Context mContext;
    private PrefManager mPrefManager;
    private List<Samity> samities;
    private MemberSearchAdapter memberSearchAdapter;
    private ArrayAdapter<String> spinnerAdapterSaving;


    /**
     * Protected form state written by extractFormData and read by subclasses; memberId stays 0
     * until a member has been extracted.
     */
    protected int branchId;
    protected ArrayList<String> codeList;
    protected List<Saving> savingList;
    protected Member mMember;
    protected Saving mSaving;
    Double amount;
    protected int samityId;
    protected int memberId = 0;
    protected int memberPrimaryProductId;
    protected int savingProductId;
    protected int savingId;

    protected MemberRepository mMemberRepository;
    protected SavingRepository mSavingRepository;

    protected String transactionDate;


    /**
     * setContentView must run before ButterKnife.bind, which looks up the annotated views in that
     * layout, and init must come after bind because it writes to tvDate.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_deposit);
        ButterKnife.bind(this);

        mToolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
        setSupportActionBar(mToolbar);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mRevealLayout.setVisibility(View.VISIBLE);

        /*
         * Initialize variables and lists
         * */
        init();
    }



    public void init() {
        mContext = this;
        mPrefManager = PrefManager.getInstance(this);

        mSavingRepository = new SavingRepositoryImpl();
        mMemberRepository = new MemberRepositoryImpl();

        codeList = new ArrayList<>();
        savingList = new ArrayList<>();
        try {
            // If formatting fails, the stack trace is printed and tvDate keeps its layout text,
            // which extractFormData later reads as the transaction date.
            tvDate.setText(DateUtils.formatDate(GlobalMicrofin360.SOFTWARE_DATE, new SimpleDateFormat("yyyy-MM-dd")));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_save, menu);
        return true;
    }

    /**
     * Returns members of the samity in AppValues.SAMITY_ID, whose deposits DepositActivity lists.
     */
    protected List<Member> getMemberList() {

        // The repository takes a list of samity ids, so the single current samity is wrapped in a
        // one-item list.
        List<Integer> samityIdList = new ArrayList<>();
        samityIdList.add(AppValues.SAMITY_ID);

        return mMemberRepository.getMemberListBySamityList(samityIdList);

    }

    public void onMembersRetrieved(final List<Member> memberList) {
        memberSearchAdapter = new MemberSearchAdapter(mContext, R.layout.activity_add_deposit, R.id.etMember,
                memberList);
        acMember.setAdapter(memberSearchAdapter);

        // Sets a listener for loading the savings of the selected member
        acMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used directly as the index into memberList.
                mMember = memberList.get(position);
                // Clearing mSaving drops any saving chosen for the previous member until a new one
                // is selected.
                mSaving = null;
                savingList = mSavingRepository.getAllSavingsByMemberId(mMember.getId());
                // codeList is refilled in savingList order, so spinner position n maps to
                // savingList.get(n); for a member with no savings the list stays empty and mSaving
                // stays null.
                codeList.clear();
                for (Saving s : savingList) {
                    codeList.add(s.getCode());
                }
                InputUtils.prepareSpinner(mContext, spSaving, codeList);
                // Each member pick replaces this listener with one that reads the newly loaded
                // savingList.
                spSaving.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        mSaving = savingList.get(position);
                        // The balance field is filled from the saving's weekly savings value;
                        // concatenating with "" turns the number into text.
                        etBalance.setText("" + savingList.get(position).getWeeklySavings());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }
        });

    }

    /**
     * Needs both a member and a saving to be chosen first, because it reads mMember and mSaving
     * directly.
     */
    protected void extractFormData() {
        try {
            // "150.5" gives 150.5, while an empty or non-numeric entry such as "" or "abc" throws
            // NumberFormatException and becomes 0.0.
            amount = Double.valueOf(etAmount.getText().toString());
        } catch (NumberFormatException e) {
            amount = 0.0;
        }


        savingId = mSaving.getId();
        memberId = mMember.getId();
        memberPrimaryProductId = mMember.getPrimaryProductId();
        savingProductId = mSaving.getSavingProductsId();
        samityId = mMember.getSamityId();
        // The branch id comes from stored preferences, not from the member record.
        branchId = mPrefManager.getInt(PrefManager.sBranchId);
        // The transaction date is whatever tvDate shows, normally the yyyy-MM-dd text set in init.
        transactionDate = tvDate.getText().toString();


    }


}
