/*
 * Concrete binding for fragment_device_siren_layout that collects eleven views into a twelve-slot
 * array through mapBindings and hands them to the parent constructor. Index 0 is not used by any
 * id. Construction tags the root and calls invalidateAll. setViewModel records a view-model bit,
 * and invalidateAll records a general bit, both under the instance lock before a rebind is
 * requested. executeBindings takes and clears the bits, and hasPendingBindings reports whether any
 * remain.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_device_siren_layout. The root carries the tag
 * "layout/fragment_device_siren_layout_0"; the other views are found by id, included layouts by their root tag.
 */
public class FragmentDeviceSirenLayoutBindingImpl extends FragmentDeviceSirenLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here are independent of the constructor's parameter order. For example,
        // edit_name maps to slot 1 and ends up as editName, the fifth argument.
        sViewsWithIds.put(R.id.edit_name, 1);
        sViewsWithIds.put(R.id.switch_sound, 2);
        sViewsWithIds.put(R.id.switch_light, 3);
        sViewsWithIds.put(R.id.switch_autoprotect, 4);
        sViewsWithIds.put(R.id.editVersion, 5);
        sViewsWithIds.put(R.id.battery_warning, 6);
        sViewsWithIds.put(R.id.batteryIndicator, 7);
        sViewsWithIds.put(R.id.signal_indicator, 8);
        sViewsWithIds.put(R.id.containerTrash, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.btn_test, 11);
    }

    public FragmentDeviceSirenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 plus indexes 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSirenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked out of order to fit the parameter list. For example, bindings[7]
        // (batteryIndicator) goes first and bindings[2] (switch_sound) goes last.
        super(bindingComponent, root, 0
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            );
        setRootTag(root);
        // Replaces the field's all-ones starting value with bit 1 and schedules the first pass.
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
            // Any set bit, whether 0x1 or 0x2, counts as pending.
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
            // The cast means a value of another type throws ClassCastException instead of
            // returning false.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed, so a pending invalidateAll bit is kept alongside the new view-model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The lock makes the read and the reset one step, so a concurrent setViewModel sets a
            // fresh bit afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
