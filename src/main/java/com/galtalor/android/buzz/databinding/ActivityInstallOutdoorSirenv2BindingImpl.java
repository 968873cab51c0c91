/*
 * Concrete binding for activity_install_outdoor_sirenv2. Its only variable is the view model,
 * which is stored but read by no binding step here. The constructor maps two views, passing slot 1
 * as the content frame and slot 0 as the coordinator. It then calls invalidateAll to request a
 * first rebind. executeBindings afterwards only clears the dirty flag.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.InstallOutdoorSirenV2ActivityViewModel;

public class ActivityInstallOutdoorSirenv2BindingImpl extends ActivityInstallOutdoorSirenv2Binding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 follows the root at index 0, matching the size 2 passed to mapBindings.
        sViewsWithIds.put(R.id.content_frame, 1);
    }

    public ActivityInstallOutdoorSirenv2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityInstallOutdoorSirenv2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            );
        // Drops the coordinator's tag after mapping, and then setRootTag links the root view back
        // to this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 in place of the initial all-ones value. setViewModel sets no
                // bit, so storing a view model alone schedules no rebind.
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the value is cast, so an object of another type
        // throws ClassCastException. For any other id the method returns false and stores nothing.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((InstallOutdoorSirenV2ActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstallOutdoorSirenV2ActivityViewModel ViewModel) {
        // Plain assignment with no dirty bit, notification or rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable local fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view updates to apply, so this step only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
