/*
 * Produces the no-site dashboard binding by mapping the layout into a five-slot array: slot 0 is
 * the root SwipeRefreshLayout, and sViewsWithIds places the title, text, button and progress bar
 * in slots 1 to 4. With no variables or observables, the only state is one dirty bit. The
 * constructor sets it through invalidateAll, and executeBindings clears it without updating any
 * view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentDashboardNoSiteBindingImpl extends FragmentDashboardNoSiteBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.btn_addsite, 4);
    }

    public FragmentDashboardNoSiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes null for includes because no other layout is nested in this one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentDashboardNoSiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, e.g. text comes from slot 3 and textTitle
        // from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root needs its marker tag cleared; the id'd views are found by id.
        this.swipeToRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, meaning a full invalidate.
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
