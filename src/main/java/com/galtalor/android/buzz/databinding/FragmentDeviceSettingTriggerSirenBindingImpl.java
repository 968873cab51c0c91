/*
 * Connects the siren-trigger layout to its view handle without any data expressions: the
 * constructor finds fifteen views, passes fourteen to the superclass and clears the root tag.
 * Dirty tracking uses one bit: invalidateAll sets it and executeBindings only clears it, because
 * nothing is written. No observable fields are registered (the count is 0), so any content must be
 * set directly on the view fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceSettingTriggerSirenBindingImpl extends FragmentDeviceSettingTriggerSirenBinding {

    /**
     * Every non-root view is found by id: slot 1 is progress, slot 2 is main text, and slots 3 to
     * 14 are the three option rows, four slots per row in container, check, title, description
     * order.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.main_text, 2);
        sViewsWithIds.put(R.id.warning_container, 3);
        sViewsWithIds.put(R.id.warning_check, 4);
        sViewsWithIds.put(R.id.warning_title, 5);
        sViewsWithIds.put(R.id.warning_desc, 6);
        sViewsWithIds.put(R.id.immediate_container, 7);
        sViewsWithIds.put(R.id.immediate_check, 8);
        sViewsWithIds.put(R.id.immediate_title, 9);
        sViewsWithIds.put(R.id.immediate_desc, 10);
        sViewsWithIds.put(R.id.manual_container, 11);
        sViewsWithIds.put(R.id.manual_check, 12);
        sViewsWithIds.put(R.id.manual_title, 13);
        sViewsWithIds.put(R.id.manual_desc, 14);
    }

    public FragmentDeviceSettingTriggerSirenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root LinearLayout at 0 plus the fourteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentDeviceSettingTriggerSirenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observable fields match onFieldChange, which never marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for the pass with no dependencies; since executeBindings writes
                // nothing, it only keeps hasPendingBindings true until that pass runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent with rebind requests made
        // from other threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
