/*
 * Finds the views of small_header_container by id, hands them to SmallHeaderContainerBinding and
 * tracks one dirty flag. The layout has no variables, so the bind cycle only sets the flag to 1 in
 * invalidateAll and clears it to 0 in executeBindings.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.R;

public class SmallHeaderContainerBindingImpl extends SmallHeaderContainerBinding {

  @Nullable
  public static final  android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 of the bindings array is the root, so the six ids take slots 1 to 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.illustration, 1);
    sViewsWithIds.put(R.id.smallHeaderContainerToolbar, 2);
    sViewsWithIds.put(R.id.subTitle, 3);
    sViewsWithIds.put(R.id.containerView, 4);
    sViewsWithIds.put(R.id.shcCircularLoadingCell, 5);
    sViewsWithIds.put(R.id.primaryButton, 6);
  }

  public SmallHeaderContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 7 is the six mapped ids plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private SmallHeaderContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Follows the superclass parameter order. containerView comes from slot 4 and is passed first,
    // and illustration from slot 1 is passed second.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell) bindings[6]
        , (com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell) bindings[5]
        , (com.lorvivik.protect.components.toolbar.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Lets the binding be found again from the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero flag means a rebind is still pending. It stays true from construction until the
      // first executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout has no variables, so any id is accepted and ignored.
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
      // Clearing the flag is the whole rebind, since nothing in the layout is bound to data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
