/*
 * Binds the scenarios settings screen to its view model, whose progressBarIsLoading observable int
 * sets the progress bar's visibility. setViewModel, invalidateAll and change callbacks from that
 * observable each set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears the bits, moves the listener to the current observable and writes the value to the
 * bar.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivitySettingsScenariosBindingImpl extends ActivitySettingsScenariosBinding {

    /**
     * Only content_frame is found by id, at slot 2. Slots 0 and 1 are the tagged root FrameLayout
     * and the progress bar.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 2);
    }

    public ActivitySettingsScenariosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySettingsScenariosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which progressBarIsLoading uses as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Together with 0x2 (model replaced) and 0x1
                // (observable changed) it makes up the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.viewModel returns false without changing state.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        // Only fieldId 0, the whole-value change sent by ObservableInt.set, marks the progress
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during this pass
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;
        com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivityViewModel viewModel = mViewModel;
        int viewModelProgressBarIsLoadingGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progressBarIsLoading
                    viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                }
                // With no model this registers null, which drops any listener left on slot 0 from
                // a previous model.
                updateRegistration(0, viewModelProgressBarIsLoading);


                if (viewModelProgressBarIsLoading != null) {
                    // read viewModel.progressBarIsLoading.get()
                    viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int goes straight to setVisibility, so it must be View.VISIBLE (0), INVISIBLE
            // (4) or GONE (8). With no model it stays 0 and the bar is visible.
            this.progress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding pass.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
