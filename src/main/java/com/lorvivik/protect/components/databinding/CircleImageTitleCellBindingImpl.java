/*
 * Finds the views of circle_image_title_cell, passes them to the abstract parent, and tracks
 * pending work with a single dirty bit. There are no variables or observed fields, so a rebind has
 * nothing to write and only clears that bit.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.R;

public class CircleImageTitleCellBindingImpl extends CircleImageTitleCellBinding {
  /**
   * Slots: container 1, progress 2, icon 3 and name 4. The root RelativeLayout takes slot 0 and
   * has no entry here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero means a rebind is pending. The constructor's invalidateAll sets it from all ones to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.name, 4);
  }

  public CircleImageTitleCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Five slots: one root and four ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, null, sViewsWithIds));
  }

  private CircleImageTitleCellBindingImpl(DataBindingComponent bindingComponent, View[] roots_,
      Object[] bindings) {
    // The parent's parameter order differs from slot order. For example, progress is slot 2 but is
    // the last argument, after icon (slot 3) and name (slot 4).
    super(bindingComponent, roots_[0], 0, (FrameLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root views, then invalidateAll sets the bit and schedules the
    // first pass.
    setRootTag(roots_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag this binding uses. requestRebind runs outside the lock and
      // schedules executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The parent was given zero observed fields, so no change can arrive and false is returned.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole pass, after which hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }

}
