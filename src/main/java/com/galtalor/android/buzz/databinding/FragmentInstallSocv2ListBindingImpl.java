/*
 * Keeps the JalsaDex view in step with a Page021_SocListViewModel by using dirty bits.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the object lock and pushes the view model's
 * jalsaDexViewModel through a static adapter. Bit 0x1 marks a new view model and 0x2 a full
 * refresh; no observable fields are registered, so onFieldChange never adds work.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSocv2ListBindingImpl extends FragmentInstallSocv2ListBinding {

    public FragmentInstallSocv2ListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects tagged views into a one-slot array; slot 0 is the JalsaDex root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallSocv2ListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.jalsadex.JalsaDex) bindings[0]
            );
        this.jalsaDex.setTag(null);
        setRootTag(root);
        // Field initialisers already set mDirtyFlags to all ones; this narrows it to 0x2, so a
        // first pass runs even if no view model is ever set.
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
        // Any other id returns false, so generic callers learn this layout lacks that variable. A
        // value of the wrong type throws ClassCastException at the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.socv2.pages.Page021_SocListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.socv2.pages.Page021_SocListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside one lock. A setViewModel that arrives mid-pass
        // therefore leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.jalsadex.JalsaDexViewModel viewModelJalsaDexViewModel = null;
        com.galtalor.android.buzz.activity.installation.socv2.pages.Page021_SocListViewModel viewModel = mViewModel;

        // Example: after setViewModel only 0x1 is set, and 0x1 & 0x3 is nonzero, so the inner view
        // model is read. A null viewModel leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.jalsaDexViewModel
                    viewModelJalsaDexViewModel = viewModel.getJalsaDexViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reached on every pass with a dirty bit, passing null whenever mViewModel is null.
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setJalsaDexViewModelList(this.jalsaDex, viewModelJalsaDexViewModel);
        }
    }
    /**
     * Every later read and write of this field happens inside synchronized(this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
