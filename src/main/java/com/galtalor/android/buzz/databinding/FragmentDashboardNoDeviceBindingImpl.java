/*
 * Builds the no-device dashboard binding by mapping the layout into five slots: the root
 * SwipeRefreshLayout in slot 0 and four id'd views in slots 1 to 4 through sViewsWithIds. There
 * are no variables or observable fields, so the dirty-flag cycle only records that a rebind was
 * requested. invalidateAll sets bit 0, hasPendingBindings reports it, and executeBindings clears
 * it without touching any view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDashboardNoDeviceBindingImpl extends FragmentDashboardNoDeviceBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.empty_dashboard_title_no_device, 2);
        sViewsWithIds.put(R.id.empty_dashboard_description_no_device, 3);
        sViewsWithIds.put(R.id.btn_addequip, 4);
    }

    public FragmentDashboardNoDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The null includes table means the layout nests no other binding; 5 is the highest slot
        // index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDashboardNoDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass field order, not slot order; the button from slot 4
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.swipeToRefresh.setTag(null);
        // Stores this binding on the root view so that a later bind of that view can find it.
        setRootTag(root);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
