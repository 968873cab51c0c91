/*
 * Gives the layout's ContentPager view the pager view model held by a Page045_WallAdviceViewModel.
 * mDirtyFlags records pending work: the constructor and invalidateAll write 0x2, and setViewModel
 * adds 0x1. Each then calls requestRebind. executeBindings consumes the flags under the lock and
 * sets the pager's view model when either bit was set, or null when no model is bound.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public class FragmentInstallPirv2WallAdviceBindingImpl extends FragmentInstallPirv2WallAdviceBinding {

  public FragmentInstallPirv2WallAdviceBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 0 of the one-entry array from mapBindings is the tagged ContentPager view, stored by
    // the superclass as illustrationContentPagerTemplate.
    super(bindingComponent, root, 0,
        (ContentPager) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.illustrationContentPagerTemplate.setTag(null);
    // Associates root with this binding so the binding can be retrieved from the view later.
    setRootTag(root);
    // Overwrites the all-ones initial value with 0x2, so a first pass is both pending and
    // scheduled.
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
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page045_WallAdviceViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page045_WallAdviceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR preserves a pending 0x2; a setter never cancels a requested full rebind.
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
      // Clearing inside the same lock means a change during the update below re-marks the flags
      // for another pass; for example, 0x1 & 0x3 = 1, so the pager gets the new model.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel contentPagerViewModel = null;

    if (((dirtyFlags & 0x3L) != 0)) {

          if (mViewModel != null) {
            // read com.galtalor.android.buzz.activity.installation.pirv2.pages.Page045_WallAdviceViewModel.contentPagerViewModel
            contentPagerViewModel = mViewModel.getContentPagerViewModel();
          }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.illustrationContentPagerTemplate.setViewModel(contentPagerViewModel);
    }
  }
  // dirty flag
  // bit 0 (0x1L): viewModel changed; bit 1 (0x2L): full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}
