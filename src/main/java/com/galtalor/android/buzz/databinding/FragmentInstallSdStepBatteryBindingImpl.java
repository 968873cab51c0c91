/*
 * Fills two TextViews from a view model: slot 1 shows the model's insertBatteriesText and slot 2
 * its alertSirenText. Four dirty bits record what changed: one per observed field, one for the
 * model reference and one for a full pass. setViewModel, onFieldChange and invalidateAll only set
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, re-reads
 * only the branches whose masks match, moves the field listeners to the model's current fields and
 * passes the values to DataBindingAdapters.setText.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page040_BatteryViewModel;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;

public class FragmentInstallSdStepBatteryBindingImpl extends FragmentInstallSdStepBatteryBinding  {

    /**
     * Receives insertBatteriesText in executeBindings. Both text views are kept here because the
     * parent declares no view fields.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    public FragmentInstallSdStepBatteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 3 covers the root and the two text views read from slots 1 and 2; no id map is
        // passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentInstallSdStepBatteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots 0 and 1 for the two ObservableFields registered in
        // executeBindings.
        super(bindingComponent, root, 2
            );
        ((ScrollView) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, which both the 0xd and 0xe masks include, so the
                // next pass reads and writes both texts.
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page040_BatteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page040_BatteryViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass this schedules reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in both the 0xd and 0xe masks, so a new model refreshes both text views and
            // moves both listeners.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding itself are told that the viewModel property changed.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers come from the updateRegistration calls: 0 for alertSirenText and 1 for
        // insertBatteriesText. A true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAlertSirenText((ObservableField<Object>) object, fieldId);
            case 1 :
                return onChangeViewModelInsertBatteriesText((ObservableField<Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAlertSirenText(ObservableField<Object> ViewModelAlertSirenText, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInsertBatteriesText(ObservableField<Object> ViewModelInsertBatteriesText, int fieldId) {
        // Same rule as the alert-text handler, but it sets bit 1, so only the insert-batteries
        // branch runs again.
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
            // Taking and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object viewModelInsertBatteriesTextGet = null;
        Object viewModelAlertSirenTextGet = null;
        // The model is read once so both branches use the same one even if setViewModel runs
        // meanwhile.
        Page040_BatteryViewModel viewModel = mViewModel;

        // 0xf means any of the four bits is set; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3: the alert field changed, the model changed, or a full pass.
            // For example, flags of 0x1 pass this test but fail 0xe, so only mboundView2 is
            // updated.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<Object> viewModelAlertSirenText = null;
                if (viewModel != null) {
                    // read viewModel.alertSirenText
                    viewModelAlertSirenText = viewModel.getAlertSirenText();
                }
                // Moves the slot 0 listener to the field returned now, or drops it when that is
                // null, so later changes to this field reach onFieldChange.
                updateRegistration(0, viewModelAlertSirenText);

                if (viewModelAlertSirenText != null) {
                    // read viewModel.alertSirenText.get()
                    viewModelAlertSirenTextGet = viewModelAlertSirenText.get();
                }
            }
            // 0xe is bits 1, 2 and 3: the insert-batteries field changed, the model changed, or a
            // full pass.
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<Object> viewModelInsertBatteriesText = null;
                if (viewModel != null) {
                    // read viewModel.insertBatteriesText
                    viewModelInsertBatteriesText = viewModel.getInsertBatteriesText();
                }
                // Slot 1 follows the current insertBatteriesText field in the same way slot 0
                // follows the alert text.
                updateRegistration(1, viewModelInsertBatteriesText);

                if (viewModelInsertBatteriesText != null) {
                    // read viewModel.insertBatteriesText.get()
                    viewModelInsertBatteriesTextGet = viewModelInsertBatteriesText.get();
                }
            }
        }
        // The writes use the same masks as the reads, so a view is set only when its value was
        // just read. A null model or field sends null to setText.
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingAdapters.setText(this.mboundView1, viewModelInsertBatteriesTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            DataBindingAdapters.setText(this.mboundView2, viewModelAlertSirenTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.alertSirenText
        flag 1 (0x2L): viewModel.insertBatteriesText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
