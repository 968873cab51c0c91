/*
 * Concrete binding for the spacing layout. It captures only the root view, clears that view's tag,
 * registers itself on the root and marks itself dirty. executeBindings clears the dirty flag and
 * does nothing else.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerviewDevicesSpacingBindingImpl extends RecyclerviewDevicesSpacingBinding {

  public RecyclerviewDevicesSpacingBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and no id map, because the root is the only view this layout needs.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private RecyclerviewDevicesSpacingBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flag with 0x1 and requests a rebind, so hasPendingBindings
    // stays true until executeBindings runs.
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
