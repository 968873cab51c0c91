/*
 * Binds delete_button_cell, whose only mapped view is the root button, and keeps a dirty bit that
 * marks a pending rebind. The layout has no variables, so a rebind just clears the bit.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

public class DeleteButtonCellBindingImpl extends DeleteButtonCellBinding {
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public DeleteButtonCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // One slot and no id map, so mapBindings returns only the root, which is the button.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
  }

  private DeleteButtonCellBindingImpl(DataBindingComponent bindingComponent, View[] roots_,
      Object[] bindings) {
    super(bindingComponent, roots_[0], 0, (AppCompatButton) bindings[0]);
    // Since button is the root, this clears the root's tag before setRootTag stores this binding
    // on it.
    this.button.setTag(null);
    setRootTag(roots_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings after the bit is set under the lock.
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
    // Reports success for every id and value while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only the bit is cleared. No view property is touched.
      mDirtyFlags = 0;
    }
  }

}
