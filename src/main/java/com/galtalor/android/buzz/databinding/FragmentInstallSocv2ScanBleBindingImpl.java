/*
 * Sends the header view model of a Page020_ScanBLEViewModel to the layout's AnimatedHeaderContent
 * through the template's setViewModel. mDirtyFlags records pending work: 0x1 comes from
 * setViewModel and 0x2 from invalidateAll, and each call sets its bit under the object's lock and
 * requests a rebind. executeBindings clears the bits and, if the 0x3 mask matched, pushes the
 * header model, or null when no model is set. Nothing is observed, so changes inside the model
 * need another setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.socv2.pages.Page020_ScanBLEViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallSocv2ScanBleBindingImpl extends FragmentInstallSocv2ScanBleBinding {

  public FragmentInstallSocv2ScanBleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One view is mapped from the tree; slot 0 is the header template, and a field count of 0
    // means no fields are observed.
    super(bindingComponent, root, 0
        , (AnimatedHeaderContent) mapBindings(bindingComponent, root, 1, null, null)[0]
        );
    this.animatedHeaderContentTemplate.setTag(null);
    setRootTag(root);
    // Called last, after the field initializer has set every bit, so the flags become 0x2 and the
    // first pass binds whatever model is present.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Schedules a pending rebind for later rather than running executeBindings here.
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
      setViewModel((Page020_ScanBLEViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Page020_ScanBLEViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps any pending 0x2, so flags of 0x2 become 0x3, which still means one update.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to react to, so every report is declined.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits in one locked step lets a model set during this pass raise a
      // fresh bit and get its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Page020_ScanBLEViewModel viewModel = mViewModel;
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
