/*
 * Connects the fragment_myinstallation layout to its base binding without any bound expressions.
 * The root FrameLayout sits at index 0, and the SwipeRefreshLayout and RecyclerView are found by
 * id at indices 1 and 2. The view model is stored but never read, no observables are tracked, and
 * executeBindings only clears the pending flag set by invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentMyinstallationBindingImpl extends FragmentMyinstallationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_to_refresh, 1);
        sViewsWithIds.put(R.id.list_installation, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // 0x2: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyinstallationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentMyinstallationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables, so there is nothing for onFieldChange to react to and it returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag; it keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than viewModel returns false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.MyInstallationFragmentViewModel ViewModel) {
        // Only stores the reference: no flag is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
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
}
