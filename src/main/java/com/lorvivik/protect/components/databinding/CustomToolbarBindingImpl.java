/*
 * Concrete binding for custom_toolbar: it collects the toolbar's views, gives them to the abstract
 * parent and keeps one dirty bit for pending rebinds. With no variables or observed fields, each
 * rebind just clears that bit.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class CustomToolbarBindingImpl extends CustomToolbarBinding {
  /**
   * Slots: left button 1, title 2 and right button 3. The Toolbar is the root in slot 0 and needs
   * no entry.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts as all ones and becomes 1 in the constructor. Any nonzero value means a pass is
   * pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.leftToolbarButton, 1);
    sViewsWithIds.put(R.id.toolbarTitle, 2);
    sViewsWithIds.put(R.id.rightToolbarButton, 3);
  }

  public CustomToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Four slots: the root plus three ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
  }

  private CustomToolbarBindingImpl(DataBindingComponent bindingComponent, View[] roots_,
      Object[] bindings) {
    // The right button (slot 3) goes before the title (slot 2) to follow the parent's parameter
    // order.
    super(bindingComponent, roots_[0], 0, (Toolbar) bindings[0], (TintableImageView) bindings[1], (TintableImageView) bindings[3], (TextView) bindings[2]);
    // customToolbar is the root view, so its tag is cleared before setRootTag records this binding
    // on it.
    this.customToolbar.setTag(null);
    setRootTag(roots_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings once the bit is set under the lock.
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
    // No observed fields exist, so every change notice is ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the entire pass.
      mDirtyFlags = 0;
    }
  }

}
