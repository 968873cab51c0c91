/*
 * Wires StructuresListFragment's views from its inflated layout and clears them again: the
 * constructor finds the structures RecyclerView and the progress bar in source and stores them in
 * the fragment's fields, and unbind sets those fields back to null, allowed only once.
 */
package com.galtalor.android.buzz.activity.dashboard.settings.nest;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

/**
 * Binds the structures list and the progress bar of StructuresListFragment.
 */
public class StructuresListFragment_ViewBinding implements Unbinder {
  private StructuresListFragment target;

  @UiThread
  public StructuresListFragment_ViewBinding(StructuresListFragment target, View source) {
    this.target = target;

    target.mRecyclerViewStructures = Utils.findRequiredViewAsType(source, R.id.recyclerview_structures, "field 'mRecyclerViewStructures'", RecyclerView.class);
    // The progress id comes from the mss module's R class, not this app's; like the list, the view
    // is required, so a layout without it throws during binding.
    target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StructuresListFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewStructures = null;
    target.progress = null;
  }
}
