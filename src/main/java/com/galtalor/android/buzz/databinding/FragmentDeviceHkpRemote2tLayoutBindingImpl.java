/*
 * Concrete binding for the 2t layout: it finds the views, hands them to the parent fields and
 * tracks whether a rebind is pending. The constructor maps the view tree into an array, passes the
 * typed views up, tags the root and marks the binding dirty. After that, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags, and each of them holds the lock on
 * this object while it touches the flags. No variables or observable fields are handled, so a
 * rebind only clears the flags.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceHkpRemote2tLayoutBindingImpl extends FragmentDeviceHkpRemote2tLayoutBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
     * layout, so the ids take slots 1 to 7.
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

    public FragmentDeviceHkpRemote2tLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots: the root at index 0 plus the seven mapped ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or a ClassCastException is thrown here.
     * The argument order follows the parent constructor, so bindings[7] comes first as
     * containerTrash. The local field count is 0 because no observables are watched.
     */
    private FragmentDeviceHkpRemote2tLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root's own tag was cleared just above; this call records the binding on the root
        // view so that view can be bound back to this instance later.
        setRootTag(root);
        // Runs last so that the first rebind sees every field already assigned.
        invalidateAll();
    }

    /**
     * Sets the flags to the single bit 0x1 in place of the all-bits-set start value, then asks the
     * base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set; after executeBindings it returns false until
     * invalidateAll is called again.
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
     * Keeps no variable: the id and value are ignored and true is returned on every call.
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
     * Writes nothing to any view; resetting the flags to 0 is what makes hasPendingBindings turn
     * false.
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
