/*
 * Locates the views of discovery_v1 once, at construction, and passes them to the abstract
 * binding. No variables or observable fields are bound, so the dirty flags only record whether a
 * rebind is pending. Construction runs mapBindings, casts each slot to its view type and tags the
 * root. invalidateAll then schedules a rebind, which executeBindings completes by clearing the
 * flags.
 */
package com.lorvivik.protect.templates.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvivik.protect.templates.R;

public class DiscoveryV1BindingImpl extends DiscoveryV1Binding {

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 holds the root, so with six
   * slots the ids take 1 to 5; for example, discoveryButton lands in bindings[5].
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.discoveryImg, 2);
    sViewsWithIds.put(R.id.discoveryTitle, 3);
    sViewsWithIds.put(R.id.discoveryRecyclerView, 4);
    sViewsWithIds.put(R.id.discoveryButton, 5);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1, and
   * executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public DiscoveryV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 must cover the root slot plus the highest index in sViewsWithIds, or the casts
    // below would read past the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private DiscoveryV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[5]
        , (AppCompatImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        );
    ((ScrollView) bindings[0]).setTag(null);
    // The root ScrollView in slot 0 has no field of its own; its tag is cleared just above and
    // then replaced here so the view maps back to this binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Rebinding is only scheduled, not run, so several invalidations before the next frame
    // collapse into one executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Returns true for any id without storing the value, so every set call reports success.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to apply; clearing the flags makes hasPendingBindings report false until
    // the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
