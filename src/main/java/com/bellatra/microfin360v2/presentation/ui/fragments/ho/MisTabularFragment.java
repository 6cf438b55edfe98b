/*
 * Shows a vertical list of four head-office tabular reports and opens a separate activity for each
 * tapped row. onCreateView inflates the same report layout as the graphical list and calls init.
 * init builds the rows, attaches a ReportAdapter and registers this fragment as its ClickListener.
 * onClick maps positions 0 to 3 to the branch daily, component daily, cumulative loan and
 * cumulative saving report activities, with no extras. onResume records the screen view on each
 * resume.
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
import com.bellatra.microfin360v2.presentation.ui.activities.ho.BranchDailyReportActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.ho.ComponentDailyReportActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.ho.CumulativeLoanReportActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.ho.CumulativeSavingReportActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.ReportAdapter;
import com.bellatra.microfin360v2.presentation.ui.fragments.BaseFragment;
import com.bellatra.microfin360v2.presentation.ui.listeners.ClickListener;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;

public class MisTabularFragment extends BaseFragment implements ClickListener {

  /**
   * Set in init from getActivity(); onClick builds its Intents from it.
   */
  private Context mContext;
  private ArrayList<ReportItem> reportItems;

  private ReportAdapter reportAdapter;
  private GridLayoutManager gridLayoutManager;
  private RecyclerView recyclerViewReport;

  public MisTabularFragment() {
    //nothing to do here yet
  }


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Same layout as the graphical report list, and init looks up rv_report inside it.
    View view = inflater.inflate(R.layout.freagment_report, container, false);
    ButterKnife.bind(getActivity());
    // init must finish before the view is returned so the list and its click listener exist when
    // it is shown.
    init(view);
    Log.e("onCreateView", "dashboard");
    return view;
  }

  private void init(View view) {

    mContext = getActivity();

    reportItems = new ArrayList<>();

    recyclerViewReport = view.findViewById(R.id.rv_report);

    // Names come from Values.getReportNameHo indexes 15 to 18, while the labels start again at
    // "1", so row index 0 shows label "1" with report name 15.
    reportItems.add(new ReportItem("#9ECB4D", "#9BC64C", "1", Values.getReportNameHo(15)));
    reportItems.add(new ReportItem("#2C91BD", "#2C91BD", "2", Values.getReportNameHo(16)));
    reportItems.add(new ReportItem("#DB613A", "#D55E39", "3", Values.getReportNameHo(17)));
    reportItems.add(new ReportItem("#3f51b5", "#3f51b5", "4", Values.getReportNameHo(18)));

    reportAdapter = new ReportAdapter(mContext, reportItems);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    recyclerViewReport.setLayoutManager(linearLayoutManager);
    recyclerViewReport.setAdapter(reportAdapter);
    // Row taps reach onClick with the row position.
    reportAdapter.setClickListener(this); // Assign onClickListener
  }

  @Override
  public void onClick(View view, int position) {
    if (position == 0) {
      Intent intent = new Intent(mContext, BranchDailyReportActivity.class);
      startActivity(intent);
    }
    if (position == 1) {
      Intent intent = new Intent(mContext, ComponentDailyReportActivity.class);
      startActivity(intent);
    } else if (position == 2) {
      Intent intent = new Intent(mContext, CumulativeLoanReportActivity.class);
      startActivity(intent);
    } else if (position == 3) {
      Intent intent = new Intent(mContext, CumulativeSavingReportActivity.class);
      startActivity(intent);
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so returning from a report activity records the view again.
    MainApplication.getInstance().trackScreenView("Tabular Report");

  }
}
