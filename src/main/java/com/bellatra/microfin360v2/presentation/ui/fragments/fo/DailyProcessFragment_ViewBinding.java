/*
 * Connects DailyProcessFragment's annotated fields and click handlers to views under the
 * fragment's root. The constructor, reached through ButterKnife.bind, finds each required view by
 * id, assigns it to the fragment, and sets debounced listeners that forward to onClickCheckOut and
 * onClickCheckIn. It keeps those two clickable views so unbind can later detach their listeners.
 * unbind nulls everything and can succeed only once.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class DailyProcessFragment_ViewBinding implements Unbinder {
  private DailyProcessFragment target;

  private View imageButtonCheckOutView;

  private View imageViewCheckInView;

  public DailyProcessFragment_ViewBinding(final DailyProcessFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.layoutProcess = Utils.findRequiredViewAsType(source, R.id.layout_process, "field 'layoutProcess'", RelativeLayout.class);
    target.recyclerViewProcess = Utils.findRequiredViewAsType(source, R.id.rv_process, "field 'recyclerViewProcess'", RecyclerView.class);
    View view;
    // A single lookup serves both the field and the click method, and castView then checks the
    // type.
    view = Utils.findRequiredView(source, R.id.image_button_check_out, "field 'imageButtonCheckOut' and method 'onClickCheckOut'");
    target.imageButtonCheckOut = Utils.castView(view, R.id.image_button_check_out, "field 'imageButtonCheckOut'", ImageButton.class);
    imageButtonCheckOutView = view;
    // The debouncing listener ignores rapid repeated taps before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckOut();
      }
    });
    // Stored as a plain View, so no cast is needed.
    target.includeCheckIn = Utils.findRequiredView(source, R.id.layout_check_in, "field 'includeCheckIn'");
    view = Utils.findRequiredView(source, R.id.image_view_check_in, "method 'onClickCheckIn'");
    imageViewCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckIn();
      }
    });
  }

  @Override
  public void unbind() {
    DailyProcessFragment target = this.target;
    // A second call fails, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutProcess = null;
    target.recyclerViewProcess = null;
    target.imageButtonCheckOut = null;
    target.includeCheckIn = null;

    // Removing the listeners stops these views from holding references to the fragment.
    imageButtonCheckOutView.setOnClickListener(null);
    imageButtonCheckOutView = null;
    imageViewCheckInView.setOnClickListener(null);
    imageViewCheckInView = null;
  }
}
