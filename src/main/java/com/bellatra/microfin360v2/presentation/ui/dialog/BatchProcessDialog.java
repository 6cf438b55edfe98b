/*
 * Shows the totals for one batch of member collections and, on save, turns that batch into
 * deposit, loan transaction and attendance records for the presenter to store. init reads the
 * batch from the shared static AppValues.BATCH_PROCESS_MODEL. setBatchProcessData groups savings
 * and loans by product id, sums them per product and overall, and fills the totals and one row per
 * product. The owner must call setBatchDialog before dismissal, because onDismiss reports the
 * stored menu item through that callback. Cancelling clears the shared batch.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.presentation.model.fo.BatchProcessModel;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.model.fo.LoanSummaryModel;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.presentation.model.fo.SavingSummeryModel;
import com.bellatra.microfin360v2.presentation.presenters.fo.BatchDialogPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.BatchDialogPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.BatchSummeryLoanView;
import com.bellatra.microfin360v2.presentation.ui.customviews.fo.BatchSummerySavingView;
import com.bellatra.microfin360v2.storage.impl.fo.DepositRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.MemberAttendanceRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.AppValues;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view: init passes this instance to the presenter, which calls back
 * showProgress, hideProgress and onTransactionAdded while it stores a batch.
 */
public class BatchProcessDialog extends DialogFragment implements BatchDialogPresenter.View {

    @BindView(R.id.layout_individual_saving)
    LinearLayout layoutIndidualItemSaving;

    @BindView(R.id.layout_individual_loan)
    LinearLayout layoutIndidualItemLoan;

    @BindView(R.id.layout_saving_item)
    LinearLayout layoutSavingItem;

    @BindView(R.id.layout_loan_item)
    LinearLayout layoutLoanItem;

    @BindView(R.id.text_view_summary_saving_balance)
    TextView textViewSummarySavingBalance;

    @BindView(R.id.text_view_summary_saving_auto)
    TextView textViewSummarySavingAuto;

    @BindView(R.id.text_view_summary_saving_deposit)
    TextView textViewSummarySavingDeposit;

    @BindView(R.id.text_view_summary_loan)
    TextView textViewSummaryLoan;

    @BindView(R.id.text_view_summary_advance)
    TextView textViewSummaryAdvance;

    @BindView(R.id.text_view_summary_due)
    TextView textViewSummaryDue;

    @BindView(R.id.text_view_summary_transaction)
    TextView textViewSummaryTransaction;

    @BindView(R.id.totalAmount)
    TextView textViewTotalAmount;


    /**
     * Assigned only in showProgress, so it is null until the presenter first asks for progress.
     */
    private ProgressDialog mDialog;
    private PrefManager mPrefManager;

    private List<BatchProcessModel> batchProcessModels;
    private BatchDialogPresenter mPresenter;
    private ShowBatchDialog mShowBatchDialog;
    private LoanDetails loanDetails;
    private SavingDetails savingDetails;

    /**
     * Chooses how amounts are shown: comma-separated whole numbers when true, plain rounded
     * numbers when false.
     */
    private boolean isDailyBasis = false;

    private MenuItem mMenuItem;

    /**
     * Supplied through setBatchDialog and passed unchanged to the presenter on save.
     */
    private int mSamityId;

    /**
     * Set once in init and stamped on every deposit, loan transaction and attendance record built
     * on save.
     */
    private String transactionDate;

