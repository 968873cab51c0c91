/*
 * Builds the Bluetooth Wi-Fi step binding by finding the layout's views through their ids. There
 * is no data to push into them. mDirtyFlags only tracks whether a pass is pending, and
 * executeBindings just clears it. The view references are handed to the parent constructor in a
 * fixed order taken from the slots in sViewsWithIds.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiBLERecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class FragmentInstallWifiStep1BleBindingImpl extends FragmentInstallWifiStep1BleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root
        // RelativeLayout, so the ids use slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.list_wifi_ble, 4);
        sViewsWithIds.put(R.id.btn_add, 5);
    }

    public FragmentInstallWifiStep1BleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus five id'd views. The count must exceed the highest slot in
        // sViewsWithIds, or mapBindings has no room for that view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentInstallWifiStep1BleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pick views by the slot numbers in sViewsWithIds. For example, slot 5 is btn_add
        // and becomes btnAdd, and slot 4 is list_wifi_ble and becomes listWifiBle.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (WifiBLERecyclerView) bindings[4]
            , (ProgressWheel) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's mapping tag is cleared just above. Registering the binding on the root and
        // queuing a pass come next.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is a single bit. Setting it keeps hasPendingBindings
                // true until the next pass clears it.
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
        // No variable id is checked and nothing is stored. The method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views, so the pass only resets the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
