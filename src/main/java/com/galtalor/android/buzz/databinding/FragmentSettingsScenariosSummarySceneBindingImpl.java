/*
 * Binds the scenarios summary view model to a single root view of type JalsaDex. setViewModel and
 * invalidateAll mark bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object lock, reads getJalsaDexVM() from the model and hands it to
 * setJalsaDexViewModelList on the root. No observable fields are registered, so model changes
 * reach the view only through a new setViewModel or invalidateAll call.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsScenariosSummarySceneBindingImpl extends FragmentSettingsScenariosSummarySceneBinding {

  @NonNull
  public final com.lorvivik.protect.templates.v2.jalsadex.JalsaDex mboundView0;
    // bit 0: view model changed, bit 1: full rebind requested
    public long mDirtyFlags = -1;

  public FragmentSettingsScenariosSummarySceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses one binding slot and no include or id tables, so slot 0 is the layout root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private FragmentSettingsScenariosSummarySceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (com.lorvivik.protect.templates.v2.jalsadex.JalsaDex) bindings[0];
    this.mboundView0.setTag(null);

    setRootTag(root);
    // Sets bit 1 so the first executeBindings pushes data even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which is fine because any set bit still falls inside the 0x3
        // mask.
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

  /**
   * Returns false for any id other than viewModel; for viewModel it returns true even when the
   * value is null.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (com.galtalor.android.buzz.BR.viewModel == variableId) {
        setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsSummarySceneFragmentViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsSummarySceneFragmentViewModel ViewModel) {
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
      // If setViewModel runs during binding, it sets bit 0 again and requests another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel jalsaDexVMViewModel = null;
    com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsSummarySceneFragmentViewModel viewModel = mViewModel;

    // Example: after construction the flags are 0x2, and setViewModel makes them 0x3; either way
    // flags & 0x3 is nonzero, so the adapter runs.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves jalsaDexVMViewModel null, and the adapter is still called
                // with null.
                if (viewModel != null) {
                    // read viewModel.jalsaDexVM
                    jalsaDexVMViewModel = viewModel.getJalsaDexVM();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.mboundView0, jalsaDexVMViewModel);
    }
  }
}
