/*
 * Concrete binding for widget_protect_pie. A static table maps view ids to slots in a 14-element
 * array, which mapBindings fills from the view tree under the root. The private constructor then
 * casts each slot into the matching base-class field. Slot 0 is the root RelativeLayout, which has
 * no table entry. The layout declares no variables or observed fields, so the dirty flag only
 * records whether a bind pass is pending, and executeBindings clears it without changing any view.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.ProtectPieBackgroundView;
import com.galtalor.android.buzz.common.widget.QuarterCircle;
import com.lorvivik.protect.components.common.TintableImageView;

public class WidgetProtectPieBindingImpl extends WidgetProtectPieBinding {
  /**
   * Keys are R.id values and values are slot indices 1 to 13, which must agree with the casts in
   * the private constructor. For example, R.id.pic_protect_full maps to 4, and slot 4 is cast to
   * TintableImageView and becomes picProtectFull.
   */
  @Nullable
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.container_root, 1);
    viewIdToIndex.put(R.id.container_protect_full, 2);
    viewIdToIndex.put(R.id.quarter_circle_left_top, 3);
    viewIdToIndex.put(R.id.pic_protect_full, 4);
    viewIdToIndex.put(R.id.container_protect_off, 5);
    viewIdToIndex.put(R.id.quarter_circle_right_top, 6);
    viewIdToIndex.put(R.id.pic_protect_off, 7);
    viewIdToIndex.put(R.id.container_protect_partial, 8);
    viewIdToIndex.put(R.id.quarter_circle_left_bottom, 9);
    viewIdToIndex.put(R.id.pic_protect_partial, 10);
    viewIdToIndex.put(R.id.container_protect_panic, 11);
    viewIdToIndex.put(R.id.quarter_circle_right_bottom, 12);
    viewIdToIndex.put(R.id.pic_protect_panic, 13);
  }

  public WidgetProtectPieBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 14 covers root slot 0 plus the 13 ids in viewIdToIndex. A smaller count would
    // leave mapped indices outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
  }
  private WidgetProtectPieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[5]
        , (FrameLayout) bindings[11]
        , (FrameLayout) bindings[8]
        , (ProtectPieBackgroundView) bindings[1]
        , (TintableImageView) bindings[4]
        , (TintableImageView) bindings[7]
        , (TintableImageView) bindings[13]
        , (TintableImageView) bindings[10]
        , (QuarterCircle) bindings[9]
        , (QuarterCircle) bindings[3]
        , (QuarterCircle) bindings[12]
        , (QuarterCircle) bindings[6]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Records this binding on the root view so that a later bind call on the same view can find it
    // instead of creating another binding.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so the constructor ends with one pending
    // bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used because the layout has no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The field starts with every bit set and invalidateAll leaves bit 0 set, so this stays true
      // from construction until executeBindings runs.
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
    // No observable fields are bound, so a change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the pending state. There are no expressions to evaluate, so no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
