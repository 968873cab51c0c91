/*
 * Connects a Page012_ResetSocViewModel to the layout's ContentButtons template by handing the
 * template the model's ContentButtonsViewModel. Bits in mDirtyFlags record pending work: 0x1 after
 * setViewModel and 0x2 after invalidateAll. Both calls request a rebind, and executeBindings
 * clears the bits and updates the template once if either was set. No fields are observed, so
 * onFieldChange declines every report and only those two calls trigger an update.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.socv2.pages.Page012_ResetSocViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallSocv2ResetSocBindingImpl extends FragmentInstallSocv2ResetSocBinding {

  public FragmentInstallSocv2ResetSocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a one-slot array from the view tree; slot 0 holds the buttons template,
    // and a local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (ContentButtons) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    // Clears the found view's tag, and setRootTag then records this binding on the root view.
    this.contentButtonsTemplate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops a pending 0x1 bit, which does no harm: 0x2 alone passes the 0x3 mask,
        // and executeBindings rereads mViewModel anyway.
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
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((Page012_ResetSocViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Page012_ResetSocViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding hear about the new model before the scheduled rebind runs.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Page012_ResetSocViewModel viewModel = mViewModel;
    ContentButtonsViewModel viewModelContentButtonsViewModel = null;

    // The 0x3 mask covers both bits, so 0x1, 0x2 or 0x3 each cause one read and one push, while 0
    // skips the update.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model the local stays null, so the template is given null.
        if (viewModel != null) {
          // read viewModel.contentButtonsViewModel
          viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.contentButtonsTemplate.setViewModel(viewModelContentButtonsViewModel);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
