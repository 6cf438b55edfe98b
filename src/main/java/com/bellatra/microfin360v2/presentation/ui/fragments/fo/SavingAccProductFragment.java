/*
 * Runs the product step of a stepper-based savings-account opening flow, where the user picks
 * period, deposit amount and payment mode, or sees a single auto-process amount. onCreateView
 * reads the samity id and a tag from the arguments, builds the presenter and binds views through
 * init. Each time the stepper enters the step, onSelected reloads the product, its details and the
 * in-progress SavingAccOpen record from PrefManager as Gson JSON, and updateUI rebuilds layouts
 * and spinner listeners. Those listeners write choices into savingAccOpen and ask the presenter
 * for payable amounts and bank heads, which come back through setPayableAmount and setBankHead.
 * onNextClicked validates, copies view values into the record, writes it back under the same
 * preference key and advances.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.ProductInfo;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingAccProductPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.SavingAccProductPresenterImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.google.gson.Gson;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implementing Step and BlockingStep lets the StepperLayout call onSelected on entry and route
 * Next and Back through onNextClicked and onBackClicked. Implementing the presenter's View gives
 * the presenter its callbacks into this screen.
 */
public class SavingAccProductFragment extends Fragment implements Step, SavingAccProductPresenter.View, BlockingStep {
    private LinearLayout autoProcessLayout;

    private RelativeLayout transactionTypeLayout,bankListLayout;
    private LinearLayout checkNumberLayout;
    private EditText checkNumberEt;
    private Spinner transactionTypeSpinner,bankListSpinner;

    /**
     * Holds the fragment made by the latest getInstance call; each call replaces it with a new
     * object.
     */
    private static SavingAccProductFragment mInstance;
    private RelativeLayout periodLayout, fixedDepositLayout,interestCalculationPeriodLayout;
    private Spinner periodSpinner, fixedDepositSpinner,interestCalculationSpinner;
    private EditText autoProcessAmountEt;
    private SavingAccProductPresenter mPresenter;
    /**
     * The account record being built across steps. It is replaced from preferences in onSelected,
     * changed by the spinner listeners, and persisted only in onNextClicked.
     */
    private SavingAccOpen savingAccOpen;
    private  LinearLayout matureDateLayout, payableAmoutLayout;
    private EditText matureDateEt, payableAmountEt;
    /**
     * Stays 0 when the arguments carry no samity id; it is handed to the presenter once, at
     * construction.
     */
    private int mSamityId;
    private ProductInfo productInfo;
    /**
     * Its type of deposit decides which of updateUI's two layouts is shown. It also supplies the
     * period and deposit lists.
     */
    private ProductInfo.SavingsProductDetails detailsInfo;
    private View mView;
    private  TextView mDateTv,typeDepositTv;
   /**
    * Each showProgress call stores a new dialog here, so hideProgress dismisses only the dialog
    * stored last.
    */
   private ProgressDialog mProgressDialog;
   /**
    * Read from the arguments. The value "edit" (in any case) makes updateUI and setBankHead
    * preselect values from the saved record. equalsIgnoreCase is called on it, so the arguments
    * have to supply it.
    */
   private String tag;

    /**
     * No arguments are attached here, so the caller sets the samity id and "tag" through
     * setArguments before the fragment is shown.
     */
    public static SavingAccProductFragment getInstance() {
        mInstance = new SavingAccProductFragment();
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_saving_acc_pro, container, false);
        Bundle args = getArguments();

