/*
 * Concrete binding for widget_bottom_navigation_view that resolves its two views when it is
 * constructed and holds no variables, so rebinding only clears the dirty flag.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class WidgetBottomNavigationViewBindingImpl extends WidgetBottomNavigationViewBinding  {

  /**
   * Gives fake_bottom_nav slot 1; slot 0 is the tagged root, cast to FrameLayout for
   * customBottomNav, which is why mapBindings is asked for 2 slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fake_bottom_nav, 1);
  }

  public WidgetBottomNavigationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private WidgetBottomNavigationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (LinearLayout) bindings[1]
        );
    // The root's tag is cleared first, then setRootTag stores this binding on it, then
    // invalidateAll marks the binding dirty and requests a rebind.
    this.customBottomNav.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Field initializers run after super returns, so this call in the constructor overwrites the
   * all-ones start value with 1; the value stays 1 until executeBindings sets it to 0.
   */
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
