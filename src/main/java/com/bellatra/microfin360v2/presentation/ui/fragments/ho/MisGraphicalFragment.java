/*
 * Shows a vertical list of eleven head-office graphical reports and opens GraphicalReportActivity
 * for the tapped one. onCreateView inflates the shared report layout and calls init. init fills
 * reportItems, wires a ReportAdapter into the RecyclerView and registers the fragment itself as
 * the adapter's ClickListener. The adapter then calls onClick with a row position, which becomes a
 * report number one higher, sent in the "report" extra. onResume records the screen view each time
 * the fragment returns to the foreground.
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

/**
 * Acts as its own ClickListener, so row taps from the adapter arrive in onClick below.
 */
public class MisGraphicalFragment extends BaseFragment implements ClickListener {
    /**
     * Set from getActivity() in init and used for the adapter, the layout manager and the Intents
     * built in onClick, so onClick relies on init having run first.
     */
    private Context mContext;
    /**
     * Rows in display order; a row's index is the position the adapter passes back to onClick.
     */
    private ArrayList<ReportItem> reportItems;

    private ReportAdapter reportAdapter;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerViewReport;

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment.
     */
    public MisGraphicalFragment() {
        //nothing to do here yet
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, because the framework attaches the returned
        // view itself.
        View view = inflater.inflate(R.layout.freagment_report, container, false);
        ButterKnife.bind(getActivity());
        // init runs before the view is returned, so the rows and the click listener are in place
        // when the list is first shown.
        init(view);

        return view;
    }

    private void init(View view) {
        mContext = getActivity();
        reportItems = new ArrayList<>();

        // Looked up on the inflated view rather than on the activity, because the view is not
        // attached yet at this point.
        recyclerViewReport = view.findViewById(R.id.rv_report);

        // Each row gets two hex strings, a 1-based label and a name from Values.getReportNameHo.
        // The label and the name index both equal the row index plus one, so index 0 gets label
        // "1" and report name 1.
        reportItems.add(new ReportItem("#9ECB4D", "#9BC64C", "1", Values.getReportNameHo(1)));
        reportItems.add(new ReportItem("#BF3D4C", "#BF3D4C", "2", Values.getReportNameHo(2)));
        reportItems.add(new ReportItem("#807716", "#807716", "3", Values.getReportNameHo(3)));
        reportItems.add(new ReportItem("#1D7785", "#1D7785", "4", Values.getReportNameHo(4)));
        reportItems.add(new ReportItem("#BF3D4C", "#BF3D4C", "5", Values.getReportNameHo(5)));
        reportItems.add(new ReportItem("#D1580D", "#D1580D", "6", Values.getReportNameHo(6)));
        reportItems.add(new ReportItem("#B250BF", "#B250BF", "7", Values.getReportNameHo(7)));
        reportItems.add(new ReportItem("#539428", "#539428", "8", Values.getReportNameHo(8)));
        reportItems.add(new ReportItem("#539428", "#539428", "9", Values.getReportNameHo(9)));
        reportItems.add(new ReportItem("#539428", "#539428", "10", Values.getReportNameHo(10)));
        // Eleven rows in all, so the positions onClick expects run from 0 to 10.
        reportItems.add(new ReportItem("#4572A7", "#4572A7", "11", Values.getReportNameHo(11)));

        reportAdapter = new ReportAdapter(mContext, reportItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewReport.setLayoutManager(linearLayoutManager);
        recyclerViewReport.setAdapter(reportAdapter);
        // Taps are delivered to onClick with the adapter position of the row.
        reportAdapter.setClickListener(this); // Assign onClickListener
    }

    @Override
    public void onClick(View view, int position) {
        // Position 0 is tested in its own if. The chain below tests only other values, so each tap
        // still starts at most one activity.
        if (position == 0) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            // putExtra returns the same Intent, so the extra is already set when startActivity
            // receives it.
            startActivity(intent.putExtra("report", 1));
        }

        if (position == 1) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            startActivity(intent.putExtra("report", 2));
        } else if (position == 2) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            startActivity(intent.putExtra("report", 3));
        } else if (position == 3) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            startActivity(intent.putExtra("report", 4));
        } else if (position == 4) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            startActivity(intent.putExtra("report", 5));
        } else if (position == 5) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            startActivity(intent.putExtra("report", 6));
        } else if (position == 6) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            startActivity(intent.putExtra("report", 7));
        } else if (position == 7) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            startActivity(intent.putExtra("report", 8));
        } else if (position == 8) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            startActivity(intent.putExtra("report", 9));
        } else if (position == 9) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            startActivity(intent.putExtra("report", 10));
        }
        else if (position == 10) {
            Intent intent = new Intent(mContext, GraphicalReportActivity.class);
            startActivity(intent.putExtra("report", 11));
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first display, so coming back from a report screen
        // records the view again.
        MainApplication.getInstance().trackScreenView("Graphical Report");
    }
}
