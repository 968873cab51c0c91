/*
 * Concrete binding for the global testing section layout. It keeps only the root view, clears that
 * view's tag, registers itself on the root and flags itself dirty. executeBindings resets the flag
 * and touches no views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerviewGlobaltestingSectionBindingImpl extends RecyclerviewGlobaltestingSectionBinding {

  public RecyclerviewGlobaltestingSectionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 1 with no id map: the root is the only view that is captured.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private RecyclerviewGlobaltestingSectionBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The field initializer has run by now, so this turns the all-ones flag into 0x1 and schedules
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
