/*
 * Concrete binding for icon_title_cell. It finds the layout's views, passes them to the parent's
 * fields, and keeps a flag that records whether a rebind is pending. The constructor maps the
 * views, fixes the root tags, then calls invalidateAll, which marks the binding dirty and
 * schedules a rebind. executeBindings later clears the flag. No variables or observed fields are
 * bound, so the rebind cycle only moves the flag between its states.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class IconTitleCellBindingImpl extends IconTitleCellBinding {
  @Nullable
  public static final SparseIntArray viewIdIndices = new SparseIntArray();

  static {
    // Each child id gets a fixed slot in the bindings array, and slot 0 is left for the root. For
    // example, R.id.itcTitle maps to 2, so bindings[2] is cast to TextView and handed on as
    // itcTitle.
    viewIdIndices.put(R.id.itcIconLeft, 1);
    viewIdIndices.put(R.id.itcTitle, 2);
    viewIdIndices.put(R.id.itcSubtitle, 3);
    viewIdIndices.put(R.id.barrier, 4);
    viewIdIndices.put(R.id.space, 5);
    viewIdIndices.put(R.id.itcIconRight, 6);
    viewIdIndices.put(R.id.itcChevron, 7);
  }

  /**
   * Starting at -1 makes a new binding report pending work. invalidateAll sets it to 1, and
   * executeBindings sets it to 0.
   */
  public long dirtyFlags = -1;
  public IconTitleCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The array size 8 is the root plus the seven ids registered in viewIdIndices.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, null, viewIdIndices));
  }
  @SuppressWarnings("unchecked")
  private IconTitleCellBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (Barrier) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TintableImageView) bindings[7]
        , (TintableImageView) bindings[1]
        , (TintableImageView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (Space) bindings[5]
        );
    // This clears the layout's own tag on the root, which is used to find that root while mapping.
    // setRootTag then records this binding on the root view.
    this.iconTitleCell.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
      // Nothing is written to the views, so executing bindings only ends the pending state that
      // hasPendingBindings reports.
      this.dirtyFlags = 0;
    }
  }
}
