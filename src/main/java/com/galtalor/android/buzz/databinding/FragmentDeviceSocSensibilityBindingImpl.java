/*
 * Resolves the sensibility layout's nine id'd views for the abstract binding and keeps one dirty
 * bit with no data behind it. The static id table drives mapBindings, and the private constructor
 * casts the resulting slots into the superclass fields. invalidateAll and executeBindings only set
 * and clear that bit.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceSocSensibilityBindingImpl extends FragmentDeviceSocSensibilityBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views take slots 1 to 9, and slot 0 holds the LinearLayout root whose tag the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.sensitivity, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.imageTestDetect, 4);
        sViewsWithIds.put(R.id.imageTestDetected, 5);
        sViewsWithIds.put(R.id.imageTestPrivacy, 6);
        sViewsWithIds.put(R.id.detectionTest, 7);
        sViewsWithIds.put(R.id.detectionTestAvice, 8);
        sViewsWithIds.put(R.id.motionHelp, 9);
    }

    public FragmentDeviceSocSensibilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the root plus nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentDeviceSocSensibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order, not slot order; for example detectionTest is slot
        // 7 but is passed first. The 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[1]
            , (com.galtalor.android.buzz.common.widget.DiscreteSeekBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This schedules a first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used.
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
        // No variables exist, so every id reports true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
