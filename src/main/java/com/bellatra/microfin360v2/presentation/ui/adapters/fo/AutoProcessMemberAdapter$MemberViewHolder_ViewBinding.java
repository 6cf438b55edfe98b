/*
 * Binds the eight view fields of a member row holder to views in that row's layout, and releases
 * them on unbind. The constructor looks up each id with ButterKnife's required-view helper, which
 * throws if a view is missing or has the wrong type. unbind nulls every field and can succeed only
 * once per binding.
 */
package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class AutoProcessMemberAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound, set to null by unbind so that a second unbind call can be detected.
   */
  private AutoProcessMemberAdapter.MemberViewHolder target;

  public AutoProcessMemberAdapter$MemberViewHolder_ViewBinding(
      AutoProcessMemberAdapter.MemberViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the id is missing from the
    // layout or the view has another type.
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'serialNumber'", TextView.class);
    target.memberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'memberName'", TextView.class);
    target.memberCode = Utils.findRequiredViewAsType(source, R.id.tvMemberCode, "field 'memberCode'", TextView.class);
    target.memberRelative = Utils.findRequiredViewAsType(source, R.id.tvMemberRelative, "field 'memberRelative'", TextView.class);
    target.savingAmount = Utils.findRequiredViewAsType(source, R.id.tvSaving, "field 'savingAmount'", TextView.class);
    target.loanAmount = Utils.findRequiredViewAsType(source, R.id.tvLoan, "field 'loanAmount'", TextView.class);
    target.attendanceTick = Utils.findRequiredViewAsType(source, R.id.image_tick, "field 'attendanceTick'", ImageView.class);
    target.imageViewSync = Utils.findRequiredViewAsType(source, R.id.image_view_sync, "field 'imageViewSync'", ImageView.class);
  }

  @Override
  public void unbind() {
    AutoProcessMemberAdapter.MemberViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the holder.
    this.target = null;

    target.serialNumber = null;
    target.memberName = null;
    target.memberCode = null;
    target.memberRelative = null;
    target.savingAmount = null;
    target.loanAmount = null;
    target.attendanceTick = null;
    target.imageViewSync = null;
  }
}
