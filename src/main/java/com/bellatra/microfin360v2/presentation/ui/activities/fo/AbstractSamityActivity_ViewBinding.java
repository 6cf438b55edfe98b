/*
 * Connects an AbstractSamityActivity's view fields to the views in its layout and routes taps on
 * four text views to the activity's handler methods. The constructor looks up each view by
 * resource id, checks its type and stores it in a target field. For the opening-date, time,
 * latitude and longitude views it also installs click listeners and keeps its own reference to
 * each view. unbind reverses all of this once: it clears the target's fields and removes the four
 * listeners.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

/**
 * Keeps the activity and the four clickable views between construction and unbind, because unbind
 * needs them after the target's own fields have been set to null.
 */
public class AbstractSamityActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call; unbind uses null here to detect a
   * second call.
   */
  private AbstractSamityActivity target;

  /**
   * Kept separately from target.textViewSetOpeningDate so unbind can still reach the view to
   * remove its listener after that field is nulled.
   */
  private View textViewSetOpeningDateView;

  private View textViewSetTimeView;

  private View textViewSetLatitudeView;

  private View textViewSetLongitudeView;

  /**
   * Searches the activity's whole window, starting from its decor view, so the activity's content
   * view must already be set or the required lookups fail.
   */
  public AbstractSamityActivity_ViewBinding(AbstractSamityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each binding follows the same order: find the view by id, cast it to the field's type, then
   * assign it to the target. A missing id or a wrong view type stops the binding with an
   * exception, leaving the fields after that point unset.
   */
  public AbstractSamityActivity_ViewBinding(final AbstractSamityActivity target, View source) {
    this.target = target;

    View view;
    // The description string is the text Butter Knife puts in the error it raises when the id is
    // not in the layout, so it names the field being bound.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView raises an error naming the same field if the found view is not a Toolbar.
    target.mToolbar = Utils.castView(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_progress, "field 'rl_progress'");
    target.rl_progress = Utils.castView(view, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_samity_form, "field 'reveal_layout_samity'");
    target.reveal_layout_samity = Utils.castView(view, R.id.layout_samity_form, "field 'reveal_layout_samity'", RevealFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.edit_text_name, "field 'editTextName'");
    target.editTextName = Utils.castView(view, R.id.edit_text_name, "field 'editTextName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_text_code, "field 'editTextCode'");
    target.editTextCode = Utils.castView(view, R.id.edit_text_code, "field 'editTextCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_text_registration, "field 'editTextRegistration'");
    target.editTextRegistration = Utils.castView(view, R.id.edit_text_registration, "field 'editTextRegistration'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spinner_primary_product, "field 'spinnerPrimaryProduct'");
    target.spinnerPrimaryProduct = Utils.castView(view, R.id.spinner_primary_product, "field 'spinnerPrimaryProduct'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.auto_complete_working_area, "field 'autoCompleteWorkingArea'");
    target.autoCompleteWorkingArea = Utils.castView(view, R.id.auto_complete_working_area, "field 'autoCompleteWorkingArea'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.spinner_day, "field 'spinnerSamityDay'");
    target.spinnerSamityDay = Utils.castView(view, R.id.spinner_day, "field 'spinnerSamityDay'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.spinner_type, "field 'spinnerSamityType'");
    target.spinnerSamityType = Utils.castView(view, R.id.spinner_type, "field 'spinnerSamityType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.spinner_is_optional, "field 'spinnerSamityDayOptional'");
    target.spinnerSamityDayOptional = Utils.castView(view, R.id.spinner_is_optional, "field 'spinnerSamityDayOptional'", Spinner.class);
    // The description names both the field and the click method because this one view supplies the
    // field and also triggers showDatePickerDialog.
    view = Utils.findRequiredView(source, R.id.text_view_set_opening_date, "field 'textViewSetOpeningDate' and method 'showDatePickerDialog'");
    target.textViewSetOpeningDate = Utils.castView(view, R.id.text_view_set_opening_date, "field 'textViewSetOpeningDate'", TextView.class);
    textViewSetOpeningDateView = view;
    // Butter Knife's debouncing listener drops taps that follow the handled one too quickly, so
    // fast double taps reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, unlike the latitude and longitude handlers, which take
        // no argument.
        target.showDatePickerDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_set_time, "field 'textViewSetTime' and method 'showTimePickerDialog'");
    target.textViewSetTime = Utils.castView(view, R.id.text_view_set_time, "field 'textViewSetTime'", TextView.class);
    textViewSetTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimePickerDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_set_latitude, "field 'textViewSetLatitude' and method 'clickLatitude'");
    target.textViewSetLatitude = Utils.castView(view, R.id.text_view_set_latitude, "field 'textViewSetLatitude'", TextView.class);
    textViewSetLatitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // clickLatitude takes no parameters, so the tapped view p0 is not passed on.
        target.clickLatitude();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_set_longitude, "field 'textViewSetLongitude' and method 'clickLongitude'");
    target.textViewSetLongitude = Utils.castView(view, R.id.text_view_set_longitude, "field 'textViewSetLongitude'", TextView.class);
    textViewSetLongitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLongitude();
      }
    });
    // The views bound from here on get no click listener and so need no kept reference for unbind.
    view = Utils.findRequiredView(source, R.id.edit_text_maximum_member, "field 'editTextMaximumMember'");
    target.editTextMaximumMember = Utils.castView(view, R.id.edit_text_maximum_member, "field 'editTextMaximumMember'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_day, "field 'relativeLayoutDay'");
    target.relativeLayoutDay = Utils.castView(view, R.id.layout_day, "field 'relativeLayoutDay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_optional, "field 'relativeLayoutOptional'");
    target.relativeLayoutOptional = Utils.castView(view, R.id.layout_optional, "field 'relativeLayoutOptional'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_individual, "field 'relativeLayoutIndividual'");
    target.relativeLayoutIndividual = Utils.castView(view, R.id.layout_individual, "field 'relativeLayoutIndividual'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.check_box_is_individual, "field 'checkBoxIsIndividual'");
    target.checkBoxIsIndividual = Utils.castView(view, R.id.check_box_is_individual, "field 'checkBoxIsIndividual'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AbstractSamityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call fails at the null check
    // instead of running again.
    this.target = null;

    // Setting the fields to null drops the activity's references to the views; the activity must
    // not use these fields after unbind.
    target.mToolbar = null;
    target.rl_progress = null;
    target.reveal_layout_samity = null;
    target.editTextName = null;
    target.editTextCode = null;
    target.editTextRegistration = null;
    target.spinnerPrimaryProduct = null;
    target.autoCompleteWorkingArea = null;
    target.spinnerSamityDay = null;
    target.spinnerSamityType = null;
    target.spinnerSamityDayOptional = null;
    target.textViewSetOpeningDate = null;
    target.textViewSetTime = null;
    target.textViewSetLatitude = null;
    target.textViewSetLongitude = null;
    target.editTextMaximumMember = null;
    target.relativeLayoutDay = null;
    target.relativeLayoutOptional = null;
    target.relativeLayoutIndividual = null;
    target.checkBoxIsIndividual = null;

    // Uses the kept references because the matching target fields were set to null above, which
    // also detaches the handlers that call back into the activity.
    textViewSetOpeningDateView.setOnClickListener(null);
    textViewSetOpeningDateView = null;
    textViewSetTimeView.setOnClickListener(null);
    textViewSetTimeView = null;
    textViewSetLatitudeView.setOnClickListener(null);
    textViewSetLatitudeView = null;
    textViewSetLongitudeView.setOnClickListener(null);
    textViewSetLongitudeView = null;
  }
}
