/*
 * Concrete binding for activity_setup_env. It finds its twelve views in one mapBindings pass and
 * stores them through the parent constructor. It binds no data, so its only state is mDirtyFlags,
 * which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under a lock
 * on this.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class ActivitySetupEnvBindingImpl extends ActivitySetupEnvBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and slots 1 to 11 follow layout order; for example
    // R.id.edit_client_secret goes to bindings[9].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_back, 1);
    sViewsWithIds.put(R.id.txt_title, 2);
    sViewsWithIds.put(R.id.edit_base_url, 3);
    sViewsWithIds.put(R.id.edit_sso_url, 4);
    sViewsWithIds.put(R.id.edit_info_url, 5);
    sViewsWithIds.put(R.id.edit_video_url, 6);
    sViewsWithIds.put(R.id.edit_websocket, 7);
    sViewsWithIds.put(R.id.edit_client_id, 8);
    sViewsWithIds.put(R.id.edit_client_secret, 9);
    sViewsWithIds.put(R.id.btn_validate, 10);
    sViewsWithIds.put(R.id.btn_revert, 11);
  }

  public ActivitySetupEnvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 12 is slot 0 plus the eleven mapped ids; null is passed because there are no
    // included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActivitySetupEnvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the parent's alphabetical parameter order, so btnRevert takes slot 11
    // before btnValidate takes slot 10.
    super(bindingComponent, root, 0
      , (com.lorvivik.protect.components.common.TintableImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      , (androidx.appcompat.widget.AppCompatButton) bindings[10]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (android.widget.EditText) bindings[3]
      , (android.widget.EditText) bindings[8]
      , (android.widget.EditText) bindings[9]
      , (android.widget.EditText) bindings[5]
      , (android.widget.EditText) bindings[4]
      , (android.widget.EditText) bindings[6]
      , (android.widget.EditText) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    // Drops the tag by which mapBindings recognised the root view.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices because nothing here is bound; the flag only marks that a rebind is
        // due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock so a concurrent invalidateAll or executeBindings is seen either fully
      // or not at all.
      if (mDirtyFlags != 0) {
        return true;
      }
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
        // No fields are observed, so every notification is ignored.
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the entire rebind, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
