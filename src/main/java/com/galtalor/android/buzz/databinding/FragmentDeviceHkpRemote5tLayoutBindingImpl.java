/*
 * Concrete binding for the 5t layout: it finds ten views, hands them to the parent fields and
 * tracks pending rebinds. The constructor fills an 11-slot array from the view tree, casts each
 * entry to its field type, tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings then share mDirtyFlags, each holding the lock on this
 * object while it does so. No variables or observable fields exist, so a rebind only clears the
 * flags.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceHkpRemote5tLayoutBindingImpl extends FragmentDeviceHkpRemote5tLayoutBinding {

    /**
     * Maps view ids to slots 1 to 10 in the order the views are listed; slot 0 is kept for the
     * root layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_illustration, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.personalisedActionsTitleSection, 5);
        sViewsWithIds.put(R.id.spinner_key_1, 6);
        sViewsWithIds.put(R.id.spinner_key_2, 7);
        sViewsWithIds.put(R.id.txt_pause, 8);
        sViewsWithIds.put(R.id.switch_pause, 9);
        sViewsWithIds.put(R.id.container_trash, 10);
    }

    public FragmentDeviceHkpRemote5tLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: the root at 0 plus ten mapped ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or a ClassCastException is thrown,
     * including the SimpleTextCell in slot 5 and the spinners in slots 6 and 7. The order follows
     * the parent constructor, so bindings[10] comes first. 0 means no local observable fields.
     */
    private FragmentDeviceHkpRemote5tLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared above, this call stores the binding on the root view so
        // the view can be bound back to this instance.
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned.
        invalidateAll();
    }

    /**
     * Sets the flags to the single bit 0x1, replacing the all-bits-set start value, and then asks
     * the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set; after executeBindings it returns false until the next
     * invalidateAll.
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
     * Ignores the id and value and returns true on every call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes to no view; resetting the flags to 0 is its only effect.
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
