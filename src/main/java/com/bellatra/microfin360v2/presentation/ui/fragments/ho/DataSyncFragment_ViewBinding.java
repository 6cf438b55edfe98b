/*
 * Connects the fragment's download area to onClickDownload when its layout is bound, and
 * disconnects it on unbind.
 */
package com.bellatra.microfin360v2.presentation.ui.fragments.ho;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellatra.microfin360v2.R;

public class DataSyncFragment_ViewBinding implements Unbinder {
  private DataSyncFragment target;

  private View view7f0901bb;

  public DataSyncFragment_ViewBinding(final DataSyncFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_download, "method 'onClickDownload'");
    view7f0901bb = view;
    // DebouncingOnClickListener drops taps that arrive too close together, so a quick double tap
    // calls onClickDownload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickDownload();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener stops taps from reaching a fragment that has been unbound.
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
  }
}
