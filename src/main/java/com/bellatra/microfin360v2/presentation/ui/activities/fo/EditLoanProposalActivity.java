/*
 * Loads an existing loan proposal into the shared proposal form and saves the user's edits through
 * the presenter. onCreate builds the presenter with its repositories and reads the proposal id
 * from the intent. setView receives the form model and then asks the presenter for the proposal by
 * that id. onLoanProposalRetrieved fills the member, product, purpose, amount and fee fields from
 * the result. The save action validates the form, copies its values into inherited fields and
 * passes them with the retrieved proposal to editLoanProposal, and onLoanProposalUpdated returns
 * the proposal id to the caller with RESULT_OK.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.model.fo.LoanProposalModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditLoanProposalPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.EditLoanProposalPresenterImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductInterestRatesRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProposalRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanPurposeRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.InputUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EditLoanProposalActivity extends AbstractLoanProposalActivity implements EditLoanProposalPresenter.View{

    private EditLoanProposalPresenter mPresenter;
    /**
     * Proposal as retrieved by id; it is handed back to the presenter on save together with the
     * new form values.
     */
    private LoanProposal mEditedLoanProposal;
    /**
     * Holds -1 when the intent carries no proposal id.
     */
    private int mLoanProposalId;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext =  this;
        mPresenter = new EditLoanProposalPresenterImpl(ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(), this,new MemberRepositoryImpl(),
                new LoanProductRepositoryImpl(),new LoanProductInterestRatesRepositoryImpl(),
                new LoanPurposeRepositoryImpl(),new LoanProposalRepositoryImpl());

        mLoanProposalId = getIntent().getIntExtra(
                "extra_loan_proposal_id_key", -1);

        // getIntExtra returns the -1 default when the extra is absent, so this check catches an
        // activity opened without a proposal id.
        if(mLoanProposalId == -1){
            Toast.makeText(this,"Proposal not found!" , Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the save item even when validation fails, so the event is consumed and
        // the form stays open for correction.
        if(item.getItemId() == R.id.action_save){
            if (checkValidation()) {
                // extractFormData fills the inherited memberId, samityId, branchId,
                // interestRateId, loanPurposeId, amount, otherFee, applicationDate and status
                // fields that the call below reads, so it must run first.
                extractFormData();
                mPresenter.editLoanProposal(mEditedLoanProposal,memberId,samityId,branchId,
                        interestRateId,loanPurposeId, amount, otherFee,applicationDate, status);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setView(LoanProposalModel loanProposalModel) {
        // The model is stored before the proposal is requested because onLoanProposalRetrieved
        // reads its product list and purpose data.
        mLoanProposalModel = loanProposalModel;

        mPresenter.getLoanProposalById(mLoanProposalId);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onLoanProposalRetrieved(Member member, LoanProduct loanProduct,
            LoanPurpose loanPurpose, LoanProductInterestRates loanProductInterestRates,
            LoanProposal editedLoanProposal) {
        mEditedLoanProposal = editedLoanProposal;
        mMember =  member;
        mLoanPurpose = loanPurpose;
        mLoanProductInterestRates = loanProductInterestRates;
        mLoanProduct=loanProduct;

        // The member field is filled and then disabled, so the proposal's member cannot be changed
        // from this screen.
        autoCompleteMember.setText(mMember.getName());
        autoCompleteMember.setEnabled(false);
        autoCompleteMember.dismissDropDown();

        LoanProduct mMemberPrimaryLoanProduct=null;

        // Looks for the product whose id equals the member's primary product id; if several match,
        // the last one is kept.
        for (LoanProduct loanProductTemp : mLoanProposalModel.getLoanProductList()) {
            if (loanProductTemp.getId() == mMember.getPrimaryProductId())
                mMemberPrimaryLoanProduct=loanProductTemp;
        }
        // Index 0 holds the select prompt, so spinner position p corresponds to
        // mLoanProductArrayList index p-1 in the listener below.
        mProductList.add(0,mSpinnerSelectString);

        // Lists only products in the same category as the member's primary product. Each label is
        // the name followed by rate, calculation method and rate index in brackets. When a product
        // has no rate entry, get returns null and the exception is caught before either add runs,
        // so that product is left out of both lists and they stay aligned.
        for (LoanProduct loanProduct1 : mLoanProposalModel.getLoanProductList()) {
            if (mMemberPrimaryLoanProduct.getCategoryId()==loanProduct1.getCategoryId()) {
                Map<Integer, LoanProductInterestRates> mLoanProductInterestRatesMap =
                        getInterestRateMap(mLoanProposalModel);
                try {
                    String productString = loanProduct1.getName()
                            + " [" +
                            mLoanProductInterestRatesMap
                                    .get(loanProduct1.getId()).getInterestRate() + " %  " +
                            mLoanProductInterestRatesMap
                                    .get(loanProduct1.getId())
                                    .getInterestCalculationMethod() + " "+
                            mLoanProductInterestRatesMap
                                    .get(loanProduct1.getId()).getInterestRateIndex()+" ]";


                    mProductList.add(productString);
                    mLoanProductArrayList.add(loanProduct1);


                }catch (Exception e){
                    e.printStackTrace();
                }

            }

        }
        // Label for the proposal's current product, built in the same format as the list entries
        // and passed to prepareSpinner as the entry to select.
        String productString = loanProduct.getName()
                + " [" +
                loanProductInterestRates.getInterestRate() + " %  " +
                loanProductInterestRates.getInterestCalculationMethod() + " "+
                loanProductInterestRates.getInterestRateIndex()+" ]";

        InputUtils.prepareSpinner(this, spinnerProduct, mProductList,
                productString);

        setPurposeSpinner(mLoanProposalModel);
        List<String> mStringList = new ArrayList<>();
        mStringList.add(mLoanPurpose.getName());
        InputUtils.prepareSpinner(this, spinnerPurpose, mPurposeList,
                mLoanPurpose.getName());

        // Concatenating with an empty string turns the numeric amount and fee into text for the
        // fields.
        editTextAmount.setText(mEditedLoanProposal.getAmount()+"");
        editTextOtherFee.setText(mEditedLoanProposal.getOtherFee()+"");
        // On every selection the amount field takes focus and the fee panel is shown. A position
        // above 0 replaces the current product, and also its rate when the map has one, and lists
        // that product's form, health and risk-insurance fees. Position 0 is the prompt and leaves
        // the product unchanged.
        spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                editTextAmount.requestFocus();
                layoutProductFee.setVisibility(View.VISIBLE);
                if(position>0) {

                    mLoanProduct = mLoanProductArrayList.get(position-1);
                    Map<Integer, LoanProductInterestRates> mLoanProductInterestRatesMap =
                            getInterestRateMap(mLoanProposalModel);
                    if(mLoanProductInterestRatesMap.containsKey(mLoanProduct.getId())) {
                        mLoanProductInterestRates =
                                mLoanProductInterestRatesMap.get(mLoanProduct.getId());
                    }

                    String productFees = mContext.getString(R.string.form_form_fee) +
                            mLoanProduct.getLoanFormFee() + ", " +
                            mContext.getString(R.string.form_health_fee) +
                            mLoanProduct.getHealthExpenditure() + ", " +
                            mContext.getString(R.string.form_risk_insurance) +
                            mLoanProduct.getRiskInsurance();

                    textViewProductFee.setText(productFees);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                layoutProductFee.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onLoanProposalUpdated(LoanProposal loanProposal) {

        Intent intent = new Intent();
        intent.putExtra("extra_loan_proposal_id_key", loanProposal.getId());
        setResult(RESULT_OK, intent);
        finish();
    }
}
