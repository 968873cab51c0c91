/*
 * Concrete binding for the link button cell. The constructor finds the views, records this binding
 * on the root and marks it dirty. The layout declares no variables, so a dirty flag is the only
 * state. invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reports it,
 * each under the instance lock.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.R;

public class SimpleLinkButtonCellBindingImpl extends SimpleLinkButtonCellBinding {

  /**
   * Maps the R.id of each view to its slot in the bindings array. Slot 0 is the root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.slbcText, 1);
  }

  public SimpleLinkButtonCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Fills a 2-slot array: slot 0 holds the root ConstraintLayout and slot 1 the view with id
    // slbcText.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, sViewsWithIds));
  }
  private SimpleLinkButtonCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so a later bind() on the same view returns it.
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
    // There is no value to push to the views; clearing the flag is what makes hasPendingBindings
    // return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
