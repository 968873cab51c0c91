/*
 * Keeps the discover step's views in line with its view model. Three IconTitleCell views get their
 * cell view models, the visibilities of the next button and the ProgressWheel follow two
 * ObservableInt fields, and button clicks call onBtnNextClick. Four dirty bits record what
 * changed: 0x1 for loader visibility, 0x2 for button visibility, 0x4 for the view model and 0x8
 * for a full invalidation. onFieldChange and setViewModel set bits and ask for a rebind.
 * executeBindings then takes the bits, re-reads only the values whose masks they hit, and
 * registers the two observables in slots 0 and 1 as it goes.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSdStepDiscoverBindingImpl extends FragmentInstallSdStepDiscoverBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView1;
    @NonNull
    public final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView2;
    @NonNull
    public final com.lorvivik.protect.components.cell.icontitle.IconTitleCell mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton mboundView4;
    @NonNull
    public final com.pnikosis.materialishprogress.ProgressWheel mboundView5;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public FragmentInstallSdStepDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is needed here. All six array entries are found by binding tags, with index 0
        // the root ScrollView and 1 to 5 the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentInstallSdStepDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for btnNextLoaderVisibility and 1 for btnNextVisibility,
        // matching the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lorvivik.protect.components.cell.icontitle.IconTitleCell) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pnikosis.materialishprogress.ProgressWheel) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 on its own reaches every branch of executeBindings, because 0x8 is part
                // of each mask: 0xf, 0xd, 0xe and 0xc.
                mDirtyFlags = 0x8L;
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
        // Any id other than viewModel is refused with false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_DiscoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_DiscoverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 marks a new view model, and every value is re-read: 0x4 hits 0xd, 0xe and 0xc
            // but not the listener test 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the slots given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnNextLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelBtnNextVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtnNextLoaderVisibility(androidx.databinding.ObservableInt ViewModelBtnNextLoaderVisibility, int fieldId) {
        // 0 is the id for a change of the whole observable
        if (fieldId == 0) {
            // Only whole-value changes of the loader visibility mark flag 0. Returning true lets
            // the base class queue a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnNextVisibility(androidx.databinding.ObservableInt ViewModelBtnNextVisibility, int fieldId) {
        // 0 is the id for a change of the whole observable
        if (fieldId == 0) {
            // The same rule applies to the button visibility, which marks flag 1.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive during this
            // pass set fresh bits. They cause another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both visibility ints default to 0, which is View.VISIBLE. So with no view model or a
        // null observable, both the button and the progress wheel are shown.
        int viewModelBtnNextLoaderVisibilityGet = 0;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelMkg2ViewModel = null;
        int viewModelBtnNextVisibilityGet = 0;
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_DiscoverViewModel viewModel = mViewModel;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelMkg1ViewModel = null;
        androidx.databinding.ObservableInt viewModelBtnNextLoaderVisibility = null;
        com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel viewModelMkg3ViewModel = null;
        androidx.databinding.ObservableInt viewModelBtnNextVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is flags 0, 2 and 3. The loader visibility is re-read when it changed, when
            // the model changed, or on a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnNextLoaderVisibility
                        viewModelBtnNextLoaderVisibility = viewModel.getBtnNextLoaderVisibility();
                    }
                    // Registration runs even with a null observable, which stops the watch on the
                    // previous one.
                    updateRegistration(0, viewModelBtnNextLoaderVisibility);


                    if (viewModelBtnNextLoaderVisibility != null) {
                        // read viewModel.btnNextLoaderVisibility.get()
                        viewModelBtnNextLoaderVisibilityGet = viewModelBtnNextLoaderVisibility.get();
                    }
            }
            // Mask 0xe is flags 1, 2 and 3. For example, a change to btnNextVisibility alone gives
            // dirtyFlags 0x2, which fails 0xd and 0xc and passes 0xe, so only the button
            // visibility is refreshed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnNextVisibility
                        viewModelBtnNextVisibility = viewModel.getBtnNextVisibility();
                    }
                    updateRegistration(1, viewModelBtnNextVisibility);


                    if (viewModelBtnNextVisibility != null) {
                        // read viewModel.btnNextVisibility.get()
                        viewModelBtnNextVisibilityGet = viewModelBtnNextVisibility.get();
                    }
            }
            // The three cell view models come from plain getters, not observables. If they are
            // replaced inside the view model, the cells update only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mkg3ViewModel
                        viewModelMkg3ViewModel = viewModel.getMkg3ViewModel();
                        // read viewModel.mkg2ViewModel
                        viewModelMkg2ViewModel = viewModel.getMkg2ViewModel();
                        // read viewModel.mkg1ViewModel
                        viewModelMkg1ViewModel = viewModel.getMkg1ViewModel();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, all three cells receive null through setItcViewModel.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView1, viewModelMkg1ViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView2, viewModelMkg2ViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.mboundView3, viewModelMkg3ViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it must hold one of the
            // View visibility constants.
            this.mboundView4.setVisibility(viewModelBtnNextVisibilityGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener reads mViewModel at click time, so it is bound only on a full
            // invalidation, not on each model change.
            this.mboundView4.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView5.setVisibility(viewModelBtnNextLoaderVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page010_DiscoverViewModel viewModel = mViewModel;

        // Reading mViewModel once into a local keeps the null check and the call on the same
        // object. With no view model, a click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onBtnNextClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnNextLoaderVisibility
        flag 1 (0x2L): viewModel.btnNextVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
