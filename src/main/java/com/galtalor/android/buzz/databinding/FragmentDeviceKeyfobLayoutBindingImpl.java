/*
 * Concrete binding for the same layout. It maps eleven views with ids into slots, passes them to
 * the parent constructor and schedules one binding pass. There are no variables or observables. So
 * setVariable ignores its input, onFieldChange reports no change and executeBindings only clears
 * the dirty flag.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

/**
 * Data binding implementation for the layout fragment_device_keyfob_layout.
 */
public class FragmentDeviceKeyfobLayoutBindingImpl extends FragmentDeviceKeyfobLayoutBinding {

    /**
     * Maps each view id to its slot. Slot 0 is the root, which is read below as a ScrollView and
     * has no id entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic_keyfob, 1);
        sViewsWithIds.put(R.id.pic_user, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.edit_name, 4);
        sViewsWithIds.put(R.id.informationTitleSection, 5);
        sViewsWithIds.put(R.id.container_used_by, 6);
        sViewsWithIds.put(R.id.spinner_used_by, 7);
        sViewsWithIds.put(R.id.battery_warning, 8);
        sViewsWithIds.put(R.id.battery_indicator, 9);
        sViewsWithIds.put(R.id.edit_version, 10);
        sViewsWithIds.put(R.id.container_trash, 11);
    }

    public FragmentDeviceKeyfobLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root plus the eleven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentDeviceKeyfobLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index in parameter order, for example batteryIndicator from slot 9 and
        // picKeyfob from slot 1. Each cast must match the view type found at that slot.
        super(bindingComponent, root, 0
            , (BatteryIndicatorImageView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[10]
            , (SimpleTextCell) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (Spinner) bindings[7]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Tags the root view so the library can find this binding again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, meaning everything needs binding.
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1 = invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
