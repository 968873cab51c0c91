/*
 * Concrete binding for the myfoxdevice row. It finds the root FrameLayout and the IconTitleCell,
 * registers itself on the root and marks itself dirty. No variables or observables are declared,
 * so executeBindings only clears the dirty flag.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public class RecyclerviewDevicesItemMyfoxdeviceBindingImpl extends RecyclerviewDevicesItemMyfoxdeviceBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The cell goes in slot 1 because slot 0 holds the root, which the constructor casts to
    // FrameLayout.
    sViewsWithIds.put(R.id.cell, 1);
  }

  public RecyclerviewDevicesItemMyfoxdeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots and no include info match the root plus the one cell listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RecyclerviewDevicesItemMyfoxdeviceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (IconTitleCell) bindings[1]
    );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Field initializers have already run at this point, so the all-ones value is replaced by 0x1
    // and a rebind is requested.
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
    // Returns true for any id but stores nothing, because the layout declares no variables.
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