    public BatchProcessDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.dialog_batch_process, container, false);
        // Runs while the dialog is being created, before its content is shown, which is when a
        // window feature can still be requested.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Touches outside the dialog are ignored, so it closes only through cancel, a successful
        // save or a direct dismiss call.
        getDialog().setCanceledOnTouchOutside(false);
        // Binding must come before init, because setBatchProcessData writes into the bound text
        // views and layouts; with the order reversed those fields would still be null.
        ButterKnife.bind(this, contentView);

        init(contentView);
        return contentView;
    }


    private void init(View contentView) {

        mPrefManager = PrefManager.getInstance(getActivity());

        // Only a stored value equal to "1", ignoring case, turns on daily-basis formatting; any
        // other value leaves the flag false.
        if (mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            isDailyBasis = true;
        }

        // Holds a reference to the shared list itself. When cancel later sets the static to null,
        // this field still points at the batch.
        batchProcessModels = AppValues.BATCH_PROCESS_MODEL;

        mPresenter = new BatchDialogPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this,
                new DepositRepositoryImpl(), new LoanTransactionRepositoryImpl(), new MemberAttendanceRepositoryImpl(), getActivity());

        // The stored software date is read as epoch milliseconds and reduced to a day string; a
        // stored date of 5 March 2021 becomes "2021-03-05".
        transactionDate = DateUtils.formatDate(new Date(mPrefManager.getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));


        setBatchProcessData();

    }

    /**
     * Must be called before the dialog is dismissed, since onDismiss calls the stored callback
     * without a null check; the samity id is needed before save.
     */
    public void setBatchDialog(ShowBatchDialog showBatchDialog, MenuItem menuItem, int samityId) {
        mShowBatchDialog = showBatchDialog;
        mMenuItem = menuItem;
        mSamityId = samityId;
    }

    public void setBatchProcessData() {
        // Both maps are keyed by product id. HashMap iteration order is unspecified, so product
        // rows need not follow the members' order.
        Map<Integer, List<SavingDetails>> savingDetailsHashMap = new HashMap<>();
        Map<Integer, List<LoanDetails>> loanDetailsHashMap = new HashMap<>();

        if (batchProcessModels != null && batchProcessModels.size() > 0) {

            for (BatchProcessModel batchProcessModel : batchProcessModels) {


                if (batchProcessModel.getSavingDetailsList() != null && batchProcessModel.getSavingDetailsList().size() > 0) {
                    for (SavingDetails savingDetails : batchProcessModel.getSavingDetailsList()) { //grouping savings by product

                        // A list is created the first time a product id appears. After that the
                        // containsKey check below always passes, so every entry lands in its
                        // product's list.
                        if (!savingDetailsHashMap.containsKey(savingDetails.getmSavingProduct().getId())) {
                            savingDetailsHashMap.put(savingDetails.getmSavingProduct().getId(), new ArrayList<SavingDetails>());
                        }

                        if (savingDetailsHashMap.containsKey(savingDetails.getmSavingProduct().getId())) {
                            savingDetailsHashMap.get(savingDetails.getmSavingProduct().getId()).add(savingDetails);
                        }
                    }
                }

                if (batchProcessModel.getLoanDetailsList() != null && batchProcessModel.getLoanDetailsList().size() > 0) {
                    for (LoanDetails loanDetails : batchProcessModel.getLoanDetailsList()) { //grouping loans by product

                        if (!loanDetailsHashMap.containsKey(loanDetails.getmLoanProduct().getId())) {
                            loanDetailsHashMap.put(loanDetails.getmLoanProduct().getId(), new ArrayList<LoanDetails>());
                        }

                        if (loanDetailsHashMap.containsKey(loanDetails.getmLoanProduct().getId())) {
                            loanDetailsHashMap.get(loanDetails.getmLoanProduct().getId()).add(loanDetails);
                        }
                    }
                }
            }

        }

        List<SavingSummeryModel> savingSummeryModels = new ArrayList<>();

        double savingBalance = 0;
        double totalAutoDebitSaving = 0;
        double totalSavingDeposit = 0;

        // Each product group yields one summary row, and the same loop adds to the batch-wide
        // saving totals.
        for (Map.Entry<Integer, List<SavingDetails>> savingEntry : savingDetailsHashMap.entrySet()) {
            List<SavingDetails> savingDetails = savingEntry.getValue();
            if (savingDetails != null && savingDetails.size() > 0) {

                SavingSummeryModel savingSummeryModel = new SavingSummeryModel();

                String productNameSaving = "";
                double productBalance = 0;
                double productAuto = 0;
                double productDeposit = 0;

                // For example, two savings of one product with balances 1000 and 500 give a
                // product balance of 1500, and both amounts are also added to the overall saving
                // balance.
                for (SavingDetails saveDetails : savingDetails) {
                    // The row takes the product name of the last entry in the group.
                    productNameSaving = saveDetails.getmSavingProduct().getName();
                    productBalance = productBalance + saveDetails.getmSaving().getBalance();
                    productAuto = productAuto + saveDetails.getmSaving().getWeeklySavings();
                    productDeposit = productDeposit + saveDetails.getTotalDeposit();

                    savingBalance = savingBalance + saveDetails.getmSaving().getBalance();
                    totalAutoDebitSaving = totalAutoDebitSaving + saveDetails.getmSaving().getWeeklySavings();
                    totalSavingDeposit = totalSavingDeposit + saveDetails.getTotalDeposit();

                }

                savingSummeryModel.setProductName(productNameSaving);
                savingSummeryModel.setProductBalance(productBalance);
                savingSummeryModel.setTotalAutoAmount(productAuto);
                savingSummeryModel.setTotalDeposit(productDeposit);

                savingSummeryModels.add(savingSummeryModel);
            }
        }


        // The two branches round differently: the int cast truncates 1234.9 to 1234, while "%.0f"
        // rounds it to "1235".
        if (isDailyBasis) {
            textViewSummarySavingBalance.setText(Utils.makeCommaSeparated((int) savingBalance));
            textViewSummarySavingAuto.setText(Utils.makeCommaSeparated((int) totalAutoDebitSaving));
            textViewSummarySavingDeposit.setText(Utils.makeCommaSeparated((int) totalSavingDeposit));
        } else {
            textViewSummarySavingBalance.setText(String.format("%.0f", savingBalance));
            textViewSummarySavingAuto.setText(String.format("%.0f", totalAutoDebitSaving));
            textViewSummarySavingDeposit.setText(String.format("%.0f", totalSavingDeposit));
        }

        List<LoanSummaryModel> loanSummaryModels = new ArrayList<>();

        double loanBalance = 0;
        double totalAdvance = 0;
        double totalDue = 0;
        double totalLoan = 0;

        // Same per-product pattern as savings: balance, advance, due and the entered transaction
        // amount are summed per product and into batch-wide totals.
        for (Map.Entry<Integer, List<LoanDetails>> loanEntry : loanDetailsHashMap.entrySet()) {
            List<LoanDetails> loanDetails = loanEntry.getValue();
            if (loanDetails != null && loanDetails.size() > 0) {

                String productNameLoan = "";
                double productBalance = 0;
                double productAdvance = 0;
                double productDue = 0;
                double productLoanTransaction = 0;

                for (LoanDetails loanDetils : loanDetails) {
                    productNameLoan = loanDetils.getmLoanProduct().getName();
                    productBalance = productBalance + loanDetils.getmLoan().getBalance();
                    productAdvance = productAdvance + loanDetils.getmLoan().getAdvance();
                    productDue = productDue + loanDetils.getmLoan().getDue();
                    productLoanTransaction = productLoanTransaction + loanDetils.getTotalLoanTransaction();

                    //For Total
                    loanBalance = loanBalance + loanDetils.getmLoan().getBalance();
                    totalAdvance = totalAdvance + loanDetils.getmLoan().getAdvance();
                    totalDue = totalDue + loanDetils.getmLoan().getDue();
                    totalLoan = totalLoan + loanDetils.getTotalLoanTransaction();

                }
                // Built only for non-empty groups, so every loan row stands for at least one loan.
                LoanSummaryModel loanModeilLoan = new LoanSummaryModel(productNameLoan, productBalance, productAdvance, productDue, productLoanTransaction);
                loanSummaryModels.add(loanModeilLoan);
            }
        }


        if (isDailyBasis) {
            textViewSummaryLoan.setText(Utils.makeCommaSeparated((int) loanBalance));
            textViewSummaryAdvance.setText(Utils.makeCommaSeparated((int) totalAdvance));
            textViewSummaryDue.setText(Utils.makeCommaSeparated((int) totalDue));
            textViewSummaryTransaction.setText(Utils.makeCommaSeparated((int) totalLoan));
            // The grand total counts only money collected now, meaning saving deposits plus loan
            // transactions, not balances, advance or due. For example, deposits 500 plus loan
            // payments 1200 show 1700.
            textViewTotalAmount.setText(Utils.makeCommaSeparated(totalSavingDeposit + totalLoan));
        } else {
            textViewSummaryLoan.setText(String.format("%.0f", loanBalance));
            textViewSummaryAdvance.setText(String.format("%.0f", totalAdvance));
            textViewSummaryDue.setText(String.format("%.0f", totalDue));
            textViewSummaryTransaction.setText(String.format("%.0f", totalLoan));
            textViewTotalAmount.setText(String.format("%.0f", (totalSavingDeposit + totalLoan)));
        }

            /*only savings*/
        addSavingItem(savingSummeryModels);
            /*only loans*/
        addLoanItem(loanSummaryModels);

    }

    /**
     * Clearing first lets setBatchProcessData run again without duplicating rows. The section is
     * made visible even when the list is empty.
     */
    private void addSavingItem(List<SavingSummeryModel> savingSummeryModels) {
        layoutIndidualItemSaving.removeAllViews();

        layoutSavingItem.setVisibility(View.VISIBLE);
        for (SavingSummeryModel savingSummeryModel : savingSummeryModels) {
            BatchSummerySavingView batchSummerySavingView = new BatchSummerySavingView(getActivity(), savingSummeryModel);
            layoutIndidualItemSaving.addView(batchSummerySavingView);
        }
    }

    /**
     * Same as addSavingItem: any old rows are cleared, the loan section is shown, and one row view
     * is added per loan product summary.
     */
    private void addLoanItem(List<LoanSummaryModel> loanSummaryModels) {
        layoutIndidualItemLoan.removeAllViews();

        layoutLoanItem.setVisibility(View.VISIBLE);

        for (LoanSummaryModel loanSummaryModel : loanSummaryModels) {
            BatchSummeryLoanView batchSummeryLoanView = new BatchSummeryLoanView(getActivity(), loanSummaryModel);
            layoutIndidualItemLoan.addView(batchSummeryLoanView);
        }
    }


    /**
     * Dismissing triggers onDismiss, which notifies the owner through ShowBatchDialog.
     */
    @OnClick(R.id.btn_cancel)
    void onCancelClick() {
        dismiss();
        // Clearing the shared batch leaves no data for the next dialog's init to pick up. This
        // field keeps its own reference.
        AppValues.BATCH_PROCESS_MODEL = null;
    }

    @OnClick(R.id.btn_save)
    void onSave() {
        // The three lists are rebuilt from batchProcessModels on every click, in argument order:
        // deposits, then loan transactions, then attendance.
        mPresenter.addTransaction(extractDeposits(), extractTransaction(), extractAttendance(), mSamityId);
    }

    /**
     * Creates one deposit per saving entry of every member. No amount is filtered, so a saving
     * with a zero total deposit still yields a record.
     */
    private List<Deposit> extractDeposits() {

        List<Deposit> deposits = new ArrayList<>();

        if (batchProcessModels != null && batchProcessModels.size() > 0) {
            for (BatchProcessModel batchProcessModel : batchProcessModels) {  //for each member

                Member member = batchProcessModel.getMember();

                List<SavingDetails> savingDetailsList = batchProcessModel.getSavingDetailsList();

                if (savingDetailsList != null && savingDetailsList.size() > 0) {
                    for (SavingDetails savingDetails : batchProcessModel.getSavingDetailsList()) { //extracting savings deposit

                        Saving saving = savingDetails.getmSaving();

                        List<Deposit> existingDepositList = savingDetails.getmDeposits();
                        int id = 0;
                        // When the saving already has deposits, the first one's id is carried
                        // over; otherwise the id stays 0.
                        if (existingDepositList != null && existingDepositList.size() > 0) {

                            try {
                                id = existingDepositList.get(0).getId();
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }

                        }


                        // Member, branch and samity ids come from the member; the saving product
                        // id comes from the saving. Every record gets the batch's transactionDate.
                        Deposit deposit = new Deposit(id, saving.getId(), member.getId(), member.getPrimaryProductId()
                                , saving.getSavingProductsId(), member.getBranchId(), member.getSamityId(), savingDetails.getTotalDeposit()
                                , transactionDate, 1, Values.NEW);

                        deposits.add(deposit);
                    }
                }
            }
        }
        return deposits;
    }

    /**
     * Creates exactly one attendance record per member, whether or not that member has any saving
     * or loan entries.
     */
    private List<MemberAttendance> extractAttendance() {

        List<MemberAttendance> attendanceList = new ArrayList<>();

        if (batchProcessModels != null && batchProcessModels.size() > 0) {
            for (BatchProcessModel batchProcessModel : batchProcessModels) {  //for each member

                Member member = batchProcessModel.getMember();

                int id = 0;

                if (batchProcessModel.getMemberAttendance() != null) { //reuse the id of an existing attendance record
                    MemberAttendance memberAttendance = batchProcessModel.getMemberAttendance();
                    id = memberAttendance.getId();
                }

                // Presence is stored as 1 for present and 0 for absent.
                int presence = 0;
                if (batchProcessModel.isMemberPresent())
                    presence = 1;

                MemberAttendance memberAttendance = new MemberAttendance(id, member.getBranchId(), member.getSamityId(), member.getId()
                        , member.getPrimaryProductId(), presence, transactionDate, Values.NEW);
                attendanceList.add(memberAttendance);
            }
        }
        return attendanceList;
    }

    /**
     * Creates one loan transaction per loan entry of every member. An existing transaction's id is
     * reused the same way as for deposits.
     */
    private List<LoanTransaction> extractTransaction() {

        List<LoanTransaction> loanTransactionList = new ArrayList<>();

        if (batchProcessModels != null && batchProcessModels.size() > 0) {
            for (BatchProcessModel batchProcessModel : batchProcessModels) {  //for each member

                Member member = batchProcessModel.getMember();

                List<LoanDetails> loanDetailsList = batchProcessModel.getLoanDetailsList();

                if (loanDetailsList != null && loanDetailsList.size() > 0) {
                    for (LoanDetails loanDetails : loanDetailsList) {

                        Loan loan = loanDetails.getmLoan();

                        List<LoanTransaction> existingLoanTransactionList = loanDetails.getmLoanTransactions();
                        int id = 0;
                        if (existingLoanTransactionList != null && existingLoanTransactionList.size() > 0) {

                            try {
                                id = existingLoanTransactionList.get(0).getId();
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }

                        }


                        // The installment number is the loan's current one, and the amount is the
                        // total entered for this loan in the batch.
                        LoanTransaction loanTransaction = new LoanTransaction(id, loan.getId(), loan.getProductId(), member.getId()
                                , member.getBranchId(), member.getSamityId(), loan.getCurrentInstallmentNo()
                                , loanDetails.getTotalLoanTransaction(), 0.0, "CASH", 0
                                , "", transactionDate, 1, Values.NEW);
                        loanTransactionList.add(loanTransaction);
                    }
                }

            }
        }
        return loanTransactionList;
    }

    @Override
    public void showProgress() {
        // Shows a modal spinner with an empty title. Touches outside do not close it, so it stays
        // until hideProgress.
        mDialog = ProgressDialog.show(getActivity(), "", "Please Wait...");
        mDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void hideProgress() {
        // Expects showProgress to have run first; before that mDialog is null.
        mDialog.dismiss();
    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    /**
     * Runs for every dismissal path: cancel, a successful save, or a direct dismiss call. The
     * owner receives the menu item stored by setBatchDialog.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        mShowBatchDialog.onDismissDialog(mMenuItem);
    }

    @Override
    public void onTransactionAdded() {
        Toast.makeText(getActivity(), "Saved!", Toast.LENGTH_LONG).show();
        dismiss();
    }

    /**
     * Implemented by the dialog's owner to learn when the dialog closes, along with the menu item
     * passed in setBatchDialog.
     */
    public interface ShowBatchDialog {
        void onDismissDialog(MenuItem menuItem);
    }
}
