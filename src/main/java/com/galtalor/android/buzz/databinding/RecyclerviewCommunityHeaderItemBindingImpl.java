/*
 * Keeps a community header row in sync with its ConfigCommunityHeaderItem. The text-info
 * ObservableInt supplies the TextView's string resource, and the visibility ObservableInt supplies
 * the FrameLayout's visibility. Setting the view model, or a change in either observable, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose bits are set. Each value it reads is
 * registered again in listener slot 0 or 1, so a later change reaches onFieldChange with that
 * slot.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewCommunityHeaderItemBindingImpl extends RecyclerviewCommunityHeaderItemBinding  {

    /**
     * Pending-work bits: 0x1 means the text observable changed, 0x2 the visibility observable
     * changed, 0x4 the view model was replaced and 0x8 everything was invalidated. The
     * constructor's invalidateAll overwrites the initial -1 with 0x8.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;

    public RecyclerviewCommunityHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected from the layout: index 0 is the root LinearLayout, 1 the
        // TextView and 2 the FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RecyclerviewCommunityHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable listener slots, one for each watched ObservableInt.
        super(bindingComponent, root, 2
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues a first full bind; with no view model yet, that bind writes the default value 0
        // to both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 alone selects every view update in
                // executeBindings.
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityHeaderItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model refreshes both the text
            // and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is the text and 1
        // is the visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextTopInfo((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCenterVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    private boolean onChangeViewModelTextTopInfo(androidx.databinding.ObservableInt ViewModelTextTopInfo, int fieldId) {
        // Only a whole-value change (field id 0) marks the text dirty; any other field id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCenterVisibility(androidx.databinding.ObservableInt ViewModelCenterVisibility, int fieldId) {
        // Same rule as for the text, but this sets the visibility bit 0x2.
        if (fieldId == 0) {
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
            // Copying and clearing in one locked step means a change that arrives during this bind
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelTextTopInfo = null;
        int viewModelCenterVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelCenterVisibility = null;
        int viewModelTextTopInfoGet = 0;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityHeaderItem viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so the text is recomputed when its observable fired, the model
            // changed or all was invalidated; for example, flags of 0x2 alone skip this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textTopInfo
                    viewModelTextTopInfo = viewModel.getTextTopInfo();
                }
                // Moves slot 0's listener onto the current observable, or clears it when that is
                // null, so an observable from a replaced view model stops causing rebinds.
                updateRegistration(0, viewModelTextTopInfo);


                if (viewModelTextTopInfo != null) {
                    // read viewModel.textTopInfo.get()
                    viewModelTextTopInfoGet = viewModelTextTopInfo.get();
                }
            }
            // 0xe is 0x2|0x4|0x8, the visibility counterpart of the 0xd check.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.centerVisibility
                        viewModelCenterVisibility = viewModel.getCenterVisibility();
                    }
                    updateRegistration(1, viewModelCenterVisibility);


                    if (viewModelCenterVisibility != null) {
                        // read viewModel.centerVisibility.get()
                        viewModelCenterVisibilityGet = viewModelCenterVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes to setText(int), so it is used as a string resource id; with no view
            // model it stays 0.
            this.mboundView1.setText(viewModelTextTopInfoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model or observable the value stays 0, which is View.VISIBLE.
            this.mboundView2.setVisibility(viewModelCenterVisibilityGet);
        }
    }
}
