/*
 * Connects the detector fragment layout to thirteen views with ids and its root LinearLayout,
 * without any variables or observed fields. mapBindings scans the root into a fourteen-slot array
 * using sViewsWithIds. The private constructor casts each slot to the type that the parent field
 * expects, and the root is then tagged and flagged for a rebind. mDirtyFlags, read and written
 * under this object's lock, is the only state: invalidateAll sets it to 1, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceHkpDetectorLayoutBindingImpl extends FragmentDeviceHkpDetectorLayoutBinding  {

    /**
     * Slots 1 to 13 are assigned by view id, and slot 0 is left for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_illustration, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.detectionTitleSection, 5);
        sViewsWithIds.put(R.id.txt_tempo_activation, 6);
        sViewsWithIds.put(R.id.switch_tempo_activation, 7);
        sViewsWithIds.put(R.id.tempo_container, 8);
        sViewsWithIds.put(R.id.tempo, 9);
        sViewsWithIds.put(R.id.txt_tempo_value, 10);
        sViewsWithIds.put(R.id.txt_pause, 11);
        sViewsWithIds.put(R.id.switch_pause, 12);
        sViewsWithIds.put(R.id.container_trash, 13);
    }

    public FragmentDeviceHkpDetectorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentDeviceHkpDetectorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so slot 13 (container_trash) goes first
        // and slot 5 (detectionTitleSection) second. If a slot holds a view of another type, its
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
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
            // No view is updated here, so running the bindings only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
