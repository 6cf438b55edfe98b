/*
 * Finds every view the filter sheet needs under a root view, fills the sheet's seven view fields,
 * and wires the set-date-from, reset and set-date-to views to the sheet's matching methods. Those
 * three views are kept so unbind can detach their listeners. unbind nulls the fields and views and
 * throws if it runs a second time. The close icon and filter button get no listeners here; the
 * sheet sets those itself.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SavingsAdjsFilterSheetDialog_ViewBinding implements Unbinder {
  private SavingsAdjsFilterSheetDialog target;

  private View setDateFromView;
  private View resetView;
  private View setDateToView;

  /**
   * Uses the dialog window's decor view as the root to search.
   */
  public SavingsAdjsFilterSheetDialog_ViewBinding(SavingsAdjsFilterSheetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavingsAdjsFilterSheetDialog_ViewBinding(final SavingsAdjsFilterSheetDialog target,
                                                  View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or of another type; the quoted text names the field
    // or method in that error.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.spinnerProduct = Utils.findRequiredViewAsType(source, R.id.spinner_product, "field 'spinnerProduct'", Spinner.class);
    target.textViewDateFrom = Utils.findRequiredViewAsType(source, R.id.text_view_date_from, "field 'textViewDateFrom'", TextView.class);
    target.textViewDateTo = Utils.findRequiredViewAsType(source, R.id.text_view_date_to, "field 'textViewDateTo'", TextView.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'editTextName'", EditText.class);
    target.buttonFilter = Utils.findRequiredViewAsType(source, R.id.button_filter, "field 'buttonFilter'", Button.class);
    target.prodouctLayout = Utils.findRequiredViewAsType(source, R.id.layout_primary_product, "field 'prodouctLayout'", RelativeLayout.class);
    // The view is kept in a field so unbind can later remove this listener.
    view = Utils.findRequiredView(source, R.id.text_view_set_date_from, "method 'showDateFromPickerDialog'");
    setDateFromView = view;
    // The debouncing listener collapses rapid repeated taps, so a double tap does not open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDateFromPickerDialog(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_reset, "method 'reset'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_set_date_to, "method 'showDateToPickerDialog'");
    setDateToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDateToPickerDialog(v);
      }
    });
  }

  @Override
  public void unbind() {
    SavingsAdjsFilterSheetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.ivClose = null;
    target.spinnerProduct = null;
    target.textViewDateFrom = null;
    target.textViewDateTo = null;
    target.editTextName = null;
    target.buttonFilter = null;
    target.prodouctLayout = null;

    // Removing the listeners drops the views' references to the sheet through these callbacks.
    setDateFromView.setOnClickListener(null);
    setDateFromView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    setDateToView.setOnClickListener(null);
    setDateToView = null;
  }
}
