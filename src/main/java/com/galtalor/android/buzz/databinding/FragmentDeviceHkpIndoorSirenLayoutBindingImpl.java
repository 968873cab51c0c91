/*
 * Concrete binding for the indoor siren layout, whose root is a ScrollView: one pass over the
 * inflated tree fills a thirteen-entry array, and those views go to the superclass constructor. No
 * variables or observable fields are bound, so mDirtyFlags, guarded by the instance lock, is the
 * only state. invalidateAll sets it and schedules a rebind, and executeBindings just clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class FragmentDeviceHkpIndoorSirenLayoutBindingImpl extends FragmentDeviceHkpIndoorSirenLayoutBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids fill slots 1 to 12 and slot 0 is the root, which is why 13 is passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_illustration, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.behaviorTitleSection, 5);
        sViewsWithIds.put(R.id.txt_bip_level, 6);
        sViewsWithIds.put(R.id.spinner_bip_volume, 7);
        sViewsWithIds.put(R.id.txt_siren_level, 8);
        sViewsWithIds.put(R.id.spinner_siren_volume, 9);
        sViewsWithIds.put(R.id.txt_pause, 10);
        sViewsWithIds.put(R.id.switch_pause, 11);
        sViewsWithIds.put(R.id.container_trash, 12);
    }
    /**
     * Overwritten with 1 by the constructor's invalidateAll before any rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentDeviceHkpIndoorSirenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings places every view whose id is listed in sViewsWithIds at its index; null
        // means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentDeviceHkpIndoorSirenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder layout slots into the superclass's alphabetical order:
        // behaviorTitleSection comes from bindings[5] and containerTrash from bindings[12]; a view
        // of the wrong type throws ClassCastException.
        super(bindingComponent, root, 0
            , (SimpleTextCell) bindings[5]
            , (TextView) bindings[12]
            , (ImageView) bindings[1]
            , (EditText) bindings[4]
            , (ProgressBar) bindings[2]
            , (Spinner) bindings[7]
            , (Spinner) bindings[9]
            , (SwitchCompat) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // After the ScrollView root's tag is cleared, this binding is stored as the root's tag.
        setRootTag(root);
        // Sets the dirty flag and queues a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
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
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, since no fields are observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does here, as no view is driven by an expression.
            mDirtyFlags = 0;
        }
    }
}
