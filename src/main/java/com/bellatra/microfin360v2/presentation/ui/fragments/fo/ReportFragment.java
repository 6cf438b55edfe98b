/*
 * Shows a vertical list of report entries and opens the matching report screen on tap. init always
 * builds five entries, and adds five more when the daily-basis preference is "1". It then hands
 * them to ReportAdapter with this fragment as the click listener. onClick maps the tapped position
 * to an activity and a report code.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bellatra.microfin360v2.MainApplication;
import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.ReportItem;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.ReportActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.ReportLive;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.UnrealizedReportActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.ReportAdapter;
import com.bellatra.microfin360v2.presentation.ui.listeners.ClickListener;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;

/**
 * Registered as the adapter's click listener, so taps arrive with only the list position to
 * identify the report.
 */
public class ReportFragment extends Fragment implements ClickListener {

    private RecyclerView recyclerViewReport;
    private ArrayList<ReportItem> reportItems;
    private ReportAdapter reportAdapter;
    private GridLayoutManager gridLayoutManager;

    private Context mContext;

    public ReportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.freagment_report, container, false);
        ButterKnife.bind(getActivity());
        init(view);
        Log.e("onCreateView","dashboard");
        return view;
    }

    private void init(View view) {
        mContext = getActivity();
        reportItems = new ArrayList<>();
        recyclerViewReport = (RecyclerView) view.findViewById(R.id.rv_report);

        // Each entry takes two colour strings, a display number and a name from
        // Values.getReportName; the display number follows list order but the report code does
        // not, so the fourth entry shows "4" with report 5's name.
        reportItems.add(new ReportItem("#9ECB4D","#9BC64C", "1", Values.getReportName(1)));
        reportItems.add(new ReportItem("#2C91BD","#2C8DB9", "2", Values.getReportName(2)));
        reportItems.add(new ReportItem("#DB613A","#D55E39", "3", Values.getReportName(3)));
        reportItems.add(new ReportItem("#6600CC","#6600CC", "4", Values.getReportName(5)));
        reportItems.add(new ReportItem("#006666","#006666", "5", Values.getReportName(8)));

        // The comparison ignores case; any other value, including an empty one, leaves the list at
        // five entries.
        if (PrefManager.getInstance(mContext).getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
            reportItems.add(new ReportItem("#00CC00","#00CC00", "6", Values.getReportName(4)));
            reportItems.add(new ReportItem("#994C00","#994C00", "7", Values.getReportName(6)));
            reportItems.add(new ReportItem("#666600","#666600", "8", Values.getReportName(7)));
            reportItems.add(new ReportItem("#606060", "#606060","9", Values.getReportName(9)));
            reportItems.add(new ReportItem("#606060", "#606060","10", Values.getReportName(10)));
        }

        reportAdapter = new ReportAdapter(mContext, reportItems);
        LinearLayoutManager manager =new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewReport.setLayoutManager(manager);
        recyclerViewReport.setAdapter(reportAdapter);
        reportAdapter.setClickListener(this);
    }

    /**
     * Positions must stay in step with the order built in init. Positions 0 to 2 open
     * ReportActivity with codes 1 to 3. Positions 3 to 8 open ReportLive with codes 5, 8, 4, 6, 7
     * and 9. Position 9 opens UnrealizedReportActivity with code 10. Positions 5 to 9 exist only
     * in the ten-entry list.
     */
    @Override
    public void onClick(View view, int position) {

        if (position == 0) {
            startActivity(new Intent(mContext, ReportActivity.class).putExtra("report", 1));
        }
        if (position == 1) {
            startActivity(new Intent(mContext, ReportActivity.class).putExtra("report", 2));
        } else if (position == 2) {
            startActivity(new Intent(mContext, ReportActivity.class).putExtra("report", 3));
        } else if (position == 3) {
            startActivity(new Intent(mContext, ReportLive.class).putExtra("report", 5));
        } else if (position == 4) {
            startActivity(new Intent(mContext, ReportLive.class).putExtra("report", 8));
        } else if (position == 5) {
            startActivity(new Intent(mContext, ReportLive.class).putExtra("report", 4));
        } else if (position == 6) {
            startActivity(new Intent(mContext, ReportLive.class).putExtra("report", 6));
        } else if (position == 7) {
            startActivity(new Intent(mContext, ReportLive.class).putExtra("report", 7));
        } else if (position == 8) {
            startActivity(new Intent(mContext, ReportLive.class).putExtra("report", 9));
        } else if (position == 9) {
            startActivity(new Intent(mContext, UnrealizedReportActivity.class).putExtra("report", 10));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records a screen view under the name Report each time the fragment resumes.
        MainApplication.getInstance().trackScreenView("Report");
    }
}
