/*
 * Concrete binding for description_cell: it locates the title and description texts, passes them
 * to the abstract parent and tracks a pending rebind with one dirty bit. There are no variables or
 * observed fields, so a rebind only clears that bit.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.R;

public class DescriptionCellBindingImpl extends DescriptionCellBinding {
  /**
   * Slots: title 1 and description 2. The root ConstraintLayout fills slot 0 and has no entry
   * here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts as all ones and is set to 1 by the constructor's invalidateAll.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dcTitle, 1);
    sViewsWithIds.put(R.id.dcDescription, 2);
  }

  public DescriptionCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Three slots: the root plus two ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }

  private DescriptionCellBindingImpl(DataBindingComponent bindingComponent, View[] roots_,
      Object[] bindings) {
    // Slot 2 (description) is passed before slot 1 (title) to follow the parent's parameter order.
    super(bindingComponent, roots_[0], 0, (TextView) bindings[2], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root views, then invalidateAll sets the bit and schedules the
    // first pass.
    setRootTag(roots_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // No observed fields are tracked, so false is always returned.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the bit completes the pass, and hasPendingBindings reports false afterwards.
      mDirtyFlags = 0;
    }
  }

}
