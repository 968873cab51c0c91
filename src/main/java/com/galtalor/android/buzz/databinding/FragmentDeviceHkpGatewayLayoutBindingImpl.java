/*
 * Concrete binding for the gateway layout: it collects the fifteen id-bearing views plus the root
 * into a sixteen-entry array in a single pass and passes them to the superclass. Nothing is bound
 * from variables or observable fields, so the only state is mDirtyFlags, guarded by the instance
 * lock. invalidateAll sets that flag and schedules a rebind, and executeBindings later just clears
 * it, which makes hasPendingBindings false again.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.BatteryIndicatorImageView;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public class FragmentDeviceHkpGatewayLayoutBindingImpl extends FragmentDeviceHkpGatewayLayoutBinding  {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 15 in layout order; slot 0 holds the root, giving the array size
        // of 16 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_illustration, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.informationTitleSection, 5);
        sViewsWithIds.put(R.id.text_power, 6);
        sViewsWithIds.put(R.id.pic_charging, 7);
        sViewsWithIds.put(R.id.battery_indicator, 8);
        sViewsWithIds.put(R.id.edit_mac, 9);
        sViewsWithIds.put(R.id.soundBehaviorTitleSection, 10);
        sViewsWithIds.put(R.id.txt_bip_level, 11);
        sViewsWithIds.put(R.id.spinner_bip_volume, 12);
        sViewsWithIds.put(R.id.linearLayout_siren, 13);
        sViewsWithIds.put(R.id.txt_siren_level, 14);
        sViewsWithIds.put(R.id.spinner_siren_volume, 15);
    }
    /**
     * The constructor's invalidateAll replaces this -1 with 1 before the first rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentDeviceHkpGatewayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the view tree using sViewsWithIds; null means no
        // included layouts to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentDeviceHkpGatewayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a slot into the superclass's alphabetical parameter order, so
        // batteryIndicator, the first view parameter, is read from bindings[8] and txtSirenLevel,
        // the last, from bindings[14]; a mismatched view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (BatteryIndicatorImageView) bindings[8]
            , (ImageView) bindings[1]
            , (EditText) bindings[9]
            , (SimpleTextCell) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[2]
            , (SimpleTextCell) bindings[10]
            , (Spinner) bindings[12]
            , (Spinner) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root LinearLayout's tag is cleared, this binding is stored as the root's tag
        // so the view can be mapped back to it.
        setRootTag(root);
        // Marks everything dirty and queues a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling does not run while the flag is held.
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
            // Returns true for every id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view properties are driven by
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
