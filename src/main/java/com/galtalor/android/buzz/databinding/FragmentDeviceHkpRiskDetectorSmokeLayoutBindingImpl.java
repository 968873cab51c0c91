/*
 * Concrete binding for the same layout. It locates the seven views that have ids, hands them to
 * the parent constructor and schedules one binding pass. The layout has no variables or
 * observables. As a result setVariable, onFieldChange and executeBindings do no view work beyond
 * handling the dirty flag.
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
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * Data binding implementation for the layout fragment_device_hkp_risk_detector_smoke_layout.
 */
public class FragmentDeviceHkpRiskDetectorSmokeLayoutBindingImpl extends FragmentDeviceHkpRiskDetectorSmokeLayoutBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, which is read
     * below as a LinearLayout and needs no id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_illustration, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.txt_pause, 5);
        sViewsWithIds.put(R.id.switch_pause, 6);
        sViewsWithIds.put(R.id.container_trash, 7);
    }

    public FragmentDeviceHkpRiskDetectorSmokeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentDeviceHkpRiskDetectorSmokeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken by slot index, not in map order. For example, containerTrash comes from
        // slot 7 and deviceIllustration from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (EditText) bindings[4]
            , (ProgressBar) bindings[2]
            , (SwitchCompat) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single "invalidate all" bit so the first pass is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted, yet nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, clearing the flag is the whole pass. It makes
        // hasPendingBindings report false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 = invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
