/*
 * Wires the keypad layout's views into the abstract binding and tracks rebind state for a layout
 * that has no bound expressions. A static table maps each view id to a slot in the array that
 * mapBindings fills while walking the inflated tree. The private constructor casts those slots
 * into the base fields, tags the root and schedules the first pass. mDirtyFlags is guarded by the
 * instance lock and is the only state shared by invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceHkpLcdKeypadLayoutBindingImpl extends FragmentDeviceHkpLcdKeypadLayoutBinding  {

    /**
     * Slot 0 is kept for the root ScrollView, so view ids take slots 1 to 12. For example,
     * R.id.container_trash maps to 12, and bindings[12] becomes containerTrash.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_illustration, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.personalisedActionsTitleSection, 5);
        sViewsWithIds.put(R.id.spinner_keypad_1, 6);
        sViewsWithIds.put(R.id.spinner_keypad_2, 7);
        sViewsWithIds.put(R.id.spinner_keypad_3, 8);
        sViewsWithIds.put(R.id.spinner_keypad_4, 9);
        sViewsWithIds.put(R.id.txt_pause, 10);
        sViewsWithIds.put(R.id.switch_pause, 11);
        sViewsWithIds.put(R.id.container_trash, 12);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to one bit.
     */
    public long mDirtyFlags = -1L;

    public FragmentDeviceHkpLcdKeypadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 13: the root in slot 0 plus the twelve mapped views in slots 1 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FragmentDeviceHkpLcdKeypadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are passed, so no observable is ever registered and onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // The root's tag is cleared just above; storing this binding on the root lets later
        // lookups from that view find it.
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps a flag write here from racing with the clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist to store into, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only clears the flags. After this, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
