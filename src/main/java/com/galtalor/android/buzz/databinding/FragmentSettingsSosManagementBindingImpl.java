/*
 * Finds the eleven views of the SOS management layout and hands them to the base binding, without
 * tracking observables or variables. One dirty bit marks a pending full bind, and executeBindings
 * only clears it because no view values are bound.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class FragmentSettingsSosManagementBindingImpl extends FragmentSettingsSosManagementBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Every view here is found by id and gets its own slot; slot 0 is left for the root
    // LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.container_presence, 2);
    sViewsWithIds.put(R.id.sosManagementTitleSection, 3);
    sViewsWithIds.put(R.id.spinner_sos, 4);
    sViewsWithIds.put(R.id.sos_description, 5);
    sViewsWithIds.put(R.id.container_presence_guest, 6);
    sViewsWithIds.put(R.id.sos_keycode, 7);
    sViewsWithIds.put(R.id.sos_keycode_description, 8);
    sViewsWithIds.put(R.id.container_shutter, 9);
    sViewsWithIds.put(R.id.sos_silent_keycode, 10);
    sViewsWithIds.put(R.id.sos_silent_keycode_description, 11);
  }

  public FragmentSettingsSosManagementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots cover the root at 0 plus the eleven ids mapped above, 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private FragmentSettingsSosManagementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means this binding registers no observables.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ProgressBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[3]
        , (android.widget.EditText) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.Spinner) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses, and it marks a pending full bind.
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
    // Accepts any variable id and stores nothing, since the binding has no variable fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observables no field change applies, so none asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no bound values to push into views, so a pass only clears the flag and
    // hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
