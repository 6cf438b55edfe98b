/*
 * Fills SamityLoanActivity's three view fields with views looked up by id in a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the source. Each lookup is required, so a missing view or one of the wrong type makes
 * construction fail.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class SamityLoanActivity_ViewBinding implements Unbinder {
  private SamityLoanActivity target;

  public SamityLoanActivity_ViewBinding(SamityLoanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SamityLoanActivity_ViewBinding(SamityLoanActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_samity, "field 'mRecyclerView'", RecyclerView.class);
    target.tvSamityCount = Utils.findRequiredViewAsType(source, R.id.text_view_samity_count, "field 'tvSamityCount'", TextView.class);
    target.textViewRecovery = Utils.findRequiredViewAsType(source, R.id.text_view_recovery, "field 'textViewRecovery'", TextView.class);
  }

  @Override
  public void unbind() {
    SamityLoanActivity target = this.target;
    // Because the target reference is nulled below, a second call to unbind is detected here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvSamityCount = null;
    target.textViewRecovery = null;
  }
}
