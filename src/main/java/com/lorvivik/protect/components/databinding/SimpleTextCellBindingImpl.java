/*
 * Concrete binding for the simple text cell, whose root view is itself the text view. It finds
 * that view, records the binding on it and starts dirty. The layout declares no variables, so
 * rebinding only clears the flag.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SimpleTextCellBindingImpl extends SimpleTextCellBinding {

  public SimpleTextCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // No id map and a single slot, because the root is the TextView; bindings[0] becomes
    // stcTextView.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
  }
  private SimpleTextCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[0]
            );
    // Clears the tag once the view has been placed in the bindings array.
    stcTextView.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The field starts with all bits set; this narrows it to the one bit in use, still
            // non-zero, so a rebind stays pending.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
