/*
 * Finds the nineteen views of the site layout by id and hands them to the base class; the root
 * ScrollView sits at index 0 and nothing else is bound. With no variables and no observables,
 * invalidateAll only sets the single flag 0x1, and executeBindings clears it without touching any
 * view.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentMyinstallationMysiteBindingImpl extends FragmentMyinstallationMysiteBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 19; the private constructor reads these slots, so
        // changing a number here means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.edit_name, 2);
        sViewsWithIds.put(R.id.geofence_map_container, 3);
        sViewsWithIds.put(R.id.geofence_map, 4);
        sViewsWithIds.put(R.id.geofence_map_pic, 5);
        sViewsWithIds.put(R.id.detection_white_overlay, 6);
        sViewsWithIds.put(R.id.geofencing_touch_map, 7);
        sViewsWithIds.put(R.id.geofencing_map_subtext, 8);
        sViewsWithIds.put(R.id.edit_address, 9);
        sViewsWithIds.put(R.id.edit_address_more, 10);
        sViewsWithIds.put(R.id.edit_zip, 11);
        sViewsWithIds.put(R.id.edit_town, 12);
        sViewsWithIds.put(R.id.edit_state, 13);
        sViewsWithIds.put(R.id.spinner_state, 14);
        sViewsWithIds.put(R.id.spinner_country, 15);
        sViewsWithIds.put(R.id.spinner_timezone, 16);
        sViewsWithIds.put(R.id.phone_container, 17);
        sViewsWithIds.put(R.id.edit_phone, 18);
        sViewsWithIds.put(R.id.container_trash, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // 0x1: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyinstallationMysiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover index 0 for the root and 1 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentMyinstallationMysiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order:
        // containerTrash comes first but reads slot 19, and progress reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[16]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x1 and requests the first pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, as the base class has no variable field
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset, which makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
