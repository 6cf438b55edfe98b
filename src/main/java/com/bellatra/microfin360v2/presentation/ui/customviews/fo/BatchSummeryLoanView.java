/*
 * Builds one read-only loan row of a batch summary from a LoanSummaryModel: the product, loan
 * amount, advance, due and collected amount. init reads the daily-basis preference before calling
 * any setter, and every numeric setter relies on that flag. Each setter first writes a plain form
 * of the number, then overwrites it with a truncated, comma-separated integer when daily basis is
 * on.
 */
package com.bellatra.microfin360v2.presentation.ui.customviews.fo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.LoanSummaryModel;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Utils;

public class BatchSummeryLoanView extends RelativeLayout {

    @BindView(R.id.text_view_product)
    TextView textViewProduct;
    @BindView(R.id.text_view_loan)
    TextView textViewLoan;
    @BindView(R.id.text_view_advance)
    TextView textViewAdvance;
    @BindView(R.id.text_view_due)
    TextView textViewDue;
    /**
     * Bound as a TextView even though its id says edit text, so this row shows the amount without
     * taking input.
     */
    @BindView(R.id.edit_text_amount)
    TextView editTextAmount;
    private LoanSummaryModel mLoanDetails;
    private Context mContext;
    /**
     * Set only in init, and it must be set before the setters run, since they read it once each.
     */
    private boolean isDailyBasis=false;
    public BatchSummeryLoanView(Context context, LoanSummaryModel loanSummary) {
        super(context);
        this.mLoanDetails = loanSummary;
        this.mContext = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rootView = inflater.inflate(R.layout.individual_summary_loan_item, this);
        ButterKnife.bind(this,rootView);
        // The preference must equal "1", ignoring case; any other value leaves daily basis off.
        if (PrefManager.getInstance(mContext).getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1"))
            isDailyBasis=true;
        setProduct(mLoanDetails.getProductName());
        setLoan(mLoanDetails.getLoanAmount());
        setAdvance(mLoanDetails.getAdvance());
        setDue(mLoanDetails.getDue());
        setAmount(mLoanDetails.getCollectedAmount());
    }
    private void setProduct(String product) {
        textViewProduct.setText(product);
    }

    private void setLoan(double loan) {
        // %.0f rounds to a whole number using the default locale, so 1234.6 shows "1235". With
        // daily basis on, the value is truncated instead, so 1234.6 becomes 1234 before comma
        // separation.
        String val = String.format("%.0f",loan);
        textViewLoan.setText(val+"");
        if (isDailyBasis){
            int value = (int) loan;
            textViewLoan.setText(Utils.makeCommaSeparated(value));
        }

    }

    private void setAdvance(double advance) {
        String val = String.format("%.0f",advance);
        textViewAdvance.setText(val+"");
        if (isDailyBasis){
            int value = (int) advance;
            textViewAdvance.setText(Utils.makeCommaSeparated(value));
        }
    }

    private void setDue(double due) {
        String val = String.format("%.0f",due);
        textViewDue.setText(val+"");
        if (isDailyBasis){
            int value = (int) due;
            textViewDue.setText(Utils.makeCommaSeparated(value));
        }
    }

    private void setAmount(double amount) {
        // Unlike the other setters, the plain form keeps the decimal, so 250.5 shows "250.5".
        // Daily basis truncates it to 250.
        editTextAmount.setText(amount+"");
        if (isDailyBasis){
            int val = (int) amount;
            editTextAmount.setText(Utils.makeCommaSeparated(val));
        }

    }
}
