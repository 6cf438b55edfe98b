/*
 * Binds the three views of a BatchProcessMemberActivity to its fields and clears them again on
 * unbind. The one-argument constructor searches the activity window's decor view. Each lookup goes
 * through ButterKnife's findRequiredViewAsType, which throws if the id is absent or the view has
 * another type, so the layout must contain all three ids.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class BatchProcessMemberActivity_ViewBinding implements Unbinder {
  private BatchProcessMemberActivity target;

  public BatchProcessMemberActivity_ViewBinding(BatchProcessMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BatchProcessMemberActivity_ViewBinding(BatchProcessMemberActivity target, View source) {
    this.target = target;

    target.textViewSamity = Utils.findRequiredViewAsType(source, R.id.text_view_samity, "field 'textViewSamity'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_member, "field 'mRecyclerView'", RecyclerView.class);
    target.rl_progress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rl_progress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BatchProcessMemberActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSamity = null;
    target.mRecyclerView = null;
    target.rl_progress = null;
  }
}
