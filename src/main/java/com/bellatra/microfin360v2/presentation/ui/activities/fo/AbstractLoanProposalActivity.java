/*
 * Runs the loan proposal form for one samity, whose id arrives as an intent extra. onCreate binds
 * the views, sets up the close button and builds the presenter, and onResume calls the presenter's
 * resume. setView receives the LoanProposalModel that drives the form. Picking a member fills the
 * product spinner with products from the member's primary product category, and picking a product
 * shows its fees and fills the purpose spinner. The chosen member, product, rate and purpose are
 * kept in protected fields, which checkValidation and extractFormData later read, so those picks
 * must come before them.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.model.fo.LoanProposalModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractAddLoanProposalPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AbstractAddLoanProposalPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberSearchAdapter;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductInterestRatesRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanPurposeRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Validation;
import com.bellatra.microfin360v2.utils.Values;

import io.codetail.widget.RevealFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AbstractLoanProposalActivity extends AppCompatActivity
		implements AbstractAddLoanProposalPresenter.View {

	@BindView(R.id.reveal_layout_loan_proposal) RevealFrameLayout mRevealLayout;
	@BindView(R.id.toolbar) Toolbar mToolbar;
	@BindView(R.id.auto_complete_member) AutoCompleteTextView autoCompleteMember;
	@BindView(R.id.text_view_transaction_date) TextView textViewTransactionDate;


	@BindView(R.id.spinner_product) Spinner spinnerProduct;
	@BindView(R.id.spinner_purpose) Spinner spinnerPurpose;
	@BindView(R.id.edit_text_amount) EditText editTextAmount;
	@BindView(R.id.edit_text_other_fee) EditText editTextOtherFee;
	@BindView(R.id.text_view_product_fee) TextView textViewProductFee;
	@BindView(R.id.layout_product_fee)RelativeLayout layoutProductFee;


	/**
	 * Form values for subclasses. Only extractFormData fills them, so they keep their defaults
	 * until it runs.
	 */
	protected int memberId;
	protected int samityId;
	protected int branchId;
	protected double amount;
	protected String applicationDate;
	protected double otherFee;
	protected int status;
	protected int interestRateId;
	protected int isAutoProcess;
	protected int loanPurposeId;

	private Context mContext;
	private PrefManager mPrefManager;
	private AbstractAddLoanProposalPresenter mPresenter;
	/**
	 * Samity id taken from the intent. Zero stands for a missing extra and makes init finish the
	 * activity.
	 */
	private int mSamityId = 0;
	private MemberSearchAdapter mMemberSearchAdapter;
	protected LoanProposalModel mLoanProposalModel;
	protected Member mMember;
	protected LoanProduct mLoanProduct;
	/**
	 * Placeholder shown at position 0 of both spinners, so a selected position p above 0 maps to
	 * list index p - 1.
	 */
	protected String mSpinnerSelectString;
	/**
	 * Spinner labels kept in step with mLoanProductArrayList, offset by the placeholder: the label
	 * at position 2 belongs to the product at index 1. Both lists must gain entries together.
	 */
	protected ArrayList<String> mProductList;
	protected ArrayList<String> mPurposeList;
	protected ArrayList<LoanProduct> mLoanProductArrayList;
	protected LoanProductInterestRates mLoanProductInterestRates;
	protected LoanPurpose mLoanPurpose;
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loan_proposal);
		ButterKnife.bind(this);
		setToolbar();
		init();
	}

	private void setToolbar() {
		mToolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
		setSupportActionBar(mToolbar);
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View view) {
				onBackPressed();
			}
		});
	}

	private void init(){
		mContext = this;
		mPrefManager = PrefManager.getInstance(this);
		mSamityId = getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0);
		// Without a samity id the activity shows a toast and finishes, and the return skips
		// building the presenter.
		if(mSamityId == 0){
			Toast.makeText(this, "Samity not found!", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		mSpinnerSelectString = mContext.getString(R.string.form_spinner_select);
		mPresenter = new AbstractAddLoanProposalPresenterImpl(
				ThreadExecutor.getInstance(),
				MainThreadImpl.getInstance(),
				this,
				new MemberRepositoryImpl(),
				new SamityRepositoryImpl(),
				new LoanProductRepositoryImpl(),
				new LoanPurposeRepositoryImpl(),
				new LoanProductInterestRatesRepositoryImpl(),
				new LoanProposalRepositoryImpl(),
				mSamityId
		);
		try{
			// The software date is stored in preferences as epoch milliseconds and shown as
			// yyyy-MM-dd. extractFormData later reads this text back as applicationDate. If
			// formatting fails, the error is only logged.
			textViewTransactionDate.setText(DateUtils.formatDate(new Date(mPrefManager.getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd")));
		}catch (Exception e){
			e.printStackTrace();
		}
		autoCompleteMember.requestFocus();
		mProductList = new ArrayList<>();
		mPurposeList = new ArrayList<>();
		mLoanProductArrayList = new ArrayList<>();
	}

	/**
	 * The presenter's progress, retry and error callbacks have no effect in this activity.
	 */
	@Override public void showProgress() {
	}

	@Override public void hideProgress() {
	}

	@Override public void showRetry() {
	}

	@Override public void hideRetry() {
	}

	@Override public void showError(String message) {
	}

	/**
	 * Installs member search over the model's member list. The click position is used directly as
	 * an index into that same list.
	 */
	@Override public void setView(final LoanProposalModel loanProposalModel) {
		mMemberSearchAdapter = new MemberSearchAdapter(mContext, R.layout.activity_loan_transaction, R.id.auto_complete_member, loanProposalModel.getMemberList());
		autoCompleteMember.setAdapter(mMemberSearchAdapter);
		mLoanProposalModel = loanProposalModel;
		autoCompleteMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override public void onItemClick(AdapterView<?> adapterView, final View view, int position, long l) {
				mMember = loanProposalModel.getMemberList().get(position);
				// Keeps the last product whose id equals the member's primary product id. If none
				// matches it stays null, and the product spinner then holds only the placeholder.
				LoanProduct primaryProduct = null;
				for(LoanProduct loanProduct : loanProposalModel.getLoanProductList()){
					if(loanProduct.getId() == mMember.getPrimaryProductId()){
						primaryProduct = loanProduct;
					}
				}
				// Both lists are cleared before refilling, so picking another member replaces the
				// products instead of adding to them.
				mProductList.clear();
				mLoanProductArrayList.clear();
				mProductList.add(0, mSpinnerSelectString);

				// offer every product of the member's primary product category
				for(LoanProduct loanProduct : loanProposalModel.getLoanProductList()){
					if(primaryProduct != null && primaryProduct.getCategoryId() == loanProduct.getCategoryId()){
						Map<Integer, LoanProductInterestRates> loanProductInterestRatesMap = getInterestRateMap(mLoanProposalModel);
						// If a product has no rate entry, get returns null and building the label
						// throws before either add runs. That product is skipped and the two lists
						// stay aligned. With a rate of 12.0 the label reads "Name [12.0 %  method
						// index ]".
						try{
							mProductList.add(loanProduct.getName() + " [" + loanProductInterestRatesMap.get(loanProduct.getId()).getInterestRate() + " %  "
									+ loanProductInterestRatesMap.get(loanProduct.getId()).getInterestCalculationMethod() + " "
									+ loanProductInterestRatesMap.get(loanProduct.getId()).getInterestRateIndex() + " ]");
							mLoanProductArrayList.add(loanProduct);
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				}
				InputUtils.prepareSpinner(mContext, spinnerProduct, mProductList);
				// Each member pick installs a new listener, replacing the previous one.
				spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
					@Override public void onItemSelected(final AdapterView<?> adapterView, View view, final int selectedProductPosition, long l) {
						editTextAmount.requestFocus();
						layoutProductFee.setVisibility(View.VISIBLE);
						// Position 0 is the placeholder: the fee layout is still shown, but no
						// product, fees or purposes change.
						if(selectedProductPosition > 0 ){
							mLoanProduct = mLoanProductArrayList.get(selectedProductPosition - 1);
							Map<Integer, LoanProductInterestRates> loanProductInterestRatesMap = getInterestRateMap(mLoanProposalModel);
							// When the chosen product has no rate entry, mLoanProductInterestRates
							// keeps whatever value it had before.
							if(loanProductInterestRatesMap.containsKey(mLoanProduct.getId())){
								mLoanProductInterestRates = loanProductInterestRatesMap.get(mLoanProduct.getId());
							}
							String feeText = "";
							feeText += mContext.getString(R.string.form_form_fee) + mLoanProduct.getLoanFormFee() + ", ";
							feeText += mContext.getString(R.string.form_health_fee) + mLoanProduct.getHealthExpenditure() + ", ";
							feeText += mContext.getString(R.string.form_risk_insurance) + mLoanProduct.getRiskInsurance();
							textViewProductFee.setText(feeText);
							// Rebuilding the purpose spinner after each real product pick resets
							// any purpose chosen earlier.
							setPurposeSpinner(loanProposalModel);
						}
					}
					@Override public void onNothingSelected(AdapterView<?> adapterView) {
						layoutProductFee.setVisibility(View.GONE);
					}
				});
			}
		});
	}

	/**
	 * Fills the purpose spinner with the placeholder followed by each purpose name in list order.
	 * A selection p above 0 picks index p - 1 of the model's purpose list.
	 */
	protected void setPurposeSpinner(LoanProposalModel loanProposalModel){
		mPurposeList.clear();
		mPurposeList.add(0, mSpinnerSelectString);
		for(LoanPurpose purpose : loanProposalModel.getLoanPurposeList()){
			mPurposeList.add(purpose.getName());
		}
		InputUtils.prepareSpinner(mContext, spinnerPurpose, mPurposeList);
		spinnerPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> adapterView, View view, int selectedPurposePosition, long l) {
				if(selectedPurposePosition > 0 ){
					mLoanPurpose = mLoanProposalModel.getLoanPurposeList().get(selectedPurposePosition -1);

				}
			}

			@Override public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});
	}

	/**
	 * Indexes rates by product id. When two entries share a product id, the later one in list
	 * order wins.
	 */
	protected Map<Integer, LoanProductInterestRates> getInterestRateMap(LoanProposalModel loanProposalModel){
		Map<Integer, LoanProductInterestRates> loanProductInterestRatesMap = new HashMap<>();
		for(LoanProductInterestRates rates : loanProposalModel.getInterestRatesList()){
			loanProductInterestRatesMap.put(rates.getProductId(), rates);
		}
		return loanProductInterestRatesMap;
	}

	/**
	 * Copies the form into the protected fields. mMember must already be set by a member pick. An
	 * empty or unparsable amount or other fee becomes 0. Status is always Values.NEW and
	 * isAutoProcess is always 0.
	 */
	protected void extractFormData(){
		try {
			amount = Double.valueOf(editTextAmount.getText().toString());
		} catch (NumberFormatException e){
			amount = 0;
		}
		try{
			otherFee = Double.valueOf(editTextOtherFee.getText().toString());
		}catch (NumberFormatException e){
			otherFee = 0;
		}
		memberId = mMember.getId();
		samityId = mMember.getSamityId();

		branchId = mPrefManager.getInt(PrefManager.sBranchId);
		// Both ids share one try, so a null rate also skips the purpose id. Each field then keeps
		// its previous value.
		try {
			interestRateId = mLoanProductInterestRates.getId();
			loanPurposeId = mLoanPurpose.getId();
		} catch (Exception e){
			e.printStackTrace();
		}
		applicationDate = textViewTransactionDate.getText().toString().trim();
		status = Values.NEW;
		isAutoProcess = 0;
	}
	/**
	 * Runs every check instead of stopping at the first failure, so all field errors are set in
	 * one pass. An amount that fails to parse counts as 0 and is then checked against the minimum.
	 * With no product picked, the exception marks the form invalid. Example: with a maximum of
	 * 50000, an amount of 60000 sets the maximum error citing 50000.
	 */
	protected boolean checkValidation() {
		boolean valid = true;
		if (!Validation.hasText(editTextAmount)) valid = false;
		if (Validation.hasText(editTextAmount)) {
			double amount = 0;
			try {
				amount = Double.parseDouble(InputUtils.getEditTextValue(editTextAmount));
			} catch (NumberFormatException e){
				e.printStackTrace();
			}
			try{
				if(amount > mLoanProduct.getMaximumLoanAmount()){
					editTextAmount.setError(mContext.getString(R.string.amount_greater_maximum, "" + mLoanProduct.getMaximumLoanAmount()));
					valid = false;
				}
			} catch (Exception e){
				valid = false;
			}
			try{
				if(amount < mLoanProduct.getMinimumLoanAmount()){
					editTextAmount.setError(mContext.getString(R.string.amount_less_minimum, "" + mLoanProduct.getMinimumLoanAmount()));
					valid = false;
				}
			} catch (Exception e){
				valid = false;
			}
		}

		if(!Validation.isSpinnerValid(spinnerProduct)) valid = false;
		if(!Validation.isSpinnerValid(spinnerPurpose)) valid = false;
		if(!Validation.hasText(textViewTransactionDate)) valid = false;
		// Only checks that the member field has text, not that a member was picked from the list.
		if (autoCompleteMember.getText().toString().trim().length() == 0){
			valid = false;
			autoCompleteMember.setError(getString(R.string.error_field_required));
		}
		return valid;
	}

	/**
	 * Makes the reveal layout visible and resumes the presenter each time the activity comes to
	 * the front.
	 */
	@Override protected void onResume() {
		super.onResume();
		mRevealLayout.setVisibility(View.VISIBLE);
		mPresenter.resume();
	}

	/**
	 * Inflates the save menu. This class does not override item selection.
	 */
	@Override public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_save, menu);
		return true;
	}


}
