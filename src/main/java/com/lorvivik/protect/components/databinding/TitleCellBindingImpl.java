/*
 * Concrete binding for the title cell. The constructor maps six id-bearing views plus the root
 * into fields, records the binding on the root and marks it dirty. With no layout variables, the
 * dirty flag is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it under the instance lock.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.R;

public class TitleCellBindingImpl extends TitleCellBinding {

  /**
   * Gives each id its slot in the bindings array: tcTitle 1 through tcChevron 6. With the root at
   * slot 0, that makes the 7 slots passed to mapBindings.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tcTitle, 1);
    sViewsWithIds.put(R.id.tcSubtitle, 2);
    sViewsWithIds.put(R.id.barrier, 3);
    sViewsWithIds.put(R.id.space, 4);
    sViewsWithIds.put(R.id.tcIconRight, 5);
    sViewsWithIds.put(R.id.tcChevron, 6);
  }

  public TitleCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
  }
  private TitleCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The parameters follow name order, so the slots are taken out of order. For example,
    // bindings[6] (tcChevron) is passed before bindings[5] (tcIconRight), and bindings[0] (the
    // root) is passed last.
    super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.Space) bindings[4]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[6]
            , (com.lorvivik.protect.components.common.TintableImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
    titleCell.setTag(null);
    setRootTag(roots);
    // Called last, so the flag is set and a rebind is requested only after every field is
    // assigned.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Takes any id and value and reports true. Nothing is stored, so the views are unaffected.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to super, so no observable is tracked and no change triggers a
    // rebind.
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
