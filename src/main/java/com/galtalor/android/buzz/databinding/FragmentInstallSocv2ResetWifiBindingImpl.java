/*
 * Pushes a Page120_ResetWifiViewModel's IllustrationContentViewModel into the layout's
 * IllustrationContent view through
 * LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel. Pending updates are
 * bits in mDirtyFlags: setViewModel ORs in 0x1, invalidateAll writes 0x2, and each then requests a
 * rebind. executeBindings takes and clears the bits under the object's lock and calls the adapter
 * once when any bit was set. No field is observed, so only those two calls refresh the
 * illustration.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.socv2.pages.Page120_ResetWifiViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallSocv2ResetWifiBindingImpl extends FragmentInstallSocv2ResetWifiBinding {

  public FragmentInstallSocv2ResetWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings pulls exactly one view from the tree; index 0 is the illustration template, and
    // the field count of 0 leaves nothing observed.
    super(bindingComponent, root, 0
        , (IllustrationContent) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.illustrationContentTemplate.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2, so the first pass runs and passes the model, or
    // null, to the adapter.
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
        // Any set bit, whether from setViewModel or invalidateAll, counts as pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Other ids return false without touching the binding; a value of the wrong type throws
    // ClassCastException at the cast.
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((Page120_ResetWifiViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Page120_ResetWifiViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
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
      // Reading and clearing together under the lock means a model set during this pass raises a
      // new bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Page120_ResetWifiViewModel viewModel = mViewModel;
    IllustrationContentViewModel viewModelIllustrationContentViewModel = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // Without a model the local stays null, and the adapter receives null.
        if (viewModel != null) {
          // read viewModel.illustrationContentViewModel
          viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Applied through LorvivikProtectTemplatesDataBindingAdapters instead of a setter on the view.
      // It runs for 0x1, 0x2 or both.
      LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModel);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
