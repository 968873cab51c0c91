/*
 * Feeds a Page100_TestFailViewModel's illustration-content view model to the layout's
 * IllustrationContent view. The constructor finds the view and calls invalidateAll, which sets
 * mDirtyFlags to 0x2. setViewModel adds 0x1. Both call requestRebind, and executeBindings later
 * reads and clears the flags under the lock. When either bit is set, executeBindings hands the
 * derived value on to the view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public class FragmentInstallPirv2TestFailBindingImpl extends FragmentInstallPirv2TestFailBinding {

  public FragmentInstallPirv2TestFailBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the tagged IllustrationContent view at index 0; the superclass keeps it
    // as errorTemplate, and 0 local fields leaves nothing to observe.
    super(bindingComponent, root, 0,
        (IllustrationContent) mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Removes the tag that mapBindings used to find the view.
    this.errorTemplate.setTag(null);
    setRootTag(root);
    // Replaces the all-ones field initializer with 0x2, so the first pass always updates
    // errorTemplate.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // A plain assignment drops any pending 0x1, which loses nothing because 0x2 already
          // forces a fresh read of the model.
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
    // Returns false for ids this layout does not declare; a viewModel of another type fails at the
    // cast.
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page100_TestFailViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page100_TestFailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the viewModel property before the rebind is scheduled.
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
      // Locked snapshot and reset. Example: 0x2 from construction gives 0x2 & 0x3 = 2, so the
      // getter is read if a model exists.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel illustrationContentViewModel = null;

    if (((dirtyFlags & 0x3L) != 0)) {

          if (mViewModel != null) {
            // read com.galtalor.android.buzz.activity.installation.pirv2.pages.Page100_TestFailViewModel.illustrationContentViewModel
            illustrationContentViewModel = mViewModel.getIllustrationContentViewModel();
          }
    }
    // Unlike the other pages, the value goes through LorvivikProtectTemplatesDataBindingAdapters
    // rather than a setter on the view. It gets null when there is no view model.
    if ((dirtyFlags & 0x3L) != 0) {
      com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, illustrationContentViewModel);
    }
  }
  // dirty flag
  // bit 0 (0x1L): viewModel changed; bit 1 (0x2L): full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
