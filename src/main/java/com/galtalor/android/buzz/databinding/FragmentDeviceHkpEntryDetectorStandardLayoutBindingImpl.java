/*
 * Concrete binding for the entry detector layout: it walks the inflated view tree once, puts each
 * id-bearing view into a slot of a fourteen-entry array and hands those views to the superclass
 * constructor. No variables or observable fields are bound, so a rebind only clears the dirty
 * flag. mDirtyFlags, read and written under the instance lock, is the only state: invalidateAll
 * sets it and executeBindings clears it.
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
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class FragmentDeviceHkpEntryDetectorStandardLayoutBindingImpl extends FragmentDeviceHkpEntryDetectorStandardLayoutBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so the thirteen ids take slots 1 through 13, which is
        // why mapBindings is asked for 14 entries.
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
     * Starts at -1, with all bits set, but the constructor's invalidateAll overwrites it with 1
     * before any rebind can run.
     */
    public long mDirtyFlags = -1L;

    public FragmentDeviceHkpEntryDetectorStandardLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root and stores each view whose id is in
        // sViewsWithIds at its mapped index; the null argument means no included layouts are
        // tracked.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentDeviceHkpEntryDetectorStandardLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow layout order while the superclass expects alphabetical order, so
        // containerTrash, its first view parameter, comes from bindings[13]; a view of another
        // type at an index fails its cast with a ClassCastException.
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
        // The root's layout tag was cleared just above; setRootTag then stores this binding on the
        // root view so the same view maps back to this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled outside the lock, so the lock is held only for the flag write.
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
            // Reports true for any id, and the value is not stored anywhere.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is touched, because no expressions are bound to it.
            mDirtyFlags = 0;
        }
    }
}
