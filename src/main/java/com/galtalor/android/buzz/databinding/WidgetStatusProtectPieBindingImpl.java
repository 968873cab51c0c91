/*
 * Concrete binding for widget_status_protect_pie. mapBindings walks the single root and fills two
 * slots. Slot 0 is the root, cast to ProtectPieBackgroundView, and slot 1 is the status ImageView
 * found through the id table. No variables or observed fields exist, so the dirty flag only shows
 * whether a bind pass is pending.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.ProtectPieBackgroundView;

public class WidgetStatusProtectPieBindingImpl extends WidgetStatusProtectPieBinding {
  /**
   * Holds one entry, R.id.imageView_status mapped to slot 1, which the private constructor casts
   * to ImageView for imageViewStatus.
   */
  @Nullable
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.imageView_status, 1);
  }

  public WidgetStatusProtectPieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: root slot 0 and slot 1 for the one mapped id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
  }
  private WidgetStatusProtectPieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProtectPieBackgroundView) bindings[0]
        , (ImageView) bindings[1]
        );
    // The root is containerRoot, so its tag is cleared before setRootTag stores this binding on
    // it.
    this.containerRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks the one pending pass, and requestRebind schedules it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings resets the flag.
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
      // There are no expressions, so clearing the flag is all a pass does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
