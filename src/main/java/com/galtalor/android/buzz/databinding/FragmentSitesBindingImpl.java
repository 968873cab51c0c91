/*
 * Concrete binding for the sites layout. mapBindings fills a four-slot array using the static id
 * table, and the private constructor casts those slots and passes them to the parent. It then tags
 * the root and schedules a first rebind. No variables or observed fields exist, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test the dirty flags.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.sites.SitesRecyclerView;

public class FragmentSitesBindingImpl extends FragmentSitesBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, so the three ids take slots 1 to 3. list_sites in
        // slot 3 is passed first because the parent constructor lists it first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.swipe_to_refresh, 2);
        sViewsWithIds.put(R.id.list_sites, 3);
    }

    public FragmentSitesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // Receives the mapped views so they can be handed to the super constructor.
    private FragmentSitesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SitesRecyclerView) bindings[3]
            , (ProgressBar) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root tag was just cleared so that setRootTag can attach this binding to the
        // RelativeLayout root, which has no field.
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
            return false;
        }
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
    /**
     * All bits are set at first; invalidateAll narrows this to one bit and executeBindings clears
     * it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
