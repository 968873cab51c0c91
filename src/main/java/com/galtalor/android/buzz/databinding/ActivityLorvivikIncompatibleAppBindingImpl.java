/*
 * Concrete binding for activity_lorvivik_incompatible_app. It finds its three views in one
 * mapBindings pass, stores them through the parent constructor and keeps only a dirty flag,
 * because there are no variables, observed fields or included layouts to update.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

/**
 * executeBindings has no view updates to make, so a rebind only clears mDirtyFlags.
 */
public class ActivityLorvivikIncompatibleAppBindingImpl extends ActivityLorvivikIncompatibleAppBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; the retry button takes slot 1 and the small logo slot 2, giving the
    // three slots counted below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_retry, 1);
    sViewsWithIds.put(R.id.pic_logo_small, 2);
  }

  public ActivityLorvivikIncompatibleAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // null is passed for includes because this layout has no included bindings.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ActivityLorvivikIncompatibleAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[1]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      );
    // Clears the tag by which mapBindings recognised the root view.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings; with nothing to bind, that call just resets the flag to 0.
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
    // No variable is stored; true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No fields are observed, so every notification is ignored.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, which makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
