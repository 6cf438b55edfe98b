/*
 * Base screen for moving savings between two of one member's accounts within a samity. init reads
 * the samity id and the software date, then asks the presenter for members as the user types, and
 * for the chosen member's savings accounts after one is picked. Picking a source account rebuilds
 * the destination spinner and the action spinner. Picking an action fills the amount field, and
 * for Savings Closing the interest field too. dataMap, keyed by account code, is the lookup shared
 * by these listeners and by checkValidation, which subclasses can call because it is protected.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.SavingAdjustmentInfo;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractSavingsAdjustmentPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.AbstractSavingsAdjustmentPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.MemberAutoAdapter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;

import io.codetail.widget.RevealFrameLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public abstract class AbstractSavingsAdjustmentActivity extends
    AppCompatActivity implements AbstractSavingsAdjustmentPresenter.View {

  /**
   * These fields are package-private so the binding class in the same package can assign them;
   * they stay null until ButterKnife.bind runs in onCreate.
   */
  @BindView(R.id.reveal_layout_loan_transaction) RevealFrameLayout mRevealLayout;
  @BindView(R.id.toolbar) Toolbar mToolbar;
  @BindView(R.id.auto_complete_member) AutoCompleteTextView autoCompleteMember;
  @BindView(R.id.text_view_transaction_date) TextView textViewTransactionDate;
  @BindView(R.id.spinner_from_savings) Spinner savingsFromSpinner;
  @BindView(R.id.spinner_to_saving) Spinner savingsToSpinner;
  @BindView(R.id.spinner_action) Spinner actionSpinner;
  @BindView(R.id.edit_text_adj_amount) EditText adjAmountEditText;
  @BindView(R.id.edit_text_interest) EditText adjInterestEditText;
  @BindView(R.id.edit_text_note) EditText noteEditText;
  @BindView(R.id.text_view_from_deposit_amount) TextView fromDepositAmount;
  @BindView(R.id.text_view_from_withdraw_amount) TextView fromWithdrawAmount;
  @BindView(R.id.text_view_from_balance_amount) TextView fromBalanceAmount;
  @BindView(R.id.text_view_to_deposit_amount) TextView toDepositAmount;
  @BindView(R.id.text_view_to_withdraw_amount) TextView toWithdrawAmount;
  @BindView(R.id.text_view_to_balance_amount) TextView toBalanceAmount;
  @BindView(R.id.layout_from_savings_info) LinearLayout fromSavingAccLayout;
  @BindView(R.id.layout_to_savings_info) LinearLayout toSavingAccLayout;
  @BindView(R.id.interestRelativeLayout) RelativeLayout interestLayout;



  private AbstractSavingsAdjustmentPresenter mPresenter;
  private Context mContext;
  private ProgressDialog mProgressDialog;
  private PrefManager mPrefManager;
  /**
   * Zero means the intent carried no samity id, and init then closes the activity.
   */
  protected int mSamityId = 0;
  /**
   * Holds savings accounts by code for every member loaded so far; nothing in this class removes
   * entries, and the first info seen for a code is the one kept.
   */
  protected HashMap<String,SavingAdjustmentInfo> dataMap;
  /**
   * The member picked from the auto-complete dropdown; it stays null until an item is chosen.
   */
  protected AutoMember sMember;
  /**
   * Stays null if reading the stored date throws inside init.
   */
  protected Date mSoftwareDate;
  private MemberAutoAdapter mAutoAdapter;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_savings_adjustment);
    // Binding must come before setToolbar and init, because both use the bound views.
    ButterKnife.bind(this);
    setToolbar();
    init();


  }

  private void setToolbar() {
    mToolbar.setNavigationIcon(R.drawable.ic_close_black_24dp);
    setSupportActionBar(mToolbar);
    mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
  }

  private void init() {
    mContext = AbstractSavingsAdjustmentActivity.this;
    dataMap = new HashMap<>();

    // A missing extra yields the default 0, so the screen finishes and returns before the
    // presenter is built.
    if((mSamityId = getIntent().getIntExtra(AppValues.EXTRA_SAMITY_ID, 0)) == 0) {
      Toast.makeText(this, "Samity not found!", Toast.LENGTH_SHORT).show();
      finish();
      return;
    }

    mPrefManager = PrefManager.getInstance(mContext);

    try {
      // The preference holds the date as epoch milliseconds, and it is shown as yyyy-MM-dd; any
      // exception is only printed.
      mSoftwareDate = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));
      textViewTransactionDate.setText(DateUtils.formatDate(mSoftwareDate, new SimpleDateFormat("yyyy-MM-dd")));
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }


    // The activity is passed twice, once as the context and once as the view that receives the
    // presenter's callbacks.
    mPresenter = new AbstractSavingsAdjustmentPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(),
        AbstractSavingsAdjustmentActivity.this, this, mSamityId);

    autoCompleteMember.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        String query = editable.toString();
        // Lookups start at two characters: typing "a" sends nothing, "ab" sends a query, and each
        // further edit sends another query.
        if (query.toCharArray().length >= 2) {
          mPresenter.getMemberList(query);
        }
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();

    mRevealLayout.setVisibility(View.VISIBLE);
    mPresenter.resume();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.menu_save, menu);
    return true;
  }



  /**
   * Each call builds a new dialog and replaces the stored reference, so hideProgress dismisses
   * only the most recent one.
   */
  @Override public void showProgress() {
    mProgressDialog = new ProgressDialog(AbstractSavingsAdjustmentActivity.this);
    mProgressDialog.setCanceledOnTouchOutside(false);
    mProgressDialog.setMessage("Please Wait...");
    mProgressDialog.show();

  }

  @Override public void hideProgress() {
    mProgressDialog.dismiss();
  }

  @Override public void showError(String message) {
    Toast.makeText(AbstractSavingsAdjustmentActivity.this, message, Toast.LENGTH_SHORT).show();

  }

  @Override public void showRetry() {

  }

  @Override public void hideRetry() {

  }


  @Override public void setAutoMemberData(final List<AutoMember> memberList) {
    // A fresh adapter replaces the old one on every result, so the dropdown lists only the latest
    // query's members.
    mAutoAdapter = new MemberAutoAdapter(AbstractSavingsAdjustmentActivity.this, R.layout.fragment_saving_acc,
        R.id.auto_complete_member, memberList);
    autoCompleteMember.setAdapter(mAutoAdapter);
    autoCompleteMember.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The position indexes memberList, the list this adapter was built from; the chosen member
        // is kept, and its id goes to the presenter to load that member's savings accounts.
        sMember = memberList.get(position);
          mPresenter.getSavingInfoByMember(sMember.getId());
      }
    });
  }

  @Override public void setMemberSavingsInfo(final List<SavingAdjustmentInfo> savingAdjustmentInfoList) {
    ArrayList<String> codeList = new ArrayList<>();
    // Index 0 is a placeholder, so account i of the list sits at spinner position i+1.
    codeList.add("---Select---");
     for (SavingAdjustmentInfo info : savingAdjustmentInfoList
         ) {
       codeList.add(info.getCode());
       // A duplicate code keeps its first entry, and codes loaded for earlier members remain in
       // the map.
       if(!dataMap.containsKey(info.getCode())) dataMap.put(info.getCode(),info);
    }

     InputUtils.prepareSpinner(AbstractSavingsAdjustmentActivity.this,savingsFromSpinner,codeList);
     savingsFromSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
       @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
         if(position!= 0){
           // This undoes the placeholder shift: spinner position 2 maps to list index 1.
           SavingAdjustmentInfo savingAdjustmentInfo = savingAdjustmentInfoList.get(position-1);
           fromSavingAccLayout.setVisibility(View.VISIBLE);
           fromDepositAmount.setText("Deposit: "+savingAdjustmentInfo.getTotalDeposit());
           fromWithdrawAmount.setText("Withdraw: "+savingAdjustmentInfo.getTotalWithdraw());
           fromBalanceAmount.setText("Balance: "+savingAdjustmentInfo.getTotalBalance());
           // The destination and action spinners are rebuilt every time a real source account is
           // selected.
           preperedToSavingCombo(savingAdjustmentInfoList,savingAdjustmentInfo.getCode());
         }else {
           // Selecting the placeholder hides and clears only the source totals; the destination
           // and action spinners keep their last contents.
           fromSavingAccLayout.setVisibility(View.GONE);
           fromDepositAmount.setText("");
           fromWithdrawAmount.setText("");
           fromBalanceAmount.setText("");
         }

       }

       @Override public void onNothingSelected(AdapterView<?> adapterView) {

       }
     });




  }

  /**
   * Builds the destination options from each account whose code differs from fromCode, ignoring
   * case, and then builds the action options from the source account.
   */
  private void preperedToSavingCombo(List<SavingAdjustmentInfo> savingAdjustmentInfos,String fromCode) {

    ArrayList<String> codeList = new ArrayList<>();
    codeList.add("---Select---");
    for (SavingAdjustmentInfo info : savingAdjustmentInfos
        ) {
      if(!info.getCode().equalsIgnoreCase(fromCode)) codeList.add(info.getCode());

    }

    InputUtils.prepareSpinner(AbstractSavingsAdjustmentActivity.this,savingsToSpinner,codeList);
    savingsToSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if(position!=0){
          toSavingAccLayout.setVisibility(View.VISIBLE);
          // Totals here come from dataMap by the selected code, because the source account was
          // removed from this list and positions no longer line up with savingAdjustmentInfos.
          String acCode = savingsToSpinner.getSelectedItem().toString();
       toDepositAmount.setText("Deposit: "+dataMap.get(acCode).getTotalDeposit());
       toWithdrawAmount.setText("Withdraw: "+dataMap.get(acCode).getTotalWithdraw());
          toBalanceAmount.setText("Balance: "+dataMap.get(acCode).getTotalBalance());
        }
        else{
          toSavingAccLayout.setVisibility(View.GONE);
          toDepositAmount.setText("");
          toWithdrawAmount.setText("");
          toBalanceAmount.setText("");
        }

      }

      @Override public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

    ArrayList<String> actionList = new ArrayList<>();
    // With no source selected, both actions are offered; a source whose deposit type is MANDATORY,
    // compared ignoring case, offers only Regular Adjustment.
    if(savingsFromSpinner.getSelectedItemPosition() == 0) {
      actionList.add("Regular Adjustment");
      actionList.add("Savings Closing");
    }else {

      String acCode = savingsFromSpinner.getSelectedItem().toString();
      if (dataMap.get(acCode).getTypeOfDeposit().equalsIgnoreCase("MANDATORY")) {
        actionList.add("Regular Adjustment");

      } else {
        actionList.add("Regular Adjustment");
        actionList.add("Savings Closing");
      }
    }

    InputUtils.prepareSpinner(AbstractSavingsAdjustmentActivity.this,actionSpinner,actionList);
    actionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

        // Savings Closing shows the interest field and fills it and the amount from the source
        // account's interest and total balance. Any other action hides the interest field and
        // fills only the amount with the total balance.
        if(actionSpinner.getSelectedItem().toString().equalsIgnoreCase("Savings Closing")) {
          interestLayout.setVisibility(View.VISIBLE);
          adjInterestEditText.setText(""+dataMap.get(savingsFromSpinner.getSelectedItem().toString()).getInterestAmount());
          adjAmountEditText.setText(""+dataMap.get(savingsFromSpinner.getSelectedItem().toString()).getTotalBalance());
        }
        else{
          adjInterestEditText.setText("");
          interestLayout.setVisibility(View.GONE);
          adjAmountEditText.setText("");
          adjAmountEditText.setText(""+dataMap.get(savingsFromSpinner.getSelectedItem().toString()).getTotalBalance());
        }
      }

      @Override public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
  }

  /**
   * Checks run in order and stop at the first failure: member text, source spinner, destination
   * spinner, amount, then closing interest. The method returns true only when every check passes.
   */
  protected boolean checkValidation() {
    boolean ret = true;

    if(autoCompleteMember.getText().toString().equalsIgnoreCase("")) {
      autoCompleteMember.setError("Require");
      ret = false;
      return ret;
    }

    if(savingsFromSpinner.getSelectedItemPosition() == 0) {
      ret = false;
      // The spinner's selected view is cast to TextView, and its text is replaced by a red
      // "Require".
      TextView errorText = (TextView)savingsFromSpinner.getSelectedView();
      errorText.setError("");
      errorText.setTextColor(Color.RED);//just to highlight that this is an error
      errorText.setText("Require");
      return ret;
    }

    if(savingsToSpinner.getSelectedItemPosition() == 0) {
      ret = false;
      TextView errorText = (TextView)savingsToSpinner.getSelectedView();
      errorText.setError("");
      errorText.setTextColor(Color.RED);//just to highlight that this is an error
      errorText.setText("Require");
      return ret;
    }

    if(adjAmountEditText.getText().toString().equalsIgnoreCase("")) {
      adjAmountEditText.setError("Require");
      ret = false;
      return ret;
    }
    // Interest is required only when the source account's closing-charge flag is 1 and the action
    // is Savings Closing; a toast then gives the reason.
    if(dataMap.get(savingsFromSpinner.getSelectedItem().toString()).getIsClosingChargeApplicable() == 1 &&
        actionSpinner.getSelectedItem().toString().equalsIgnoreCase("Savings Closing") ) {
      if(adjInterestEditText.getText().toString().equalsIgnoreCase("")) {
        adjInterestEditText.setError("Require");
        ret = false;
        showError("Closing charge applicable");
        return ret;
      }
    }


    return ret;
  }
}
