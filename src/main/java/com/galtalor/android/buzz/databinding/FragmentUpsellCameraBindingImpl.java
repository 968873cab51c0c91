/*
 * Concrete binding for the upsell camera layout. It finds four views by id under a RelativeLayout
 * root and has no variables or observable fields. Construction maps the views into an indexed
 * array, passes them to the superclass in its parameter order, clears the root's tag, registers
 * the binding on the root and marks it dirty. executeBindings only resets that dirty flag.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galtalor.android.buzz.R;

public class FragmentUpsellCameraBindingImpl extends FragmentUpsellCameraBinding {

    /**
     * Slot numbers for the mapped array: slot 0 is the root, then the swipe container 1, progress
     * 2, pager 3 and tab dots 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_to_refresh, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.tabDots, 4);
    }

    public FragmentUpsellCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 5 is one more than the highest slot, 4, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentUpsellCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow superclass order, not slot order: progress from slot 2, swipe container 1,
        // tab dots 4, pager 3.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            , (TabLayout) bindings[4]
            , (ViewPager2) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup by bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single rebind bit.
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
        // Returns true for every variable id without keeping the value, as the class has no
        // variable field.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; none of the four views is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
