/*
 * Concrete binding for the title content cell. It maps the root and two text views, records itself
 * on the root and marks itself dirty. No variables are declared, so the dirty flag is the only
 * state. It is set by invalidateAll and cleared by executeBindings.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.R;

public class TitleContentCellBindingImpl extends TitleContentCellBinding {

  /**
   * tcTitle takes slot 1 and tcContent slot 2. The root fills slot 0, giving the 3 slots passed to
   * mapBindings.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tcTitle, 1);
    sViewsWithIds.put(R.id.tcContent, 2);
  }

  public TitleContentCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }
  private TitleContentCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Parameter order is content then title, so bindings[2] goes first and bindings[1] second.
    super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets a later bind() on the same root find this binding.
    setRootTag(roots);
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    // With nothing to bind, a rebind only resets the flag, which ends any pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
