/*
 * Connects a Page070_TestViewModel to the layout's ContentButtons view by passing along the
 * model's content-buttons view model. State lives in mDirtyFlags: the constructor and
 * invalidateAll store 0x2, and setViewModel adds 0x1. Both then call requestRebind.
 * executeBindings swaps the flags to zero under the lock and updates the template when any of the
 * two bits was set.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public class FragmentInstallPirv2TestBindingImpl extends FragmentInstallPirv2TestBinding {

  public FragmentInstallPirv2TestBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 0 of the single-entry array from mapBindings is the tagged ContentButtons view; with 0
    // local fields nothing is observed, matching onFieldChange returning false.
    super(bindingComponent, root, 0,
        (ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the tag that mapBindings used to locate the view.
    this.contentButtonsTemplate.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x2, so the first pass always pushes a value to the
    // template, even a null one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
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
    // Only BR.viewModel is accepted; the result tells callers whether this layout declares the
    // variable.
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page070_TestViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page070_TestViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2, so a full rebind requested earlier is not lost by this update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means changes made during the update below mark a
      // new pass; for example, 0x3 & 0x3 = 3, so the buttons are updated once for both reasons.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel contentButtonsViewModel = null;

    if (((dirtyFlags & 0x3L) != 0)) {

          if (mViewModel != null) {
            // read com.galtalor.android.buzz.activity.installation.pirv2.pages.Page070_TestViewModel.contentButtonsViewModel
            contentButtonsViewModel = mViewModel.getContentButtonsViewModel();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.contentButtonsTemplate.setViewModel(contentButtonsViewModel);
    }
  }
  // dirty flag
  // bit 0 (0x1L): viewModel changed; bit 1 (0x2L): full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
