/*
 * Concrete binding for button_link_cell: it locates the cell's views, hands them to the abstract
 * parent and keeps one dirty bit recording whether a rebind is pending. The layout has no
 * variables or observed fields, so nothing is stored and a rebind only clears that bit.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lorvivik.protect.components.R;

public class ButtonLinkCellBindingImpl extends ButtonLinkCellBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings fills: the button gets 1, the link
   * 2 and the error 3. Slot 0 holds the root ConstraintLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts as all ones and is reset to 1 by invalidateAll in the constructor. Any nonzero value
   * means bindings are pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.blcButton, 1);
    sViewsWithIds.put(R.id.blcLink, 2);
    sViewsWithIds.put(R.id.blcError, 3);
  }

  public ButtonLinkCellBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Four slots: the root plus the three ids above.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, sViewsWithIds));
  }

  private ButtonLinkCellBindingImpl(DataBindingComponent bindingComponent, View[] roots_,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, so the error text in slot 3 comes before
    // the link in slot 2.
    super(bindingComponent, roots_[0], 0, (AppCompatButton) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Records this binding on the root views. invalidateAll then sets the bit and schedules the
    // first pass.
    setRootTag(roots_);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Reports success for every id and value without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to push to the views, so a pass only clears the bit that
      // hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }

}
