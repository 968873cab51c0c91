/*
 * Concrete binding for the email editing layout that only locates views: it finds the seven child
 * views by id, clears the root's binding tag and keeps no view model or observable state.
 * mDirtyFlags still drives the library's rebind cycle, with invalidateAll setting the single
 * full-refresh bit and executeBindings clearing it without touching any view.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;

public class FragmentEmailEditingBindingImpl extends FragmentEmailEditingBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root ScrollView and slots 1 to 7 are filled by these id lookups, matching the
    // eight slots passed to mapBindings; the casts in the constructor read each slot back as its
    // view type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_not_validated, 1);
    sViewsWithIds.put(R.id.txt_email, 2);
    sViewsWithIds.put(R.id.btn_receive, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.edit_new_email, 5);
    sViewsWithIds.put(R.id.edit_confirm_email, 6);
    sViewsWithIds.put(R.id.btn_validate, 7);
  }

  public FragmentEmailEditingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private FragmentEmailEditingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0, since no observables are registered for this layout.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatButton) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    ((ScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 so hasPendingBindings reports true until the
    // first pass.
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound, so a pass only resets the flags; hasPendingBindings then reports false
        // until invalidateAll sets 0x1 again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