        if (args != null) {
            // A missing key gives 0; tag stays null when the arguments hold no "tag".
            mSamityId = args.getInt(AppValues.EXTRA_SAMITY_ID, 0);
            tag=args.getString("tag");
        }
        // A new presenter is built on every onCreateView. It receives this fragment as its View,
        // so its results arrive in setPayableAmount and setBankHead.
        mPresenter = new SavingAccProductPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), mSamityId, getActivity(), this);
        // init must follow the inflate, since every lookup goes through mView.
        init();
        return mView;
    }

    private void init() {
        // Placeholder objects, so the fields are not null before onSelected replaces them with the
        // stored JSON.
        productInfo = new ProductInfo();
        detailsInfo = new ProductInfo.SavingsProductDetails();
        savingAccOpen = new SavingAccOpen();

        mDateTv = (TextView) mView.findViewById(R.id.edit_text_opening_date);
        typeDepositTv = (TextView)mView.findViewById(R.id.depositAmountTextView);
        periodLayout = (RelativeLayout) mView.findViewById(R.id.periodLayout);
        fixedDepositLayout = (RelativeLayout) mView.findViewById(R.id.fixedDepositLayout);
        interestCalculationPeriodLayout = (RelativeLayout) mView.findViewById(R.id.interestCalculationPeriodLayout);

        transactionTypeLayout = (RelativeLayout) mView.findViewById(R.id.transactionTypeLayout);
        bankListLayout= (RelativeLayout) mView.findViewById(R.id.bankListLayout);

        matureDateLayout = (LinearLayout) mView.findViewById(R.id.matureDateLayout);
        payableAmoutLayout = (LinearLayout) mView.findViewById(R.id.payableAmountLayout);
        checkNumberLayout = (LinearLayout) mView.findViewById(R.id.checkNumberLayout);

        autoProcessLayout = (LinearLayout) mView.findViewById(R.id.layout_is_auto);

        autoProcessAmountEt = (EditText) mView.findViewById(R.id.edit_text_auto_process_amount);
        matureDateEt = (EditText) mView.findViewById(R.id.edit_text_mature_date);
        payableAmountEt = (EditText) mView.findViewById(R.id.edit_text_payable_amount);
        checkNumberEt=(EditText) mView.findViewById(R.id.edit_text_cheque_number);

        periodSpinner = (Spinner) mView.findViewById(R.id.spinner_period);
        fixedDepositSpinner = (Spinner) mView.findViewById(R.id.spinner_fixed_deposit);
        interestCalculationSpinner= (Spinner) mView.findViewById(R.id.spinner_interest_calculation);
        transactionTypeSpinner = (Spinner) mView.findViewById(R.id.spinner_transaction_type);
        bankListSpinner= (Spinner) mView.findViewById(R.id.spinner_bank_list);
    }

    @Override
    public void onSelected() {
        // The three objects are read from the JSON strings stored under these keys.
        // SAVING_ACC_OPENING is also what onNextClicked writes, so re-entering the step reloads
        // the values last saved.
        productInfo = new Gson().fromJson(PrefManager.getInstance(getContext()).getString(AppValues.PRODUCT_INFO), ProductInfo.class);
        detailsInfo = new Gson().fromJson(PrefManager.getInstance(getContext()).getString(AppValues.PRODUCT_DETAILS), ProductInfo.SavingsProductDetails.class);
        savingAccOpen = new Gson().fromJson(PrefManager.getInstance(getContext()).getString(AppValues.SAVING_ACC_OPENING), SavingAccOpen.class);

        // Because this runs on every entry, spinners are refilled and listeners reattached each
        // time the step is shown.
        updateUI();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void updateUI() {
        // The opening date is always the stored Software_Date, not a user choice; it is copied
        // into the record straight away.
        mDateTv.setText(PrefManager.getInstance(getActivity()).getString("Software_Date"));
        savingAccOpen.setOpeningDate(mDateTv.getText().toString());
        // Edit mode: the same layouts as a new account, but the spinners are preselected from the
        // saved record and the saved maturity date and payable amount are restored.
        if (tag.equalsIgnoreCase("edit")){
            // Only these two deposit types, compared case-insensitively, use the period, deposit
            // and payment-mode flow; any other type falls to the auto-process layout.
            if (detailsInfo.getTypeOfDeposit().equalsIgnoreCase("DPS (VOLUNTARY)")||detailsInfo.getTypeOfDeposit().equalsIgnoreCase("FDR (VOLUNTARY)")){
                periodLayout.setVisibility(View.VISIBLE);
                fixedDepositLayout.setVisibility(View.VISIBLE);
                interestCalculationPeriodLayout.setVisibility(View.GONE);
                transactionTypeLayout.setVisibility(View.VISIBLE);
                matureDateLayout.setVisibility(View.VISIBLE);
                payableAmoutLayout.setVisibility(View.VISIBLE);

                autoProcessLayout.setVisibility(View.GONE);

                if (detailsInfo.getTypeOfDeposit().equalsIgnoreCase("FDR (VOLUNTARY)")){
                    // In edit mode, the interest-calculation row depends on the saved record, not
                    // the product. When the saved time is null, the row stays GONE as set above.
                    if (savingAccOpen.getInterestCalculationTime()!=null){
                    if (!savingAccOpen.getInterestCalculationTime().equalsIgnoreCase("") ) {
                        interestCalculationPeriodLayout.setVisibility(View.VISIBLE);
                      // The list order fixes the mapping the listener below uses: positions 1–4
                      // stand for "1", "3", "6" and "12" months, and position 0 is the
                      // placeholder.
                      ArrayList<String>calculationList = new ArrayList<>();;
                        calculationList.add(0, "---Select---");
                        calculationList.add("Monthly");
                        calculationList.add("Quaterly");
                        calculationList.add("Half-Yearly");
                        calculationList.add("Yearly");
                        // Translates the saved month code back to a label, e.g. "6" gives index 3,
                        // "Half-Yearly". Any other code leaves the empty string as the label
                        // handed to prepareSpinner.
                        String selectedItem="";
                        if (savingAccOpen.getInterestCalculationTime().equalsIgnoreCase("1")){
                            selectedItem=calculationList.get(1).toString();

                        }else if (savingAccOpen.getInterestCalculationTime().equalsIgnoreCase("3")){
                            selectedItem=calculationList.get(2).toString();
                        }else if (savingAccOpen.getInterestCalculationTime().equalsIgnoreCase("6")){
                            selectedItem=calculationList.get(3).toString();
                        }else if (savingAccOpen.getInterestCalculationTime().equalsIgnoreCase("12")){
                            selectedItem=calculationList.get(4).toString();
                        }
                        InputUtils.prepareSpinner(getContext(), interestCalculationSpinner, calculationList,selectedItem);
                    } else {
                        interestCalculationPeriodLayout.setVisibility(View.GONE);
                    }
                    }
                    // The amount label follows the deposit type: FDR shows a fixed amount, and DPS
                    // shows a monthly one.
                    typeDepositTv.setText("Fixed Deposit Amount");
                }else {
                    typeDepositTv.setText("Monthly Deposit Amount");
                }
                // Stores the month count for the chosen label. Choosing the placeholder keeps
                // whatever value the record already held.
                interestCalculationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (position == 0) {
                            // nothing to do
                        } else if (position == 1) {
                            savingAccOpen.setInterestCalculationTime("1");

                        } else if (position == 2) {
                            savingAccOpen.setInterestCalculationTime("3");

                        } else if (position == 3) {
                            savingAccOpen.setInterestCalculationTime("6");

                        }else if (position == 4) {
                            savingAccOpen.setInterestCalculationTime("12");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                ArrayList<String> periodList = new ArrayList<>();
                // The placeholder is inserted at index 0, so real periods sit at positions 1 and
                // up. That is why every listener treats position 0 as "nothing chosen".
                periodList = (ArrayList<String>) detailsInfo.getPeriodList();
                periodList.add(0, "---Select---");
                // The saved period is passed so the spinner can show it again.
                InputUtils.prepareSpinner(getContext(), periodSpinner, periodList,savingAccOpen.getPeriod());

                ArrayList<String> fdList = new ArrayList<>();
                fdList = (ArrayList<String>) detailsInfo.getMonthlyOrOneTimeDeopistList();
                fdList.add(0, "---Select---");

                // The deposit amount is read back from weeklySavings, the field the deposit
                // listener writes along with onetimeDSPAmount.
                InputUtils.prepareSpinner(getContext(), fixedDepositSpinner, fdList,savingAccOpen.getWeeklySavings());


                // Restored as saved instead of recomputed; both are replaced again once the user
                // changes the period or deposit.
                matureDateEt.setText(savingAccOpen.getMatureDate());
                payableAmountEt.setText(savingAccOpen.getPayableAmount());

                periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (position == 0) {

                        } else {
                            // The dialog shown here is closed after the maturity date is set, and
                            // again by setPayableAmount when a payable amount is fetched.
                            showProgress();
                            String currSoftwareDate = PrefManager.getInstance(getContext()).getString("Software_Date");
                            String period = periodSpinner.getSelectedItem().toString();
                            Log.e("period", period);

                            // Software_Date must be in yyyy-MM-dd form. Any period below 1 adds
                            // exactly six months, so both "0.5" and "0.25" give six months. Any
                            // other period adds that many years in whole months, so "3" gives three
                            // years and "1.5" eighteen months. If the date cannot be parsed, the
                            // maturity field is left unchanged.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Calendar cal = Calendar.getInstance();
                                cal.setTime(formatter.parse(currSoftwareDate));
                                double d = Double.parseDouble(period);

                                if (d < 1.0) {
                                    cal.add(Calendar.MONTH, 6);
                                } else {
                                    // The (int) cast truncates. A period of "2.5" adds 30 months,
                                    // and "1.05" gives 12.6, which adds 12.
                                    cal.add(Calendar.MONTH, (int) (d * 12));
                                }

                                String matureDate = formatter.format(cal.getTime());
                                matureDateEt.setText("" + matureDate);
                                // Disabled so the computed date cannot be edited by hand;
                                // onNextClicked copies it into the record as shown.
                                matureDateEt.setEnabled(false);
                                hideProgress();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // The deposit stays chosen here, so its payable amount is fetched
                            // again for the new period.
                            if (fixedDepositSpinner.getSelectedItemPosition() != 0) {
                                mPresenter.getPayableAmount(productInfo.getSavingsProductId(), period, fixedDepositSpinner.getSelectedItem().toString());
                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


                fixedDepositSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (position == 0) {
// nothing to do
                        } else {
                            // A deposit chosen before a period is not stored and no amount is
                            // fetched. Instead, the period spinner's current row turns red with a
                            // hint.
                            if (periodSpinner.getSelectedItemPosition()==0){
                                // The cast relies on the spinner's row view being a TextView.
                                TextView errorText = (TextView) periodSpinner.getSelectedView();
                                errorText.setError("");
                                errorText.setTextColor(Color.RED);
                                errorText.setText("Select period first");
                            }

                            else {

                                // The same amount goes into both record fields, and weeklySavings
                                // is the one edit mode reads back to preselect the deposit.
                                savingAccOpen.setOnetimeDSPAmount(fixedDepositSpinner.getSelectedItem().toString());
                                savingAccOpen.setWeeklySavings(fixedDepositSpinner.getSelectedItem().toString());
                                // The answer arrives asynchronously in setPayableAmount, which
                                // fills the payable field.
                                mPresenter.getPayableAmount(productInfo.getSavingsProductId(), periodSpinner.getSelectedItem().toString(), fixedDepositSpinner.getSelectedItem().toString());

                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


                // There is no placeholder here, so CASH is position 0 and BANK is position 1. The
                // listener and checkValidations both test position 1 to mean BANK.
                ArrayList<String> trasactionList = new ArrayList<>();
                trasactionList.add("CASH");
                trasactionList.add("BANK");

                InputUtils.prepareSpinner(getContext(), transactionTypeSpinner, trasactionList,savingAccOpen.getModeOfPayment());

                transactionTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Runs for every selection, including the spinner's first one after being
                        // filled, so the record always holds the mode shown.
                        savingAccOpen.setModeOfPayment(transactionTypeSpinner.getSelectedItem().toString());

                        // BANK asks the presenter for the bank heads of the branch stored under
                        // "branch_id". The bank and cheque rows are shown before the list arrives,
                        // and setBankHead closes the dialog.
                        if (position==1){
                            showProgress();
                            mPresenter.getBranchBankHead(PrefManager.getInstance(getContext()).getInt("branch_id"));
                            bankListLayout.setVisibility(View.VISIBLE);
                            checkNumberLayout.setVisibility(View.VISIBLE);
                        }else {
                            bankListLayout.setVisibility(View.GONE);
                            checkNumberLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }else {
                // Deposit types other than DPS or FDR (VOLUNTARY) hide the whole period and
                // deposit flow and show only the auto-process amount.
                periodLayout.setVisibility(View.GONE);
                fixedDepositLayout.setVisibility(View.GONE);
                interestCalculationPeriodLayout.setVisibility(View.GONE);
                transactionTypeLayout.setVisibility(View.GONE);
                matureDateLayout.setVisibility(View.GONE);
                payableAmoutLayout.setVisibility(View.GONE);

                autoProcessLayout.setVisibility(View.VISIBLE);
                // In edit mode the amount shown is the one saved in weeklySavings, the same field
                // onNextClicked fills for these types.
                autoProcessAmountEt.setText(savingAccOpen.getWeeklySavings()+"");

            }
        }else {

            // New-account mode: same layout choice as edit mode, but the spinners start on their
            // placeholders or first item, and the saved maturity and payable values are not shown.
            if (detailsInfo.getTypeOfDeposit().toString().equalsIgnoreCase("DPS (VOLUNTARY)")||detailsInfo.getTypeOfDeposit().toString().equalsIgnoreCase("FDR (VOLUNTARY)")){
                periodLayout.setVisibility(View.VISIBLE);
                fixedDepositLayout.setVisibility(View.VISIBLE);
                interestCalculationPeriodLayout.setVisibility(View.GONE);
                transactionTypeLayout.setVisibility(View.VISIBLE);
                matureDateLayout.setVisibility(View.VISIBLE);
                payableAmoutLayout.setVisibility(View.VISIBLE);

                autoProcessLayout.setVisibility(View.GONE);

                if (detailsInfo.getTypeOfDeposit().toString().equalsIgnoreCase("FDR (VOLUNTARY)")){
                    // For a new FDR account, the interest row appears only when the product's
                    // interest calculation frequency is ON_EACH_PERIOD; checkValidations tests the
                    // same condition.
                    if (detailsInfo.getInterestCalculationFrquency().equalsIgnoreCase("ON_EACH_PERIOD")) {
                        interestCalculationPeriodLayout.setVisibility(View.VISIBLE);
                        ArrayList<String>calculationList = new ArrayList<>();;
                        calculationList.add(0, "---Select---");
                        calculationList.add("Monthly");
                        calculationList.add("Quaterly");
                        calculationList.add("Half-Yearly");
                        calculationList.add("Yearly");

                        // The three-argument form is used because there is no saved choice to
                        // preselect.
                        InputUtils.prepareSpinner(getContext(), interestCalculationSpinner, calculationList);
                    } else {
                        interestCalculationPeriodLayout.setVisibility(View.GONE);
                    }
                    typeDepositTv.setText("Fixed Deposit Amount");
                }else {
                    typeDepositTv.setText("Monthly Deposit Amount");
                }
                // Same label-to-months mapping as in edit mode: positions 1–4 give "1", "3", "6"
                // and "12".
                interestCalculationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (position == 0) {
                            // nothing to do
                        } else if (position == 1) {
                            savingAccOpen.setInterestCalculationTime("1");

                        } else if (position == 2) {
                            savingAccOpen.setInterestCalculationTime("3");

                        } else if (position == 3) {
                            savingAccOpen.setInterestCalculationTime("6");

                        }else if (position == 4) {
                            savingAccOpen.setInterestCalculationTime("12");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                ArrayList<String> periodList = new ArrayList<>();
                periodList = (ArrayList<String>) detailsInfo.getPeriodList();
                periodList.add(0, "---Select---");
                // Filled without preselection, so the user must pick a period before a deposit.
                InputUtils.prepareSpinner(getContext(), periodSpinner, periodList);

                ArrayList<String> fdList = new ArrayList<>();
                fdList = (ArrayList<String>) detailsInfo.getMonthlyOrOneTimeDeopistList();
                fdList.add(0, "---Select---");

                InputUtils.prepareSpinner(getContext(), fixedDepositSpinner, fdList);


                periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                       // Choosing a new period puts the deposit back on its placeholder, so the
                       // payable amount must be fetched again with the new period. The edit branch
                       // keeps the deposit and fetches the amount itself.
                       fixedDepositSpinner.setSelection(0);

                        if (position == 0) {

                        } else {
                            showProgress();
                            String currSoftwareDate = PrefManager.getInstance(getContext()).getString("Software_Date");
                            String period = periodSpinner.getSelectedItem().toString();
                            Log.e("period", period);

                            // Computes the maturity date the same way as edit mode, e.g. "3" adds
                            // 36 months. No payable amount is fetched here, because the deposit
                            // was just reset to its placeholder.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                            try {
                                Calendar cal = Calendar.getInstance();
                                cal.setTime(formatter.parse(currSoftwareDate));
                                double d = Double.parseDouble(period);

                                if (d < 1.0) {
                                    cal.add(Calendar.MONTH, 6);
                                } else {
                                    cal.add(Calendar.MONTH, (int) (d * 12));
                                }

                                String matureDate = formatter.format(cal.getTime());
                                matureDateEt.setText("" + matureDate);
                                matureDateEt.setEnabled(false);
                                hideProgress();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }


                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                ArrayList<String> trasactionList = new ArrayList<>();
                trasactionList.add("CASH");
                trasactionList.add("BANK");
                // Without a saved mode, the spinner starts on CASH at position 0.
                InputUtils.prepareSpinner(getContext(), transactionTypeSpinner, trasactionList);

                transactionTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        savingAccOpen.setModeOfPayment(transactionTypeSpinner.getSelectedItem().toString());

                        // Position 1 is BANK, as in the edit branch: the branch bank heads are
                        // fetched and the bank and cheque rows are shown.
                        if (position==1){
                            showProgress();
                            mPresenter.getBranchBankHead(PrefManager.getInstance(getContext()).getInt("branch_id"));
                            bankListLayout.setVisibility(View.VISIBLE);
                            checkNumberLayout.setVisibility(View.VISIBLE);
                        }else {
                            bankListLayout.setVisibility(View.GONE);
                            checkNumberLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Picking a deposit after a period stores the amount and fetches the payable
                // amount for that period and amount pair.
                fixedDepositSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        if (position == 0) {
                            // nothing to do
                        } else {

                            // Same guard as edit mode: with no period chosen, nothing is stored
                            // and only a red hint is shown.
                            if (periodSpinner.getSelectedItemPosition()==0){
                                TextView errorText = (TextView) periodSpinner.getSelectedView();
                                errorText.setError("");
                                errorText.setTextColor(Color.RED);
                                errorText.setText("Select period first");
                            }else {

                                savingAccOpen.setOnetimeDSPAmount(fixedDepositSpinner.getSelectedItem().toString());
                                savingAccOpen.setWeeklySavings(fixedDepositSpinner.getSelectedItem().toString());
                                mPresenter.getPayableAmount(productInfo.getSavingsProductId(), periodSpinner.getSelectedItem().toString(), fixedDepositSpinner.getSelectedItem().toString());

                            }
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }else {
                periodLayout.setVisibility(View.GONE);
                fixedDepositLayout.setVisibility(View.GONE);
                interestCalculationPeriodLayout.setVisibility(View.GONE);
                transactionTypeLayout.setVisibility(View.GONE);
                matureDateLayout.setVisibility(View.GONE);
                payableAmoutLayout.setVisibility(View.GONE);

                autoProcessLayout.setVisibility(View.VISIBLE);
                // A new account takes the product's mandatory deposit amount; the user can still
                // change it before Next.
                autoProcessAmountEt.setText(detailsInfo.getMandatoryAmountOfDeposit() + "");

            }
        }


    }

    /**
     * setCanceledOnTouchOutside(false) keeps a tap outside from closing the dialog while a
     * presenter call or date computation is running.
     */
    public void showProgress() {
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setMessage("Please Wait...");
        mProgressDialog.show();
    }


    /**
     * Dereferences mProgressDialog, so showProgress must have run at least once before any caller
     * reaches this.
     */
    public void hideProgress() {
        mProgressDialog.dismiss();
    }


    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    /**
     * Left empty, so an error reported by the presenter causes no visible change on this screen.
     */
    @Override
    public void showError(String message) {

    }


    /**
     * The presenter's reply to getPayableAmount. The amount is shown in the payable field, and
     * onNextClicked later copies it into the record.
     */
    @Override
    public void setPayableAmount(String amount) {

        payableAmountEt.setText("" + amount);
        hideProgress();
    }

    /**
     * Bank names are added in the same order as bankHeadsList, with no placeholder, so a spinner
     * position is also an index into that list for the listener below.
     */
    @Override
    public void setBankHead(final List<BankHeads> bankHeadsList) {
        ArrayList<String>bankNameList= new ArrayList<>();
        String bankName="";
        for (BankHeads banks : bankHeadsList) {
            // In edit mode, the name whose id equals the saved bankHeadId is kept for
            // preselection. If several match, the last one wins; if none match, the name stays
            // empty.
            if (tag.equalsIgnoreCase("edit")){
                if (savingAccOpen.getBankHeadId()==banks.getId()){
                    bankName=banks.getName();
                }
            }
            bankNameList.add(banks.getName());
        }
        if (tag.equalsIgnoreCase("edit")){
            // The saved cheque number is restored only in edit mode and only once the bank list
            // has arrived.
            checkNumberEt.setText(savingAccOpen.getCheckNumber());
            InputUtils.prepareSpinner(getContext(), bankListSpinner, bankNameList,bankName);
        }else {
            InputUtils.prepareSpinner(getContext(), bankListSpinner, bankNameList);
        }

        bankListSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Works because position and list index coincide, as built above.
                savingAccOpen.setBankHeadId(bankHeadsList.get(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
// When nothing is selected, the first bank head is used as the default.
savingAccOpen.setBankHeadId(bankHeadsList.get(0).getId());
            }
        });
// Closes the dialog opened when BANK was chosen in the transaction-type spinner.
hideProgress();
    }

    /**
     * BlockingStep makes the stepper wait for callback. If validation fails, callback is never
     * called and the user stays on this step.
     */
    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {
        // set data to shared pref
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Runs one second after Next is pressed, on the Handler of the thread that created
                // it.
                if (checkValidations()) {
                    // Branch and user ids come from preferences, not from the screen.
                    savingAccOpen.setBranchId(PrefManager.getInstance(getContext()).getInt(PrefManager.sBranchId));
                    savingAccOpen.setUserId(PrefManager.getInstance(getContext()).getInt(PrefManager.sUserId));
                    // Collection frequency and deposit type are copied from the product details so
                    // later consumers of the record have them.
                    savingAccOpen.setSavingCollectionFrequency(detailsInfo.getSavingCollectionFrequency());
                    savingAccOpen.setTypeOfDeposit(detailsInfo.getTypeOfDeposit());

                    if (detailsInfo.getTypeOfDeposit().toString().equalsIgnoreCase("DPS (VOLUNTARY)") || detailsInfo.getTypeOfDeposit().toString().equalsIgnoreCase("FDR (VOLUNTARY)")) {
                        // For DPS and FDR, the values are read from the views as they stand. Bonus
                        // is fixed at "0.0", and the cheque text is copied even for CASH, where
                        // its row is hidden.
                        savingAccOpen.setMatureDate(matureDateEt.getText().toString());
                        savingAccOpen.setPeriod(periodSpinner.getSelectedItem().toString());
                        savingAccOpen.setPayableAmount(payableAmountEt.getText().toString());
                        savingAccOpen.setBonusAmount("0.0");
                        savingAccOpen.setCheckNumber(checkNumberEt.getText().toString());
                    } else {
                        // Other deposit types keep their amount in weeklySavings, the same field
                        // the DPS and FDR deposit spinner writes.
                        savingAccOpen.setWeeklySavings(autoProcessAmountEt.getText().toString());
                    }

                    // Written under the key onSelected reads, so returning to this step shows the
                    // values saved here.
                    String result = new Gson().toJson(savingAccOpen);
                    PrefManager.getInstance(getContext()).putString(AppValues.SAVING_ACC_OPENING, result);

                    // The product's nominee flag is stored as an int under "is_nominee_require"
                    // for other code to read.
                    PrefManager.getInstance(getContext()).putInt("is_nominee_require", productInfo.getIsNomineeRequired());

                    callback.goToNextStep();
                }

            }
        }, 1000);
    }

    /**
     * Going back skips validation and saving, so choices made on this step since the last Next are
     * not written to preferences.
     */
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    @Override
    public void onError(VerificationError error) {

    }

    /**
     * Returning null tells the stepper the step is valid; the actual checks happen in
     * onNextClicked through checkValidations.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }


    /**
     * Checks run in this order: period, then deposit, then cheque number (for BANK), then the
     * interest period. Other deposit types only need a non-empty auto-process amount.
     */
    private boolean checkValidations() {

        // The same two deposit types as in updateUI choose between the spinner checks and the
        // auto-process amount check.
        if (detailsInfo.getTypeOfDeposit().toString().equalsIgnoreCase("DPS (VOLUNTARY)")||detailsInfo.getTypeOfDeposit().toString().equalsIgnoreCase("FDR (VOLUNTARY)")){

            // period
            if (periodSpinner.getSelectedItemPosition() == 0) {
                TextView errorText = (TextView) periodSpinner.getSelectedView();
                errorText.setError("");
                errorText.setTextColor(Color.RED);
                errorText.setText("Period not be empty");
              return false;
            }

            else
                // get fixed deposit value
                if (fixedDepositSpinner.getSelectedItemPosition() == 0) {
                    TextView errorText = (TextView) fixedDepositSpinner.getSelectedView();
                    errorText.setError("");
                    errorText.setTextColor(Color.RED);
                    errorText.setText("Deposit not be empty");
                   return false;
                }
                 else if (transactionTypeSpinner.getSelectedItemPosition()==1 && checkNumberEt.getText().toString().equalsIgnoreCase("")){
                    checkNumberEt.setError("Check number need for bank transaction");
                    return false;
                }
                else if ((detailsInfo.getTypeOfDeposit().toString().equalsIgnoreCase("FDR (VOLUNTARY)")&&detailsInfo.getInterestCalculationFrquency().equalsIgnoreCase("ON_EACH_PERIOD")&&interestCalculationSpinner.getSelectedItemPosition() == 0)) {
                    TextView errorText = (TextView) fixedDepositSpinner.getSelectedView();
                    errorText.setError("");
                    errorText.setTextColor(Color.RED);
                    errorText.setText("Fixed deposit not be empty");
                    return false;
                } else {
                    return true;
            }

        } else {
            // Only emptiness is checked here; the amount text is not parsed as a number.
            if (autoProcessAmountEt.getText().toString().equalsIgnoreCase("")) {
                autoProcessAmountEt.setError("Auto process amount should not be empty");
                return false;
            }
            else {
                return true;
            }
        }

    }


}
