/*
 * Ties the main layout's three views to the binding's fields without running any binding
 * expressions. The constructor maps the root and two id-carrying views into a three-slot array,
 * tags the root with this binding and marks it dirty. executeBindings later only clears the flags,
 * and the view model is stored but never read here.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityLorvivikMainBindingImpl extends ActivityLorvivikMainBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The root takes slot 0, so these fill slots 1 and 2.
    sViewsWithIds.put(R.id.pic_logo, 1);
    sViewsWithIds.put(R.id.circularLoadingCell, 2);
  }

  public ActivityLorvivikMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ActivityLorvivikMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so there is nothing for onFieldChange to react to and it returns
    // false.
    super(bindingComponent, root, 0
        , (com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the root's lookup tag; setRootTag then links the root view to this binding.
    this.coordinatorLayout.setTag(null); 
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag set; any nonzero value counts as pending work.
        mDirtyFlags = 0x2L;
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
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((com.galtalor.android.buzz.startup.MainActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galtalor.android.buzz.startup.MainActivityViewModel viewModel) {
    // Only stores the reference; no flag bit is set and no rebind is requested.
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so a pass just marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
