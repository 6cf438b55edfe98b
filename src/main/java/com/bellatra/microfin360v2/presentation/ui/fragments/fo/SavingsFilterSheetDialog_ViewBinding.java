/*
 * Binds SavingsFilterSheetDialog's @BindView fields to views and connects three click handlers:
 * the from-date label, the reset text and the to-date label. The one-argument constructor searches
 * the dialog window's decor view; the two-argument one searches any given root. The close icon and
 * filter button are bound as fields only, since the dialog sets their listeners itself. unbind
 * clears every field and listener and throws if called a second time.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.fo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SavingsFilterSheetDialog_ViewBinding implements Unbinder {
  private SavingsFilterSheetDialog target;

  private View view7f090425;

  private View view7f090431;

  private View view7f090432;

  public SavingsFilterSheetDialog_ViewBinding(SavingsFilterSheetDialog target) {
    // The decor view holds the content set by setContentView, so the dialog's layout must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SavingsFilterSheetDialog_ViewBinding(final SavingsFilterSheetDialog target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the quoted field if the id is missing or the view
    // has the wrong type.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.spinnerProduct = Utils.findRequiredViewAsType(source, R.id.spinner_product, "field 'spinnerProduct'", Spinner.class);
    target.textViewDateFrom = Utils.findRequiredViewAsType(source, R.id.text_view_date_from, "field 'textViewDateFrom'", TextView.class);
    target.textViewDateTo = Utils.findRequiredViewAsType(source, R.id.text_view_date_to, "field 'textViewDateTo'", TextView.class);
    target.editTextName = Utils.findRequiredViewAsType(source, R.id.edit_text_name, "field 'editTextName'", EditText.class);
    target.buttonFilter = Utils.findRequiredViewAsType(source, R.id.button_filter, "field 'buttonFilter'", Button.class);
    // These three views have no fields; they are kept here only so unbind can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.text_view_set_date_from, "method 'showDateFromPickerDialog'");
    view7f090431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through as the handler's parameter.
        target.showDateFromPickerDialog(p0);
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
    view = Utils.findRequiredView(source, R.id.text_view_set_date_to, "method 'showDateToPickerDialog'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDateToPickerDialog(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SavingsFilterSheetDialog target = this.target;
    // target is nulled below, so this check turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.spinnerProduct = null;
    target.textViewDateFrom = null;
    target.textViewDateTo = null;
    target.editTextName = null;
    target.buttonFilter = null;

    // Removing the listeners drops their reference to the dialog along with the stored views.
    view7f090431.setOnClickListener(null);
    view7f090431 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
  }
}
