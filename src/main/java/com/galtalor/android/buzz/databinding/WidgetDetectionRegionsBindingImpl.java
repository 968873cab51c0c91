/*
 * Concrete binding for widget_detection_regions that builds a 32-slot array from one or more root
 * views and passes each slot to the matching constructor parameter of the abstract binding. Slot
 * numbers come from sViewsWithIds for views with ids, and slot 0 holds the main container. The
 * layout has no variables or observed fields, so setVariable stores nothing, onFieldChange returns
 * false and executeBindings only clears the dirty flag.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.GridContainerRelativeLayout;

public class WidgetDetectionRegionsBindingImpl extends WidgetDetectionRegionsBinding  {

  /**
   * Maps 31 ids to slots: the privacy and offline views take 1 to 4, the grid container 5, the
   * grip image 6, the grid views 7 to 30, and circularLoadingCell 31. An id grid_r_c lands in slot
   * 7 + 6r + c; for example, grid_2_3 gives 7 + 12 + 3 = 22.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_privacy, 1);
    sViewsWithIds.put(R.id.text_privacy, 2);
    sViewsWithIds.put(R.id.container_offline, 3);
    sViewsWithIds.put(R.id.text_offline, 4);
    sViewsWithIds.put(R.id.grid_container, 5);
    sViewsWithIds.put(R.id.grip_pic, 6);
    sViewsWithIds.put(R.id.grid_0_0, 7);
    sViewsWithIds.put(R.id.grid_0_1, 8);
    sViewsWithIds.put(R.id.grid_0_2, 9);
    sViewsWithIds.put(R.id.grid_0_3, 10);
    sViewsWithIds.put(R.id.grid_0_4, 11);
    sViewsWithIds.put(R.id.grid_0_5, 12);
    sViewsWithIds.put(R.id.grid_1_0, 13);
    sViewsWithIds.put(R.id.grid_1_1, 14);
    sViewsWithIds.put(R.id.grid_1_2, 15);
    sViewsWithIds.put(R.id.grid_1_3, 16);
    sViewsWithIds.put(R.id.grid_1_4, 17);
    sViewsWithIds.put(R.id.grid_1_5, 18);
    sViewsWithIds.put(R.id.grid_2_0, 19);
    sViewsWithIds.put(R.id.grid_2_1, 20);
    sViewsWithIds.put(R.id.grid_2_2, 21);
    sViewsWithIds.put(R.id.grid_2_3, 22);
    sViewsWithIds.put(R.id.grid_2_4, 23);
    sViewsWithIds.put(R.id.grid_2_5, 24);
    sViewsWithIds.put(R.id.grid_3_0, 25);
    sViewsWithIds.put(R.id.grid_3_1, 26);
    sViewsWithIds.put(R.id.grid_3_2, 27);
    sViewsWithIds.put(R.id.grid_3_3, 28);
    sViewsWithIds.put(R.id.grid_3_4, 29);
    sViewsWithIds.put(R.id.grid_3_5, 30);
    sViewsWithIds.put(R.id.circularLoadingCell, 31);
  }

  public WidgetDetectionRegionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The 32 passed to mapBindings must exceed the highest slot in sViewsWithIds, which is 31, so
    // adding a view with an id needs both a new slot and a larger count.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 32, null, sViewsWithIds));
  }
  private WidgetDetectionRegionsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The arguments follow the superclass parameter order, not slot order, so slot 31 comes first
    // for circularLoadingCell and slot 0 is passed near the end as mainContainer.
    super(bindingComponent, roots[0], 0
        , (ProgressBar) bindings[31]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[1]
        , (View) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (View) bindings[11]
        , (View) bindings[12]
        , (View) bindings[13]
        , (View) bindings[14]
        , (View) bindings[15]
        , (View) bindings[16]
        , (View) bindings[17]
        , (View) bindings[18]
        , (View) bindings[19]
        , (View) bindings[20]
        , (View) bindings[21]
        , (View) bindings[22]
        , (View) bindings[23]
        , (View) bindings[24]
        , (View) bindings[25]
        , (View) bindings[26]
        , (View) bindings[27]
        , (View) bindings[28]
        , (View) bindings[29]
        , (View) bindings[30]
        , (GridContainerRelativeLayout) bindings[5]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        );
    // Only mainContainer, in slot 0, has its tag cleared; setRootTag(roots) then stores this
    // binding on every root view, before invalidateAll requests the first rebind.
    this.mainContainer.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  /**
   * Replaces the all-ones start value with 1 under this object's lock; hasPendingBindings stays
   * true until executeBindings sets the flag to 0.
   */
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
