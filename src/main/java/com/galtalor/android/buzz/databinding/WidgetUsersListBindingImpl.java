/*
 * Concrete binding for widget_users_list, built from an array of roots. mapBindings fills four
 * slots, and the private constructor casts them into the base fields: slot 0 is the title
 * container, 1 the RecyclerView, 2 the empty-state TextView and 3 the title text. There are no
 * variables or observed fields, so binding is one dirty bit that executeBindings clears.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;

public class WidgetUsersListBindingImpl extends WidgetUsersListBinding {
  /**
   * Only the title text has an entry, at slot 3. Slots 0 to 2 have no entry here, and the
   * constructor clears the tags on exactly those three views.
   */
  @Nullable
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.userslist_title, 3);
  }

  public WidgetUsersListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Four slots, matching the four fields of the base class.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, viewIdToIndex));
  }
  private WidgetUsersListBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the base root, and slot 0 is cast to RelativeLayout for containerTitle.
    super(bindingComponent, roots[0], 0
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        );
    this.containerTitle.setTag(null);
    this.listUsers.setTag(null);
    this.userslistNoUsers.setTag(null);
    // Stores this binding on every root so that a lookup from any of them finds it.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single pending bit and schedules a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings resets the flag.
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
      // With nothing to bind, the pass only clears the flag and leaves the list and texts
      // untouched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
