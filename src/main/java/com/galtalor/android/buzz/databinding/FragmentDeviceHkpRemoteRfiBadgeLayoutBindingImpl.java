/*
 * Concrete binding for the rfi badge layout. The constructor looks up the views in one pass,
 * passes them to the parent fields, stores this binding on the root view and marks a rebind as
 * pending. mDirtyFlags is the only shared state: invalidateAll sets it, hasPendingBindings reads
 * it and executeBindings clears it, each while holding the lock on this object. Since there are no
 * variables or watched fields, a rebind changes no views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceHkpRemoteRfiBadgeLayoutBindingImpl extends FragmentDeviceHkpRemoteRfiBadgeLayoutBinding {

    /**
     * Maps view ids to array slots 1 to 7; slot 0 is kept for the root LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_illustration, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.txt_pause, 5);
        sViewsWithIds.put(R.id.switch_pause, 6);
        sViewsWithIds.put(R.id.container_trash, 7);
    }

    public FragmentDeviceHkpRemoteRfiBadgeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots, one more than the highest mapped index of 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * A ClassCastException is thrown here if the layout declares a different view type. The order
     * follows the parent constructor, so bindings[7] comes first as containerTrash. The 0 means no
     * observable fields are tracked.
     */
    private FragmentDeviceHkpRemoteRfiBadgeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared above, the binding itself is stored on the root view so
        // later lookups return this instance.
        setRootTag(root);
        // Comes last so the first rebind sees every field set.
        invalidateAll();
    }

    /**
     * Replaces the all-bits-set start value with the single bit 0x1 and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flags are nonzero and false after executeBindings has cleared them.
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
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Changes no views; it only resets the flags to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
