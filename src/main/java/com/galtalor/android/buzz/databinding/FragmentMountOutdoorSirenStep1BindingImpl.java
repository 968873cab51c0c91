/*
 * Binds one TextView on the step-one mount screen to the descTestModeForMaster observable of a
 * PageOutdoorSiren_Mount2ViewModel, treating its int as a string resource. setViewModel and the
 * observable's change callback set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes the bits, re-reads the observable, re-registers the listener on it and sets the text.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentMountOutdoorSirenStep1BindingImpl extends FragmentMountOutdoorSirenStep1Binding {

    /**
     * Unbound views with ids and their array slots: btnNoFlash at 2 and btnNext at 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnNoFlash, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView mboundView1;

    public FragmentMountOutdoorSirenStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ScrollView root, 1 the bound TextView, 2 and 3 the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentMountOutdoorSirenStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 for descTestModeForMaster. Slot 3 comes first because the base
        // constructor takes btnNext before btnNoFlash.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. The single mask 0x7 in executeBindings covers
                // it, so the first pass reads the observable.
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
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside mask 0x7, so a new view model triggers a re-read of its
            // descTestModeForMaster and moves the listener there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescTestModeForMaster((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescTestModeForMaster(androidx.databinding.ObservableInt ViewModelDescTestModeForMaster, int fieldId) {
        // Only a whole-value change (fieldId 0) sets bit 0x1; other ids return false, so no rebind
        // is asked for.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelDescTestModeForMaster = null;
        int viewModelDescTestModeForMasterGet = 0;
        com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount2ViewModel viewModel = mViewModel;

        // Mask 0x7 joins all three bits, so any pending change runs both the read and the setText.
        // With a null view model the listener is dropped and the default 0 is passed on.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.descTestModeForMaster
                    viewModelDescTestModeForMaster = viewModel.getDescTestModeForMaster();
                }
                updateRegistration(0, viewModelDescTestModeForMaster);


                if (viewModelDescTestModeForMaster != null) {
                    // read viewModel.descTestModeForMaster.get()
                    viewModelDescTestModeForMasterGet = viewModelDescTestModeForMaster.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText(int) looks the value up as a string resource id.
            this.mboundView1.setText(viewModelDescTestModeForMasterGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModelDescTestModeForMaster
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
