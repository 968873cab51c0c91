/*
 * Concrete binding for activity_lorvivik_change_phone that locates its views once, in the
 * constructor, and leaves all per-frame work to the included toolbar_transparent binding.
 * mapBindings fills a three-slot array from sIncludes and sViewsWithIds, and the private
 * constructor unpacks it, registers the child with setContainedBinding and marks everything dirty.
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each also act on
 * mboundView1, while mDirtyFlags, guarded by synchronizing on this, holds only this level's
 * pending state.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtalor.android.buzz.R;

/**
 * Binds activity_lorvivik_change_phone plus its included toolbar_transparent binding, and forwards
 * invalidation, lifecycle owner and execution to that child.
 */
public class ActivityLorvivikChangePhoneBindingImpl extends ActivityLorvivikChangePhoneBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the coordinator root, slot 1 the included binding and slot 2 the content frame;
    // the size must match the count of 3 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include sits directly inside slot 0 and its binding is stored in slot 1.
    sIncludes.setIncludes(0, 
      new String[] {"toolbar_transparent"},
      new int[] {1},
      new int[] {R.layout.toolbar_transparent});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_frame, 2);
  }
  @Nullable
  public final com.galtalor.android.buzz.databinding.ToolbarTransparentBinding mboundView1;

  public ActivityLorvivikChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The view tree under root is walked once here, before any field of this object is assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityLorvivikChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[2]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      );
    // Drops the tag by which mapBindings recognised the root view.
    this.coordinatorLayout.setTag(null);
    this.mboundView1 = (com.galtalor.android.buzz.databinding.ToolbarTransparentBinding) bindings[1];
    // Makes this binding the child's container, so rebind requests from the child are routed
    // through this binding.
    setContainedBinding(this.mboundView1);
    setRootTag(root);
    // Must come after mboundView1 is assigned, because invalidateAll dereferences it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices: this level has no variables or observed fields, so the flag only
        // records that a rebind is due.
        mDirtyFlags = 0x1L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock so a concurrent invalidateAll or executeBindings cannot be
      // half-seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variable is stored; true is returned for every id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // No local fields are observed, so every change notification is ignored.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flag is cleared first, then the child runs its own pending bindings within this pass.
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
