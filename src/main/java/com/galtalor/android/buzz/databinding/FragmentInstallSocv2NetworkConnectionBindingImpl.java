/*
 * Feeds a Page040_NetworkConnectionViewModel into the layout's AnimatedHeaderContent by passing
 * the model's header view model to the template's setViewModel. Pending work is kept as bits in
 * mDirtyFlags: invalidateAll and setViewModel set bits and request a rebind, and executeBindings
 * takes and clears them, updating the template when either bit was set. No fields are observed, so
 * changes inside the view model reach the template only after another setViewModel or
 * invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.socv2.pages.Page040_NetworkConnectionViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallSocv2NetworkConnectionBindingImpl extends FragmentInstallSocv2NetworkConnectionBinding {

  public FragmentInstallSocv2NetworkConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects one view from the tree into a one-slot array; slot 0 is the header
    // template, and a local field count of 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (AnimatedHeaderContent) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.animatedHeaderContentTemplate.setTag(null);
    setRootTag(root);
    // The field initializer has just set every bit; this narrows the flags to 0x2 so the first
    // pass still pushes the current, possibly null, model.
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
    // Any other id leaves the binding unchanged and returns false; a value of the wrong type fails
    // the cast with ClassCastException.
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((Page040_NetworkConnectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Page040_NetworkConnectionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2, so flags of 0x2 after construction become 0x3, and both bits
      // together still lead to a single update.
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
      // Copying and zeroing under one lock means a setViewModel during this pass sets a fresh bit
      // and schedules its own rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Page040_NetworkConnectionViewModel viewModel = mViewModel;
    AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModel = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.animatedHeaderContentViewModel
          viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModel);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
