/*
 * Concrete binding for icon_title_switch_card. It finds the six child views, hands them to the
 * parent's fields, and tracks a pending-rebind flag. The constructor maps views, resets the root
 * tags, then invalidates to set the flag and request a rebind. executeBindings clears the flag.
 * With no bound variables or observed fields, rebinding leaves the switch, loading cell and texts
 * untouched.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.common.QuietSwitchCompat;
import com.lorvivik.protect.components.common.TintableImageView;

public class IconTitleSwitchCardBindingImpl extends IconTitleSwitchCardBinding {
  @Nullable
  public static final SparseIntArray viewIdIndices = new SparseIntArray();

  static {
    // Children occupy slots 1 to 6, with slot 0 for the root. For example, R.id.itscdLoading maps
    // to 5, and bindings[5] is cast to CircularLoadingCell.
    viewIdIndices.put(R.id.itscdIconLeft, 1);
    viewIdIndices.put(R.id.itscdTitle, 2);
    viewIdIndices.put(R.id.itscdSubtitle, 3);
    viewIdIndices.put(R.id.barrier, 4);
    viewIdIndices.put(R.id.itscdLoading, 5);
    viewIdIndices.put(R.id.itscdSwitchRight, 6);
  }

  public long dirtyFlags = -1;
  public IconTitleSwitchCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The value 7 sizes the array for the root plus six ids.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, null, viewIdIndices));
  }
  @SuppressWarnings("unchecked")
  private IconTitleSwitchCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The argument order follows the parent constructor, not the slot numbers. The loading cell
    // from slot 5 comes third and the switch from slot 6 comes fifth.
    super(bindingComponent, roots[0], 0
        , (Barrier) bindings[4]
        , (TintableImageView) bindings[1]
        , (CircularLoadingCell) bindings[5]
        , (TextView) bindings[3]
        , (QuietSwitchCompat) bindings[6]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Once the root's layout tag has been cleared, setRootTag stores this binding on the root
    // view.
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
      // Executing bindings here only resets the flag, which makes hasPendingBindings return false
      // until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
