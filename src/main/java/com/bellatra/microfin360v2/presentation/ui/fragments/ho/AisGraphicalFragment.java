/*
 * Shows a vertical list of three head-office graphical reports and opens GraphicalReportActivity
 * for the tapped one. init builds the list from fixed colours, a position number and a name from
 * Values.getReportNameHo. onClick maps each row position to the same report code used for its name
 * and passes it as the "report" extra. Each resume records a screen view under "Graphical Report".
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.ho;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.bellatra.microfin360v2.presentation.ui.activities.ho.GraphicalReportActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.ReportAdapter;
import com.bellatra.microfin360v2.presentation.ui.fragments.BaseFragment;
import com.bellatra.microfin360v2.presentation.ui.listeners.ClickListener;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;

public class AisGraphicalFragment extends BaseFragment implements ClickListener {

    private RecyclerView recyclerViewReport;
    private ArrayList<ReportItem> reportItems;
    private ReportAdapter reportAdapter;
    private Context mContext;

    private GridLayoutManager gridLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.freagment_report, container, false);
        ButterKnife.bind(getActivity());
        init(view);

        return view;
    }



    private void init(View view) {
        mContext = getActivity();
        reportItems = new ArrayList<>();

        recyclerViewReport = (RecyclerView) view.findViewById(R.id.rv_report);

        // Row index and report code go together: index 0 uses code 12, index 1 code 13 and index 2
        // code 14, and onClick must send the same codes in the same order.
        reportItems.add(new ReportItem("#9ECB4D", "#9BC64C", "1", Values.getReportNameHo(12)));
        reportItems.add(new ReportItem("#2C91BD", "#2C91BD", "2", Values.getReportNameHo(13)));
        reportItems.add(new ReportItem("#DB613A", "#D55E39", "3", Values.getReportNameHo(14)));

        reportAdapter = new ReportAdapter(mContext, reportItems);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewReport.setLayoutManager(linearLayoutManager);
        recyclerViewReport.setAdapter(reportAdapter);
        // The listener is set after the adapter is attached; taps then arrive in onClick with the
        // row position.
        reportAdapter.setClickListener(this);
    }


    /**
     * Position is the row index: tapping the second row gives 1 and starts the activity with
     * report 13. Any position outside 0 to 2 does nothing.
     */
    @Override
    public void onClick(View view, int position) {
        if (position == 0) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            intent.putExtra("report", 12);
            startActivity(intent);
        }

        // This if is separate from the one above, but position 0 matches neither it nor the
        // else-if, so at most one activity starts per tap.
        if (position == 1) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            intent.putExtra("report", 13);
            startActivity(intent);
        } else if (position == 2) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            intent.putExtra("report", 14);
            startActivity(intent);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        MainApplication.getInstance().trackScreenView("Graphical Report");
    }
}
