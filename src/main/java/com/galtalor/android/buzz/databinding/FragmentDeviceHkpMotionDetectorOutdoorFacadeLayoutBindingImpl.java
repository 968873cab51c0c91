/*
 * Concrete binding for the outdoor facade layout: one walk over the inflated tree yields the root
 * and thirteen id-tagged views, which go straight to the parent constructor. mDirtyFlags is the
 * only state, guarded by the instance lock and shared by invalidateAll, hasPendingBindings and
 * executeBindings. It starts as all ones, is set to 1 during construction, and becomes 0 after
 * executeBindings. No variables or observable fields exist here, so binding passes never change a
 * view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceHkpMotionDetectorOutdoorFacadeLayoutBindingImpl extends FragmentDeviceHkpMotionDetectorOutdoorFacadeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Records the bindings-array slot for each view id, for example R.id.switch_pause to slot
        // 12. Slot 0 stays for the root, which comes from the root argument.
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

    public FragmentDeviceHkpMotionDetectorOutdoorFacadeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots equal the root plus 13 mapped ids, so the count must grow with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceHkpMotionDetectorOutdoorFacadeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A zero local field count means no observed fields. Each cast uses the slot from
        // sViewsWithIds, such as bindings[7] for switchTempoActivation.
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
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // Marks the binding dirty and requests a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single flag bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever nonzero, which includes the starting all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable and answers true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the pass does; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
