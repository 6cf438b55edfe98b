/*
 * Shows a vertical list of two head-office tabular reports and opens a dedicated activity for the
 * tapped row. init fills the list with fixed colours, a position number and names from
 * Values.getReportNameHo codes 19 and 20. onClick chooses the activity by row position and passes
 * no extra. Each resume records a screen view under "Tabular Report".
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.ho;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bellatra.microfin360v2.MainApplication;
import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.ReportItem;
import com.bellatra.microfin360v2.presentation.ui.activities.ho.CashBankReportActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.ho.IncomeExpenseReportActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.ReportAdapter;
import com.bellatra.microfin360v2.presentation.ui.fragments.BaseFragment;
import com.bellatra.microfin360v2.presentation.ui.listeners.ClickListener;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;

public class AisTabularFragment extends BaseFragment implements ClickListener {

    private RecyclerView recyclerViewReport;
    private ArrayList<ReportItem> reportItems;
    private ReportAdapter reportAdapter;
    private Context mContext;

    private GridLayoutManager gridLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as AisGraphicalFragment; the two differ only in the rows they
        // add and where a tap leads.
        View view = inflater.inflate(R.layout.freagment_report, container, false);
        ButterKnife.bind(getActivity());
        init(view);
        Log.e("onCreateView", "dashboard");
        return view;
    }

    private void init(View view) {
        mContext = getActivity();
        reportItems = new ArrayList<>();

        recyclerViewReport = (RecyclerView) view.findViewById(R.id.rv_report);

        // Row order must match onClick: index 0 opens IncomeExpenseReportActivity and index 1
        // opens CashBankReportActivity.
        reportItems.add(new ReportItem("#9ECB4D", "#9BC64C", "1", Values.getReportNameHo(19)));
        reportItems.add(new ReportItem("#2C91BD", "#2C91BD", "2", Values.getReportNameHo(20)));

        reportAdapter = new ReportAdapter(mContext, reportItems);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewReport.setLayoutManager(linearLayoutManager);
        recyclerViewReport.setAdapter(reportAdapter);
        // Registering the fragment as listener routes row taps to onClick.
        reportAdapter.setClickListener(this);
    }


    /**
     * The activity is picked by position alone, so reordering reportItems changes which screen a
     * row opens; positions other than 0 and 1 do nothing.
     */
    @Override
    public void onClick(View view, int position) {
        if (position == 0) {
            Intent intent = new Intent(mContext, IncomeExpenseReportActivity.class);
            startActivity(intent);
        }

        if (position == 1) {
            Intent intent = new Intent(mContext, CashBankReportActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainApplication.getInstance().trackScreenView("Tabular Report");
    }
}
