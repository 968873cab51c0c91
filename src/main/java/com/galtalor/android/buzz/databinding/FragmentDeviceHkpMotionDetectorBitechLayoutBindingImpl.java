/*
 * Links the bitech layout's views into the abstract binding and holds the rebind state of a layout
 * without bound expressions. A static id-to-slot table guides mapBindings as it collects views
 * from the inflated tree into an array. The private constructor casts each slot into a base field,
 * tags the root and triggers the first pass. mDirtyFlags, read and written under the instance
 * lock, is the only state the rebind methods share.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceHkpMotionDetectorBitechLayoutBindingImpl extends FragmentDeviceHkpMotionDetectorBitechLayoutBinding  {

    /**
     * Slot 0 is the root LinearLayout, so mapped ids occupy 1 to 13. For example,
     * R.id.txt_tempo_value maps to 10, and bindings[10] becomes txtTempoValue.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
    /**
     * Begins with every bit set, so the binding counts as pending until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentDeviceHkpMotionDetectorBitechLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 14 covers the root at index 0 and the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentDeviceHkpMotionDetectorBitechLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing is observed, which leaves onFieldChange with no
        // work.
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
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared above, then replaced by this binding so lookups from the root
        // view return it.
        setRootTag(root);
        // Flags the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the lock so it cannot interleave with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, such as the initial -1 or the 0x1 set by invalidateAll, means a
            // pass is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, yet no field receives the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so a change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only zeroes the flags. hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
