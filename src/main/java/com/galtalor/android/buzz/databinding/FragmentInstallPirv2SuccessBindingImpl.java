/*
 * Binds a Page080_SuccessViewModel to the layout's AnimatedHeaderContent view by giving that view
 * the model's animated-header view model. mDirtyFlags links the steps: the constructor and
 * invalidateAll set 0x2, setViewModel ORs in 0x1, and each then calls requestRebind.
 * executeBindings takes and clears the bits and updates the view when either bit is set. Since
 * only one derived value reaches the template, both bits lead to the same work.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public class FragmentInstallPirv2SuccessBindingImpl extends FragmentInstallPirv2SuccessBinding {

  public FragmentInstallPirv2SuccessBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of size 1 whose index 0 is the tagged header view, which the
    // superclass stores as animatedHeaderContentTemplate.
    super(bindingComponent, root, 0,
        (AnimatedHeaderContent) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.animatedHeaderContentTemplate.setTag(null);
    // Links root to this binding so the binding can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs, dropping earlier bits; 0x2 alone already makes
          // executeBindings read the model again.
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
    // Any other id returns false, so callers can tell this layout has no such variable; a
    // viewModel value of the wrong type fails at the cast.
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page080_SuccessViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page080_SuccessViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the viewModel property, then schedules the pass that reads the new
    // model.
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
      // Snapshot and clear under the lock. Example: flags 0x1 give 0x1 & 0x3 = 1, so the header is
      // updated; with mViewModel null it receives null.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel animatedHeaderContentViewModel = null;

    if (((dirtyFlags & 0x3L) != 0)) {

          if (mViewModel != null) {
            // read com.galtalor.android.buzz.activity.installation.pirv2.pages.Page080_SuccessViewModel.animatedHeaderContentViewModel
            animatedHeaderContentViewModel = mViewModel.getAnimatedHeaderContentViewModel();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.animatedHeaderContentTemplate.setViewModel(animatedHeaderContentViewModel);
    }
  }
  // dirty flag
  // bit 0 (0x1L): viewModel changed; bit 1 (0x2L): full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
