/*
 * Looks up the four view fields of AutoProcessMemberActivity by id in a root view and assigns
 * them. A missing view or one of the wrong type raises an error naming the field. unbind nulls
 * those fields and the target so they can be released.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class AutoProcessMemberActivity_ViewBinding implements Unbinder {
  private AutoProcessMemberActivity target;

  public AutoProcessMemberActivity_ViewBinding(AutoProcessMemberActivity target) {
    // The window's decor view serves as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AutoProcessMemberActivity_ViewBinding(AutoProcessMemberActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mRecyclerView'", RecyclerView.class);
    target.textViewMemberCount = Utils.findRequiredViewAsType(source, R.id.text_view_member_count, "field 'textViewMemberCount'", TextView.class);
    target.textViewDeposit = Utils.findRequiredViewAsType(source, R.id.text_view_deposit, "field 'textViewDeposit'", TextView.class);
    target.textViewRecovery = Utils.findRequiredViewAsType(source, R.id.text_view_recovery, "field 'textViewRecovery'", TextView.class);
  }

  @Override
  public void unbind() {
    AutoProcessMemberActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.textViewMemberCount = null;
    target.textViewDeposit = null;
    target.textViewRecovery = null;
  }
}
