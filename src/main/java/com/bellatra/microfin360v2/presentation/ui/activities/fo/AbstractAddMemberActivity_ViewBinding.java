/*
 * Connects AbstractAddMemberActivity's fields to the views of its member form and wires two click
 * handlers, then undoes all of it in unbind. The constructor looks up each view by id under a
 * source view, checks its type and stores it in the matching activity field. The photo button and
 * the set-date text view also get debounced click listeners that call setPhoto and
 * showDatePickerDialog. Those two views are kept in view7f090092 and view7f090433 so unbind can
 * detach their listeners. unbind nulls every field the constructor set, and it can succeed only
 * once per binding.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;
import com.mikhaellopez.circularimageview.CircularImageView;

import io.codetail.widget.RevealFrameLayout;

public class AbstractAddMemberActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private AbstractAddMemberActivity target;

  /**
   * The photo button, kept only so unbind can remove its click listener.
   */
  private View view7f090092;

  /**
   * The set-date text view, kept for the same reason as the photo button.
   */
  private View view7f090433;

  public AbstractAddMemberActivity_ViewBinding(AbstractAddMemberActivity target) {
    // Searches the whole window under the decor view, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AbstractAddMemberActivity_ViewBinding(final AbstractAddMemberActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has a
    // different type, and its message names the field from the description string. A layout change
    // that drops or retypes any of these views therefore fails here, when binding starts.
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_member, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.image_profile, "field 'imageViewProfile'", CircularImageView.class);
    // The description names both the field and the click method, so an error for a missing view
    // mentions both. The view is found untyped and then cast, so one object serves both the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.button_photo, "field 'buttonPhoto' and method 'setPhoto'");
    target.buttonPhoto = Utils.castView(view, R.id.button_photo, "field 'buttonPhoto'", Button.class);
    view7f090092 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run again
    // after the first one, so a fast double tap calls setPhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPhoto();
      }
    });
    target.spinnerSamityType = Utils.findRequiredViewAsType(source, R.id.spinner_samity_type, "field 'spinnerSamityType'", Spinner.class);
    target.textViewSamityType = Utils.findRequiredViewAsType(source, R.id.text_view_samity_type, "field 'textViewSamityType'", TextView.class);
    target.layoutSamityType = Utils.findRequiredViewAsType(source, R.id.layout_samity_type, "field 'layoutSamityType'", RelativeLayout.class);
    target.spinnerSamity = Utils.findRequiredViewAsType(source, R.id.spinner_samity, "field 'spinnerSamity'", Spinner.class);
    target.textViewSamity = Utils.findRequiredViewAsType(source, R.id.text_view_samity, "field 'textViewSamity'", TextView.class);
    target.editTextNId = Utils.findRequiredViewAsType(source, R.id.edit_text_nid, "field 'editTextNId'", EditText.class);
    target.editTextBirthReg = Utils.findRequiredViewAsType(source, R.id.edit_text_birth_reg, "field 'editTextBirthReg'", EditText.class);
    target.editTextMemberName = Utils.findRequiredViewAsType(source, R.id.edit_text_member_name, "field 'editTextMemberName'", EditText.class);
    target.spinnerPrimaryProduct = Utils.findRequiredViewAsType(source, R.id.spinner_primary_product, "field 'spinnerPrimaryProduct'", Spinner.class);
    target.spinnerGender = Utils.findRequiredViewAsType(source, R.id.spinner_gender, "field 'spinnerGender'", Spinner.class);
    target.editTextMobile = Utils.findRequiredViewAsType(source, R.id.edit_text_mobile, "field 'editTextMobile'", EditText.class);
    target.textViewDob = Utils.findRequiredViewAsType(source, R.id.text_view_dob, "field 'textViewDob'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_set_dob, "field 'textViewSetDob' and method 'showDatePickerDialog'");
    target.textViewSetDob = Utils.castView(view, R.id.text_view_set_dob, "field 'textViewSetDob'", TextView.class);
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike setPhoto, this handler receives the clicked view.
        target.showDatePickerDialog(p0);
      }
    });
    target.spinnerMaritalStatus = Utils.findRequiredViewAsType(source, R.id.spinner_marital_status, "field 'spinnerMaritalStatus'", Spinner.class);
    target.layoutRelationshipName = Utils.findRequiredViewAsType(source, R.id.layout_relationship_name, "field 'layoutRelationshipName'", RelativeLayout.class);
    target.editTextRelationshipName = Utils.findRequiredViewAsType(source, R.id.edit_text_relationship_name, "field 'editTextRelationshipName'", EditText.class);
    // Fields declared as plain View use findRequiredView with no type check or cast.
    target.viewRelationshipName = Utils.findRequiredView(source, R.id.view_relationship_name, "field 'viewRelationshipName'");
    target.layoutRelationship = Utils.findRequiredViewAsType(source, R.id.layout_relationship, "field 'layoutRelationship'", RelativeLayout.class);
    target.spinnerRelationship = Utils.findRequiredViewAsType(source, R.id.spinner_relationship, "field 'spinnerRelationship'", Spinner.class);
    target.viewRelationship = Utils.findRequiredView(source, R.id.view_relationship, "field 'viewRelationship'");
    target.layoutFathersName = Utils.findRequiredViewAsType(source, R.id.layout_fathers_name, "field 'layoutFathersName'", RelativeLayout.class);
    target.editTextFathersName = Utils.findRequiredViewAsType(source, R.id.edit_text_fathers_name, "field 'editTextFathersName'", EditText.class);
    target.viewFathersName = Utils.findRequiredView(source, R.id.view_fathers_name, "field 'viewFathersName'");
    target.layoutSpouseName = Utils.findRequiredViewAsType(source, R.id.layout_spouse_name, "field 'layoutSpouseName'", RelativeLayout.class);
    target.editTextSpouseName = Utils.findRequiredViewAsType(source, R.id.edit_text_spouse_name, "field 'editTextSpouseName'", EditText.class);
    target.viewSpouseName = Utils.findRequiredView(source, R.id.view_spouse_name, "field 'viewSpouseName'");
    target.spinnerEducation = Utils.findRequiredViewAsType(source, R.id.spinner_education, "field 'spinnerEducation'", Spinner.class);
    target.spinnerCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'spinnerCountry'", Spinner.class);
    target.layoutAdmissionFee = Utils.findRequiredViewAsType(source, R.id.layout_admission_fee, "field 'layoutAdmissionFee'", RelativeLayout.class);
    target.editTextAdmissionFee = Utils.findRequiredViewAsType(source, R.id.edit_text_admission_fee, "field 'editTextAdmissionFee'", EditText.class);
    target.layoutPassbookFee = Utils.findRequiredViewAsType(source, R.id.layout_passbook_fee, "field 'layoutPassbookFee'", RelativeLayout.class);
    target.editTextPassbookFee = Utils.findRequiredViewAsType(source, R.id.edit_text_passbook_fee, "field 'editTextPassbookFee'", EditText.class);
    target.viewPassbookFee = Utils.findRequiredView(source, R.id.view_passbook_fee, "field 'viewPassbookFee'");
    target.layoutPassbookNo = Utils.findRequiredViewAsType(source, R.id.layout_passbook_no, "field 'layoutPassbookNo'", RelativeLayout.class);
    target.editTextPassbookNo = Utils.findRequiredViewAsType(source, R.id.edit_text_passbook_no, "field 'editTextPassbookNo'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before anything else, so a second unbind call
    // fails the check and throws IllegalStateException instead of running again.
    AbstractAddMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views from the activity; every field the constructor assigns
    // needs a matching line here, or that view stays referenced after unbind.
    target.mRevealLayout = null;
    target.mToolbar = null;
    target.imageViewProfile = null;
    target.buttonPhoto = null;
    target.spinnerSamityType = null;
    target.textViewSamityType = null;
    target.layoutSamityType = null;
    target.spinnerSamity = null;
    target.textViewSamity = null;
    target.editTextNId = null;
    target.editTextBirthReg = null;
    target.editTextMemberName = null;
    target.spinnerPrimaryProduct = null;
    target.spinnerGender = null;
    target.editTextMobile = null;
    target.textViewDob = null;
    target.textViewSetDob = null;
    target.spinnerMaritalStatus = null;
    target.layoutRelationshipName = null;
    target.editTextRelationshipName = null;
    target.viewRelationshipName = null;
    target.layoutRelationship = null;
    target.spinnerRelationship = null;
    target.viewRelationship = null;
    target.layoutFathersName = null;
    target.editTextFathersName = null;
    target.viewFathersName = null;
    target.layoutSpouseName = null;
    target.editTextSpouseName = null;
    target.viewSpouseName = null;
    target.spinnerEducation = null;
    target.spinnerCountry = null;
    target.layoutAdmissionFee = null;
    target.editTextAdmissionFee = null;
    target.layoutPassbookFee = null;
    target.editTextPassbookFee = null;
    target.viewPassbookFee = null;
    target.layoutPassbookNo = null;
    target.editTextPassbookNo = null;

    // The anonymous listeners capture target, so removing them stops the two views from keeping
    // the activity reachable.
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
  }
}
