/*
 * Creates the first Wi-Fi step binding by locating the layout's views through their ids. It binds
 * no data. mDirtyFlags only says whether a pass is pending, and executeBindings only clears it.
 * The views reach the parent constructor in an order fixed by the slots assigned in sViewsWithIds.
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

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public class FragmentInstallWifiStep1NewBindingImpl extends FragmentInstallWifiStep1NewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Assigns each view id a slot in the bindings array. Slot 0 is the root RelativeLayout, so
        // the ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.list_wifi, 3);
        sViewsWithIds.put(R.id.btn_add, 4);
    }

    public FragmentInstallWifiStep1NewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root and four id'd views. The size must stay above the largest slot
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentInstallWifiStep1NewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 4 is btn_add and becomes btnAdd, and slot 3 is list_wifi and becomes
        // listWifi.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (WifiRecyclerView) bindings[3]
            , (ProgressWheel) bindings[2]
            , (TextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because there are no variables. It keeps
                // hasPendingBindings true until a pass runs.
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
        // Every id is reported as accepted, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values are set, so the pass simply resets the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
