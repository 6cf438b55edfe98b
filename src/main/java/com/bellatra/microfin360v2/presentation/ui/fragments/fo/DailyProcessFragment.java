/*
 * Builds a screen with a grid of five process tiles plus check-in and check-out controls.
 * onCreateView inflates the layout, binds the views with ButterKnife, then calls init. init fills
 * the tile list, sizes the grid and registers this fragment as the adapter's ClickListener, so
 * tile taps arrive in onClick(View, int), which maps the position to an activity to start. The
 * check-out button and the check-in image each raise a custom white snackbar. Confirming check-out
 * hides the process layout and shows the check-in layout.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.model.fo.ProcessItem;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.AutoProcessSamityActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.BatchProcessSamityActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MemberActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.SamityLoanActivity;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.SamitySavingActivity;
import com.bellatra.microfin360v2.presentation.ui.adapters.fo.ProcessAdapter;
import com.bellatra.microfin360v2.presentation.ui.listeners.ClickListener;
import com.bellatra.microfin360v2.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class DailyProcessFragment extends Fragment implements ClickListener {
    /**
     * views for check in/out
     */
    @BindView(R.id.layout_process)
    RelativeLayout layoutProcess;
    /**
     * Grid of process tiles, given its adapter and layout manager in init.
     */
    @BindView(R.id.rv_process)
    RecyclerView recyclerViewProcess;
    /**
     * The binding routes this button's clicks to onClickCheckOut.
     */
    @BindView(R.id.image_button_check_out)
    ImageButton imageButtonCheckOut;
    /**
     * Included check-in layout, made visible when check-out is confirmed.
     */
    @BindView(R.id.layout_check_in)
    View includeCheckIn;

    /**
     * Hosting activity, captured in init and used for labels, the adapter and intents; it stays
     * null until onCreateView has run.
     */
    private Context mContext;
    private ProcessAdapter mProcessAdapter;
    private ArrayList<ProcessItem> mProcessItems;
    private GridLayoutManager gridLayoutManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_process, container, false);
        // Binding has to come before init, which uses recyclerViewProcess.
        ButterKnife.bind(DailyProcessFragment.this, view);
        init(view);
        return view;
    }

    private void init(View view) {
        mContext = getActivity();
        mProcessItems = new ArrayList<>();
        // The order of these five items sets the positions that onClick maps: 0 auto, 1 batch, 2
        // member, 3 loan, 4 saving. A reorder here must be mirrored in onClick.
        mProcessItems.add(new ProcessItem(mContext.getString(R.string.auto_process), R.drawable.process));
        mProcessItems.add(new ProcessItem(mContext.getString(R.string.batch_process), R.drawable.batch));
        mProcessItems.add(new ProcessItem(mContext.getString(R.string.member), R.drawable.member_process));
        mProcessItems.add(new ProcessItem(mContext.getString(R.string.loan), R.drawable.loan));
        mProcessItems.add(new ProcessItem(mContext.getString(R.string.saving), R.drawable.savings));

        mProcessAdapter = new ProcessAdapter(mContext, mProcessItems);
        // The column count comes from Utils.calculateNoOfColumns for the current screen.
        gridLayoutManager = new GridLayoutManager(mContext, Utils.calculateNoOfColumns(mContext));
        recyclerViewProcess.setLayoutManager(gridLayoutManager);
        recyclerViewProcess.setItemAnimator(new DefaultItemAnimator());
        recyclerViewProcess.setAdapter(mProcessAdapter);
        // Registering here sends tile taps to onClick(View, int) below.
        mProcessAdapter.setClickListener(this);
    }


    @OnClick(R.id.image_view_check_in)
    void onClickCheckIn() {

        // getView() returns the fragment's root view, which serves as the snackbar's anchor.
        showCheckInSnackbar(getView(), getActivity());
    }

    @OnClick(R.id.image_button_check_out)
    void onClickCheckOut() {
        showCheckOutSnackbar(getView(), getActivity());
    }


    private void showCheckInSnackbar(View myView, Context context) {
        // The message is empty; the visible content is the custom layout inserted below.
        Snackbar snack = Snackbar.make(myView, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snack.getView();
        snackbarLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        // Zero padding lets the custom view fill the snackbar edge to edge.
        snackbarLayout.setPadding(0, 0, 0, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated against the snackbar layout to get its layout params, but not attached. The
        // addView call below then places it at index 0, ahead of the default content.
        View snackView = inflater.inflate(R.layout.custom_snackbar_checked_in, snackbarLayout, false);

        TextView textViewYes = snackView.findViewById(R.id.text_view_yes);
        TextView textViewNo = snackView.findViewById(R.id.text_view_no);

        snackbarLayout.addView(snackView, 0);
        snack.show();

        textViewYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void showCheckOutSnackbar(View myView, Context context) {
        // Declared final so the Yes and No listeners can dismiss it.
        final Snackbar snack = Snackbar.make(myView, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snack.getView();
        snackbarLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        snackbarLayout.setPadding(0, 0, 0, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        View snackView = inflater.inflate(R.layout.custom_snackbar_checked_out, snackbarLayout, false);

        TextView textViewYes = snackView.findViewById(R.id.text_view_yes);
        TextView textViewNo = snackView.findViewById(R.id.text_view_no);

        snackbarLayout.addView(snackView, 0);
        snack.show();

        textViewYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snack.dismiss();
                // Confirming check-out swaps the screen: the process grid is hidden and the
                // check-in layout is shown.
                layoutProcess.setVisibility(View.GONE);
                includeCheckIn.setVisibility(View.VISIBLE);
            }
        });

        textViewNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the snackbar and leaves both layouts as they were.
                snack.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view, int position) {
        // Positions follow the item order in init; for example, a tap on the third tile gives 2
        // and opens MemberActivity. Position 0 is handled by its own if and fails every later
        // test, so one tap starts at most one activity. Positions outside 0 to 4 start nothing.
        if (position == 0)
            startActivity(new Intent(mContext, AutoProcessSamityActivity.class));
        if (position == 1)
            startActivity(new Intent(mContext, BatchProcessSamityActivity.class));
        else if (position == 2)
            startActivity(new Intent(mContext, MemberActivity.class));
        else if (position == 3)
            startActivity(new Intent(mContext, SamityLoanActivity.class));
        else if (position == 4)
            startActivity(new Intent(mContext, SamitySavingActivity.class));
    }
}
