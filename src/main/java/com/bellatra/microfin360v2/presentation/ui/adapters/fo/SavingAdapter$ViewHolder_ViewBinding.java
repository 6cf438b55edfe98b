package com.bellatra.microfin360v2.presentation.ui.adapters.fo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

/**
 * Assigns each SavingAdapter.ViewHolder field by id. Any missing id or wrong widget type throws,
 * with the field named in the message.
 */
public class SavingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SavingAdapter.ViewHolder target;

  @UiThread
  public SavingAdapter$ViewHolder_ViewBinding(SavingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", TextView.class);
    target.tvMemberCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvMemberCode'", TextView.class);
    target.tvGurdian = Utils.findRequiredViewAsType(source, R.id.tvGurdian, "field 'tvGurdian'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.imageViewSync = Utils.findRequiredViewAsType(source, R.id.image_view_sync, "field 'imageViewSync'", ImageView.class);
  }

  /**
   * Clears target first so a repeated unbind throws. The holder's view fields become null and must
   * not be used afterwards.
   */
  @Override
  public void unbind() {
    SavingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMemberName = null;
    target.tvMemberCode = null;
    target.tvGurdian = null;
    target.tvAmount = null;
    target.imageViewSync = null;
  }
}
