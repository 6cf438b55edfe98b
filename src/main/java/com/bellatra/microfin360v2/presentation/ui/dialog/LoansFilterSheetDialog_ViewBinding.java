/*
 * Binds LoansFilterSheetDialog's view fields and click handlers to views in its layout, and undoes
 * the binding on unbind. The six fields from ivClose to buttonFilter are set from their ids. The
 * set-date-from, set-date-to and reset labels get DebouncingOnClickListener instances that call
 * showDateFromPickerDialog, showDateToPickerDialog and reset on the dialog. Those three views are
 * kept so unbind can detach their listeners.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class LoansFilterSheetDialog_ViewBinding implements Unbinder {
  private LoansFilterSheetDialog target;

  private View view7f090431;

  private View view7f090432;

  private View view7f090425;

  @UiThread
  public LoansFilterSheetDialog_ViewBinding(LoansFilterSheetDialog target) {
    // This form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoansFilterSheetDialog_ViewBinding(final LoansFilterSheetDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.spinnerProduct = Utils.findRequiredViewAsType(source, R.id.spinner_product, "field 'spinnerProduct'", Spinner.class);
    target.textViewDateFrom = Utils.findRequiredViewAsType(source, R.id.text_view_date_from, "field 'textViewDateFrom'", TextView.class);
    target.textViewDateTo = Utils.findRequiredViewAsType(source, R.id.text_view_date_to, "field 'textViewDateTo'", TextView.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'editTextName'", EditText.class);
    target.buttonFilter = Utils.findRequiredViewAsType(source, R.id.button_filter, "field 'buttonFilter'", Button.class);
    view = Utils.findRequiredView(source, R.id.text_view_set_date_from, "method 'showDateFromPickerDialog'");
    // The view is kept so unbind can remove its listener.
    view7f090431 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDateFromPickerDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_set_date_to, "method 'showDateToPickerDialog'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDateToPickerDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_reset, "method 'reset'");
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoansFilterSheetDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to the views.
    target.ivClose = null;
    target.spinnerProduct = null;
    target.textViewDateFrom = null;
    target.textViewDateTo = null;
    target.editTextName = null;
    target.buttonFilter = null;

    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
  }
}
