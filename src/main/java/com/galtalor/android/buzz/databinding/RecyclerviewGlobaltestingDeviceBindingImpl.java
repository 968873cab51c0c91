/*
 * Concrete binding for the device row. The public constructor collects the root FrameLayout and
 * nine child views by id into a ten-slot array. The private constructor casts each slot to its
 * field type, then registers the binding on the root and marks it dirty. No variables or
 * observables are declared, so the one dirty flag is the only state and executeBindings clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.components.common.TintableImageView;

public class RecyclerviewGlobaltestingDeviceBindingImpl extends RecyclerviewGlobaltestingDeviceBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 9 follow these puts, and slot 0 is the root, so the array passed to mapBindings
    // needs 10 entries.
    sViewsWithIds.put(R.id.pic, 1);
    sViewsWithIds.put(R.id.text, 2);
    sViewsWithIds.put(R.id.container_status, 3);
    sViewsWithIds.put(R.id.pic_red_indicator, 4);
    sViewsWithIds.put(R.id.text_status, 5);
    sViewsWithIds.put(R.id.progress, 6);
    sViewsWithIds.put(R.id.pic_status, 7);
    sViewsWithIds.put(R.id.pic_chevron, 8);
    sViewsWithIds.put(R.id.grey_overlay, 9);
  }

  public RecyclerviewGlobaltestingDeviceBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private RecyclerviewGlobaltestingDeviceBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view class the layout uses for that id; for example, slot 3 must
    // hold a LinearLayout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (View) bindings[9]
        , (ImageView) bindings[1]
        , (TintableImageView) bindings[8]
        , (ImageView) bindings[4]
        , (TintableImageView) bindings[7]
        , (ProgressWheel) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (TextView) bindings[5]
    );
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Swaps the all-ones starting flag for 0x1 and requests a rebind.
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
      // Clears the flag, so hasPendingBindings turns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
