/*
 * Concrete binding for the bold-information layout. The constructor maps the root ConstraintLayout
 * and the two nested cells, records the binding on the root and marks it dirty. Because the layout
 * declares no variables, the dirty flag is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings checks it, each under the instance lock.
 */
package com.lorvivik.protect.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.components.R;

public class TitleContentCellBoldInformationBindingImpl extends TitleContentCellBoldInformationBinding {

  /**
   * tcc takes slot 1 and tccBoldInformation slot 2. With the root in slot 0, mapBindings is sized
   * 3.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tcc, 1);
    sViewsWithIds.put(R.id.tccBoldInformation, 2);
  }

  public TitleContentCellBoldInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, sViewsWithIds));
  }
  private TitleContentCellBoldInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Each slot is cast to its custom cell type; a view of another type under that id would fail
    // the cast here.
    super(bindingComponent, roots[0], 0
            , (com.lorvivik.protect.components.cell.titlecontent.TitleContentCell) bindings[1]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[2]
            );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(roots);
    // Comes after setRootTag, so the first rebind is requested only once the binding is fully
    // attached.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so changes never mark anything dirty.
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
