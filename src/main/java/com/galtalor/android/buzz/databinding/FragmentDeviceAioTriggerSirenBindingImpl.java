/*
 * Concrete binding for the trigger-siren layout: sViewsWithIds assigns each id-bearing view a
 * slot, ViewDataBinding.mapBindings fills an array of those slots from the inflated tree, and the
 * private constructor casts each slot into the parent's field. No variables or observed fields
 * exist, so the binding cycle reduces to the dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class FragmentDeviceAioTriggerSirenBindingImpl extends FragmentDeviceAioTriggerSirenBinding {

    /**
     * Slot 0 is the root LinearLayout, so ids run 1 to 10 and mapBindings is asked for 11 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.warning_container, 2);
        sViewsWithIds.put(R.id.warning_check, 3);
        sViewsWithIds.put(R.id.warning_title, 4);
        sViewsWithIds.put(R.id.immediate_container, 5);
        sViewsWithIds.put(R.id.immediate_check, 6);
        sViewsWithIds.put(R.id.immediate_title, 7);
        sViewsWithIds.put(R.id.manual_container, 8);
        sViewsWithIds.put(R.id.manual_check, 9);
        sViewsWithIds.put(R.id.manual_title, 10);
    }

    public FragmentDeviceAioTriggerSirenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentDeviceAioTriggerSirenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slots: immediateCheck, slot 6, is first, and
        // the warning group, slots 3, 2 and 4, is passed last; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[7]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[10]
            , (ProgressBar) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view's tag so it can be found from that view.
        setRootTag(root);
        // Sets the dirty bit so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single dirty bit used; executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked read so the answer agrees with the flag writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and returns true, though no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values depend on data, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    /**
     * Begins as -1 (all bits set) until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
