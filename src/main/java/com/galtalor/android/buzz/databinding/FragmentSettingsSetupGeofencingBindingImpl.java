/*
 * Locates the four geofencing views by id and passes them to the base constructor. It binds no
 * variables, so its single dirty bit only marks that a pass is pending.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentSettingsSetupGeofencingBindingImpl extends FragmentSettingsSetupGeofencingBinding {

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 left for the root.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.geofence_map, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.geofencing_setup_btn, 3);
    sViewsWithIds.put(R.id.geofencing_setup_explain, 4);
  }
    public long mDirtyFlags = -1;

  public FragmentSettingsSetupGeofencingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses five slots: the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private FragmentSettingsSetupGeofencingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 4 are cast in the order the ids were mapped; slot 0, the root, must be a
    // RelativeLayout or the cast below throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.google.android.gms.maps.MapView) bindings[1]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ProgressBar) bindings[2]
        );
    ((android.widget.RelativeLayout) bindings[0]).setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, and hasPendingBindings reports true until executeBindings resets
        // it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // no bound variables: only clear the dirty flags
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
