/*
 * Fills SavingActivity's reveal layout and RecyclerView fields with required views from a source
 * view, the window's decor view by default, and nulls them on unbind. A missing view or one of the
 * wrong type fails construction, and a second unbind throws IllegalStateException.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

import io.codetail.widget.RevealFrameLayout;

public class SavingActivity_ViewBinding implements Unbinder {
  private SavingActivity target;

  public SavingActivity_ViewBinding(SavingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SavingActivity_ViewBinding(SavingActivity target, View source) {
    this.target = target;

    target.mRevealLayout = Utils.findRequiredViewAsType(source, R.id.reveal_layout_saving, "field 'mRevealLayout'", RevealFrameLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_saving, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SavingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target here is what makes the check above catch a repeated unbind.
    this.target = null;

    target.mRevealLayout = null;
    target.mRecyclerView = null;
  }
}
