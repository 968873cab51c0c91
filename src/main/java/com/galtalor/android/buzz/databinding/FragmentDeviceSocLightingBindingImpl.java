/*
 * Binds the lighting-settings layout to its typed view fields, with no data variables behind it. A
 * static table maps 23 view ids to slots in the array that mapBindings fills. The private
 * constructor hands those slots to the superclass constructor. After that, a single dirty bit only
 * records whether a rebind is pending: invalidateAll sets it and executeBindings clears it without
 * touching any view, so hasPendingBindings turns false after one rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDeviceSocLightingBindingImpl extends FragmentDeviceSocLightingBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each number is a slot in the bindings array rather than a view count, and slot 0 is kept
        // for the FrameLayout root, so ids start at 1; for example R.id.progress lands in
        // bindings[23].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.install_camera_first_text, 2);
        sViewsWithIds.put(R.id.more_info, 3);
        sViewsWithIds.put(R.id.switch_lighting, 4);
        sViewsWithIds.put(R.id.lighting_optional_settings, 5);
        sViewsWithIds.put(R.id.lightingTriggerTitleSection, 6);
        sViewsWithIds.put(R.id.always_container, 7);
        sViewsWithIds.put(R.id.always_check, 8);
        sViewsWithIds.put(R.id.always_title, 9);
        sViewsWithIds.put(R.id.alarm_container, 10);
        sViewsWithIds.put(R.id.alarm_check, 11);
        sViewsWithIds.put(R.id.alarm_title, 12);
        sViewsWithIds.put(R.id.manual_container, 13);
        sViewsWithIds.put(R.id.manual_check, 14);
        sViewsWithIds.put(R.id.manual_title, 15);
        sViewsWithIds.put(R.id.lightingThresholdTitleSection, 16);
        sViewsWithIds.put(R.id.current_value_seekbar, 17);
        sViewsWithIds.put(R.id.lightingDurationTitleSection, 18);
        sViewsWithIds.put(R.id.light_threshold, 19);
        sViewsWithIds.put(R.id.btn_ok, 20);
        sViewsWithIds.put(R.id.lighting_illustration, 21);
        sViewsWithIds.put(R.id.btn_no_light, 22);
        sViewsWithIds.put(R.id.progress, 23);
    }

    public FragmentDeviceSocLightingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 24 is the root slot plus 23 id slots, so it must stay one more than the highest
        // slot in the table; null means there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private FragmentDeviceSocLightingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order; for example
        // alarm_check, slot 11, is passed first. If the table changes, this list has to change
        // with it. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.ScrollView) bindings[1]
            , (com.galtalor.android.buzz.common.widget.CurrentValueSeekbar) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (com.galtalor.android.buzz.common.widget.DiscreteSeekBar) bindings[19]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[16]
            , (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the root
        // view.
        setRootTag(root);
        // Sets the one dirty bit so that the first frame schedules one executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the reads in hasPendingBindings and
        // executeBindings.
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
        // The layout declares no variables, so this returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every change notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is the whole rebind, because no view here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
