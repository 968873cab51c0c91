/*
 * Binds a community switch row to a ConfigCommunityItem. The text ObservableInt sets the label's
 * string resource, the checked ObservableBoolean sets the switch state, and a click on the switch
 * calls the view model's onClick. Changes set bits in mDirtyFlags and request a rebind.
 * executeBindings swaps those bits out under the lock, re-registers each observable it reads in
 * slot 0 or 1 so that later changes reach onFieldChange, and touches only the views whose bits are
 * set. The click listener is attached on the full bind that follows invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerviewCommunitySwitchItemBindingImpl extends RecyclerviewCommunitySwitchItemBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by id, mapBindings finds every view by
        // its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public RecyclerviewCommunitySwitchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root FrameLayout at index 0, the label at 1 and the
        // switch at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerviewCommunitySwitchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for the text and 1 for checked; the switch at index 2
        // becomes the superclass field.
        super(bindingComponent, root, 2
            , (com.lorvivik.protect.components.common.QuietSwitchCompat) bindings[2]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchEnabled.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings has a listener to attach.
        mCallback4 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 attaches the click listener, and it is also part of both refresh masks,
                // so one full bind updates everything.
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
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes the label and the switch, but
            // not the click listener, which reads mViewModel only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match updateRegistration in executeBindings: 0 is the text and 1 is checked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    private boolean onChangeViewModelText(androidx.databinding.ObservableInt ViewModelText, int fieldId) {
        // Field id 0 is a whole-value change of the ObservableInt; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // Same rule for the ObservableBoolean, setting bit 0x2.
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
            // Taken and cleared in one locked step, so changes that arrive during the bind set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckedGet = false;
        int viewModelTextGet = 0;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        androidx.databinding.ObservableInt viewModelText = null;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityItem viewModel = mViewModel;
        boolean viewModelCheckedJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // The label block runs when bit 0x1, 0x4 or 0x8 is set (mask 0xd).
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Pointing slot 0 at the current observable drops the listener on any previous
                // model's observable; a null value clears the slot.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            // The switch block runs when bit 0x2, 0x4 or 0x8 is set (mask 0xe).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.isChecked();
                    }
                    updateRegistration(1, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }


                    // Copies the read value; it is false when there is no model or observable, so
                    // the switch shows unchecked.
                    viewModelCheckedJavaLangBooleanFalse = ((viewModelCheckedGet) ? (true) : (false));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText(int) treats the value as a string resource id; without a model it receives
            // 0.
            this.mboundView1.setText(viewModelTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The data binding CompoundButton adapter changes the switch only when its current
            // state differs from the new value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchEnabled, viewModelCheckedJavaLangBooleanFalse);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on a full bind and not on
        // per-field updates.
        if ((dirtyFlags & 0x8L) != 0) {

            this.switchEnabled.setOnClickListener(mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityItem viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Clicks that arrive before a view model is set are dropped; sourceId is not consulted
        // because this binding has a single callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    /**
     * Although declared last, this field is initialised before the constructor body runs, so
     * invalidateAll still replaces -1 with 0x8. The bits are 0x1 text, 0x2 checked, 0x4 model and
     * 0x8 all.
     */
    public long mDirtyFlags = -1;
}
