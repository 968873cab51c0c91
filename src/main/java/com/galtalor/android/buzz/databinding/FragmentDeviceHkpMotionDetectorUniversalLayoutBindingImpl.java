/*
 * Concrete binding for the universal motion-detector layout. It gathers the views into a 14-slot
 * array, forwards them to the parent's typed fields, and records pending work in a single
 * dirty-flag word. With no variables and no observed fields, invalidateAll marks one bit and
 * executeBindings only clears it, leaving the views themselves untouched.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class FragmentDeviceHkpMotionDetectorUniversalLayoutBindingImpl extends FragmentDeviceHkpMotionDetectorUniversalLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its index in the bindings array; index 0 belongs to the root, so
        // the thirteen ids take indexes 1 to 13.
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

    public FragmentDeviceHkpMotionDetectorUniversalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 from the tree under root, with the root at index 0 and
        // each id above at its mapped index; the null argument means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentDeviceHkpMotionDetectorUniversalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes are rearranged into the parent's alphabetical parameter order, for example
        // tempo takes bindings[9] and txtName takes bindings[3]; 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (SimpleTextCell) bindings[5]
            , (ImageView) bindings[1]
            , (EditText) bindings[4]
            , (ProgressBar) bindings[2]
            , (SwitchCompat) bindings[12]
            , (SwitchCompat) bindings[7]
            , (SeekBar) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared above, setRootTag stores this binding on root so the
        // binding can be retrieved from that view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones once super(...) returned;
        // invalidateAll narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable needs its own bit; any non-zero value
                // counts as pending in hasPendingBindings.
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
            // Reports success for any id but keeps nothing, as the layout declares no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass has no views to update, so it just zeroes the flags, and hasPendingBindings
            // stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
