/*
 * Concrete binding for activity_lorvivik_discover. It locates its eleven views and one included
 * toolbar binding in a single mapBindings pass and then delegates all rebinding to that toolbar
 * child. The private constructor unpacks the twelve-slot array into the parent's fields, registers
 * mboundView11 as a contained binding and calls invalidateAll. From then on invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each act on this level's mDirtyFlags,
 * guarded by synchronizing on this, and also on the child.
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
 * Binds activity_lorvivik_discover and its included toolbar binding held in mboundView11.
 */
public class ActivityLorvivikDiscoverBindingImpl extends ActivityLorvivikDiscoverBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Twelve slots, 0 to 11: slot 0 is the root, slot 1 the LinearLayout holding the include, slot
    // 2 the toolbar binding and slots 3 to 11 the views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // The toolbar include lies inside the view in slot 1, and its binding is stored in slot 2.
    sIncludes.setIncludes(1, 
      new String[] {"toolbar"},
      new int[] {2},
      new int[] {R.layout.toolbar});
    // Maps each view id to its slot; for example R.id.btn_logcat is stored in bindings[11].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo, 3);
    sViewsWithIds.put(R.id.bloc_link_advanced, 4);
    sViewsWithIds.put(R.id.bloc_mha, 5);
    sViewsWithIds.put(R.id.bloc_one, 6);
    sViewsWithIds.put(R.id.bloc_mss, 7);
    sViewsWithIds.put(R.id.bloc_soc, 8);
    sViewsWithIds.put(R.id.small_logo, 9);
    sViewsWithIds.put(R.id.txt_version, 10);
    sViewsWithIds.put(R.id.btn_logcat, 11);
  }
  @Nullable
  public final com.galtalor.android.buzz.databinding.ToolbarBinding mboundView11;

  public ActivityLorvivikDiscoverBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 12 must match the size of sIncludes, or slots would be missing or out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityLorvivikDiscoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, so the slots are not ascending:
    // blocMss takes slot 7 while blocOne takes slot 6.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.FrameLayout) bindings[5]
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.FrameLayout) bindings[6]
      , (android.widget.FrameLayout) bindings[8]
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[10]
      );
    // Clears the tag that mapBindings matched on this view; the cast LinearLayout in slot 1 gets
    // the same treatment next.
    this.coordinatorLayout.setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    this.mboundView11 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[2];
    // Routes the toolbar's rebind requests through this binding.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    // Placed after mboundView11 is assigned, since invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because this level has no variables or observed fields.
        mDirtyFlags = 0x1L;
    }
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar observes LiveData with the same owner as this binding.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending for this binding too.
    if (mboundView11.hasPendingBindings()) {
      return true;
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
        // No fields are observed here, so every notification is ignored.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The flag is cleared first, then the toolbar runs its own bindings in the same pass.
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
