/*
 * Binds the single root view, a FlexibleHeader, to the value held in the view model's
 * flexibleHeaderViewModel observable. setViewModel and a change of that observable each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings then copies and clears the bits, re-reads
 * the observable, moves the listener registration to it and hands the current value to
 * setFlexibleHeaderViewModelList. The constructor maps the views and then calls invalidateAll, so
 * the first pass always runs.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for fragment_install_pirv2_name. The root, tagged
 * "layout/fragment_install_pirv2_name_0", is the template bound to viewModel.flexibleHeaderViewModel.get().
 */
public class FragmentInstallPirv2NameBindingImpl extends FragmentInstallPirv2NameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because only the tagged root is looked up, so mapBindings needs no include
        // or id tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInstallPirv2NameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the tagged views in an array of size 1,
        // where index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallPirv2NameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: only the flexibleHeaderViewModel observable is watched, under local id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, where bind and
        // DataBindingUtil.getBinding look for it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) is full invalidation; it replaces the all-ones start value and
                // falls inside mask 0x7 in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set by setViewModel, a field change or invalidateAll that executeBindings
            // has not yet cleared counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.pirv2.pages.Page050_NameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page050_NameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) lies inside mask 0x7, so the next pass re-reads flexibleHeaderViewModel
            // from the new object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the observable registered by updateRegistration(0, ...) in
            // executeBindings; other ids return false.
            case 0 :
                return onChangeViewModelFlexibleHeaderViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlexibleHeaderViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModel, int fieldId) {
        // BR._all (0) means the whole observable changed, as ObservableField.set reports; only
        // then is flag 0 set and true returned to ask for a rebind.
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views update sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.pirv2.pages.Page050_NameViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel> viewModelFlexibleHeaderViewModel = null;
        com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel viewModelFlexibleHeaderViewModelGet = null;

        // 0x7 covers all three flags, so a field change, a new view model or full invalidation
        // each re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
                // This also runs with null, which drops the listener on a previous view model's
                // observable.
                updateRegistration(0, viewModelFlexibleHeaderViewModel);


                if (viewModelFlexibleHeaderViewModel != null) {
                    // read viewModel.flexibleHeaderViewModel.get()
                    viewModelFlexibleHeaderViewModelGet = viewModelFlexibleHeaderViewModel.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0 && viewModelFlexibleHeaderViewModelGet != null) {
            // The view takes a non-null view model: it is bound once there is one.
            // api target 1

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.mboundView0, viewModelFlexibleHeaderViewModelGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.flexibleHeaderViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
