/*
 * Binds the smoke detector settings layout to a DeviceSettingsSmokeDetectorFragmentViewModel. Nine
 * views go to the base class as fields, and two TextViews show editVersion and lastTest; the
 * visibility of the lastTest view is also bound. A new viewModel, or a change in one of its three
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes those
 * bits, re-registers listeners on the current observables and updates only the views whose bits
 * are set. Each method here reads and writes the flags under the instance lock.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_device_smoke_detector_layout. The root carries the tag
 * "layout/fragment_device_smoke_detector_layout_0"; the other views are found by id, included layouts by their root tag.
 */
public class FragmentDeviceSmokeDetectorLayoutBindingImpl extends FragmentDeviceSmokeDetectorLayoutBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 to 9 of the array that mapBindings returns. Slot 0 is the root, and
     * slots 10 and 11, the two bound TextViews, have no id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 1);
        sViewsWithIds.put(R.id.switch_general_alarm, 2);
        sViewsWithIds.put(R.id.switch_test, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.containerTrash, 5);
        sViewsWithIds.put(R.id.batteryIndicator, 6);
        sViewsWithIds.put(R.id.battery_warning, 7);
        sViewsWithIds.put(R.id.signal_indicator, 8);
        sViewsWithIds.put(R.id.container_test, 9);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    /**
     * Allocates 12 slots, one more than the highest index used, which is 11.
     */
    public FragmentDeviceSmokeDetectorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 counts the observables registered as 0 to 2 in executeBindings. Views are passed in
     * the base constructor's order, not in slot order, so slot 6 comes first and slot 1 comes
     * fifth.
     */
    private FragmentDeviceSmokeDetectorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (com.galtalor.android.buzz.common.widget.SignalIndicatorImageView) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            );
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x10, the full-refresh bit, rather than adding to the flags. That bit lies in each
     * of the masks 0x19, 0x1a and 0x1c, so every view is set on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * There are no included layouts, so only this binding's own flags count.
     */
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
     * Any id other than BR.viewModel returns false. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 3 (0x8) lies in all three view masks, so a new or null viewModel makes every observable
     * be read and registered again.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration, so 0, 1 and 2 stand for editVersion,
     * lastTest and lastTestVisibility. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLastTest((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelLastTestVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEditVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelEditVersion, int fieldId) {
        // Only fieldId 0, which is sent when the whole value changes, sets the flag; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastTest(androidx.databinding.ObservableField<java.lang.Object> ViewModelLastTest, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastTestVisibility(androidx.databinding.ObservableInt ViewModelLastTestVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under one lock means a change that arrives mid-pass marks
        // a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.myinstallation.smokedetector.DeviceSettingsSmokeDetectorFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelEditVersionGet = null;
        java.lang.Object viewModelLastTestGet = null;
        // These defaults hold when viewModel or an observable is null: null text, and 0, which is
        // View.VISIBLE.
        int viewModelLastTestVisibilityGet = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers bits 0, 3 and 4. For example, setViewModel alone leaves 0x8, and 0x8 &
            // 0x19 = 0x8, so editVersion is read.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.editVersion
                    androidx.databinding.ObservableField<java.lang.String> viewModelEditVersion = null;
                    if (viewModel != null) {
                        viewModelEditVersion = viewModel.getEditVersion();
                    }
                    // Moves listener 0 to the current viewModel's field, or clears it on null, so
                    // a field of an earlier viewModel no longer reaches onFieldChange.
                    updateRegistration(0, viewModelEditVersion);

                    if (viewModelEditVersion != null) {
                        // read viewModel.editVersion.get()
                        viewModelEditVersionGet = viewModelEditVersion.get();
                    }
            }
            // 0x1a covers bits 1, 3 and 4. A visibility change alone leaves 0x4, and 0x4 & 0x1a =
            // 0, so lastTest is skipped.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.lastTest
                    androidx.databinding.ObservableField<java.lang.Object> viewModelLastTest = null;
                    if (viewModel != null) {
                        viewModelLastTest = viewModel.getLastTest();
                    }
                    updateRegistration(1, viewModelLastTest);

                    if (viewModelLastTest != null) {
                        // read viewModel.lastTest.get()
                        viewModelLastTestGet = viewModelLastTest.get();
                    }
            }
            // 0x1c covers bits 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.lastTestVisibility
                    androidx.databinding.ObservableInt viewModelLastTestVisibility = null;
                    if (viewModel != null) {
                        viewModelLastTestVisibility = viewModel.getLastTestVisibility();
                    }
                    updateRegistration(2, viewModelLastTestVisibility);

                    if (viewModelLastTestVisibility != null) {
                        // read viewModel.lastTestVisibility.get()
                        viewModelLastTestVisibilityGet = viewModelLastTestVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read above, so the text is set only when it was loaded in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEditVersionGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // lastTest is an Object, so it goes through the app's DataBindingAdapters.setText and
            // not the androidx TextView adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView11, viewModelLastTestGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The int goes straight to setVisibility, so it must be one of the View visibility
            // constants.
            this.mboundView11.setVisibility(viewModelLastTestVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editVersion
        flag 1 (0x2L): viewModel.lastTest
        flag 2 (0x4L): viewModel.lastTestVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
