/*
 * Keeps two views in step with a view model. The pause switch's checked state follows an
 * ObservableBoolean, and the name field's text follows an ObservableField of String. Setting the
 * model, or a change in either observable, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits, re-reads only the affected values, re-registers listeners
 * and pushes the values into the views. Data flows one way only, from the model to the views.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.devicesettings.waterdetector.DeviceSettingsHkpWaterDetectorViewModel;

/**
 * Data binding implementation for the layout fragment_device_hkp_risk_detector_water_layout.
 */
public class FragmentDeviceHkpRiskDetectorWaterLayoutBindingImpl extends FragmentDeviceHkpRiskDetectorWaterLayoutBinding {

    /**
     * Only five views are looked up by id. editName and switchPause sit in slots 1 and 2 with no
     * id entry and are read from bindings, like the root in slot 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_illustration, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.txt_name, 5);
        sViewsWithIds.put(R.id.txt_pause, 6);
        sViewsWithIds.put(R.id.container_trash, 7);
    }

    public FragmentDeviceHkpRiskDetectorWaterLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root, editName, switchPause and the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDeviceHkpRiskDetectorWaterLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are slot 0, which watches switchPauseIsChecked, and slot 1, which
        // watches editNameText. These match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextView) bindings[7]
            , (ImageView) bindings[3]
            , (EditText) bindings[1]
            , (ProgressBar) bindings[4]
            , (SwitchCompat) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.editName.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.switchPause.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks used in executeBindings (0xd and 0xe), so both
                // views are refreshed.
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
        // Only the viewModel id is accepted and any other id returns false. A value of another
        // type fails the cast with ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((DeviceSettingsHkpWaterDetectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceSettingsHkpWaterDetectorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model makes both observables be re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's viewModel property before the rebind is requested.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSwitchPauseIsChecked((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEditNameText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchPauseIsChecked(ObservableBoolean ViewModelSwitchPauseIsChecked, int fieldId) {
        // Only fieldId 0, which an observable reports when its value changes, marks the switch
        // dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditNameText(ObservableField<String> ViewModelEditNameText, int fieldId) {
        // The same rule applies to the name text, which sets bit 0x2.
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
        // The flags are copied and reset under the lock. A change arriving during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceSettingsHkpWaterDetectorViewModel viewModel = this.mViewModel;
        boolean switchPauseIsCheckedGet = false;
        String editNameTextGetGet = null;

        // 0xf covers all four bits. With none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1 | 0x4 | 0x8. Example: a change to editNameText alone sets 0x2, and
                // 0x2 & 0xd is 0, so the switch is neither re-read nor reset.
                if ((dirtyFlags & 0xdL) != 0) {
                        ObservableBoolean switchPauseIsChecked = null;
                        if (viewModel != null) {
                            // read viewModel.switchPauseIsChecked
                            switchPauseIsChecked = viewModel.getSwitchPauseIsChecked();
                        }
                        // Points slot 0 at the current observable so its later changes reach
                        // onFieldChange. With a null model the slot is left without an observable.
                        updateRegistration(0, switchPauseIsChecked);
                        // Without an observable the value stays false, which unchecks the switch.
                        if (switchPauseIsChecked != null) {
                            // read viewModel.switchPauseIsChecked.get()
                            switchPauseIsCheckedGet = switchPauseIsChecked.get();
                        }
                }

                // 0xe is 0x2 | 0x4 | 0x8, so a switch-only change (0x1) skips this block.
                if ((dirtyFlags & 0xeL) != 0) {
                        ObservableField<String> editNameTextGet = null;
                        if (viewModel != null) {
                            // read viewModel.editNameText
                            editNameTextGet = viewModel.getEditNameText();
                        }
                        // Re-registers slot 1 the same way. Without a model the text stays null.
                        updateRegistration(1, editNameTextGet);
                        if (editNameTextGet != null) {
                            // read viewModel.editNameText.get()
                            editNameTextGetGet = editNameTextGet.get();
                        }
                }
        }
        // Each view is written only when a bit it depends on is set, so a single change touches
        // just its own view.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.editName, editNameTextGetGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchPause, switchPauseIsCheckedGet);
        }
    }
    // dirty flags: 0x1 switchPauseIsChecked, 0x2 editNameText, 0x4 viewModel, 0x8 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
