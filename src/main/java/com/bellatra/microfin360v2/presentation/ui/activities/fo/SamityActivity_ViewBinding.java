/*
 * Connects SamityActivity's list view and reveal layout to views found by id, and clears both on
 * unbind. Each instance binds one activity and can be unbound only once.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

public class SamityActivity_ViewBinding implements Unbinder {
  private SamityActivity target;

  public SamityActivity_ViewBinding(SamityActivity target) {
    // Without an explicit source, it searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SamityActivity_ViewBinding(SamityActivity target, View source) {
    this.target = target;

    // Fails at bind time if the id is absent from the layout or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_samity, "field 'mRecyclerView'", RecyclerView.class);
    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_samity, "field 'mRevealLayout'", RevealFrameLayout.class);
  }

  @Override
  public void unbind() {
    SamityActivity target = this.target;
    // The target is nulled first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRevealLayout = null;
  }
}
