/*
 * Concrete binding for widget_site_chooser, built from an array of roots. mapBindings fills a
 * 4-element array, using a static id table for the title, chevron and invites views. Slot 0 holds
 * the RelativeLayout container. The private constructor casts the slots into the base-class
 * fields. With no variables or observed fields, binding reduces to setting and clearing one dirty
 * bit.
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

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public class WidgetSiteChooserBindingImpl extends WidgetSiteChooserBinding {
  /**
   * R.id.toolbar_site_title maps to 1, toolbar_chevron to 2 and toolbar_site_nb_invites to 3.
   * These indices must match the casts in the private constructor, where slot 2 becomes
   * toolbarChevron and slot 3 becomes toolbarSiteNbInvites.
   */
  @Nullable
  public static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.toolbar_site_title, 1);
    viewIdToIndex.put(R.id.toolbar_chevron, 2);
    viewIdToIndex.put(R.id.toolbar_site_nb_invites, 3);
  }

  public WidgetSiteChooserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Four slots cover container slot 0 and the three mapped ids.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, null, viewIdToIndex));
  }
  private WidgetSiteChooserBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the base root, and slot 0 is cast to RelativeLayout for
    // toolbarSiteContainer.
    super(bindingComponent, roots[0], 0
        , (TintableImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.toolbarSiteContainer.setTag(null);
    // Attaches this binding to each root view so that later lookups on any of them return it.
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
      // True until executeBindings resets the flag to 0.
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
      // Nothing is bound, so clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
