/*
 * Concrete binding for the section row, whose root view is itself the SimpleTextCell. The
 * constructor takes that view from slot 0, clears its tag, registers the binding on it and marks
 * itself dirty. Only the dirty flag is kept, and executeBindings clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class RecyclerviewDevicesItemSectionBindingImpl extends RecyclerviewDevicesItemSectionBinding {

  public RecyclerviewDevicesItemSectionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and no id map: the root is the only view captured, so the root and itemTitleSection
    // are the same object.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private RecyclerviewDevicesItemSectionBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleTextCell) bindings[0]
    );
    // Clears the tag the layout put on the cell, now that the binding holds a reference to it.
    this.itemTitleSection.setTag(null);
    setRootTag(root);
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
