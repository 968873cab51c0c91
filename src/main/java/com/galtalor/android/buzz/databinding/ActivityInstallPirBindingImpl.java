/*
 * Concrete binding for activity_install_pir that also owns a nested ToolbarBinding for the
 * included toolbar layout. The constructor maps four slots, registers the toolbar binding as
 * contained, and then invalidates. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar binding, so the two stay in step. This binding has
 * no variables of its own, and its execute step only clears its own flag before running the
 * toolbar's bindings.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtalor.android.buzz.R;

public class ActivityInstallPirBindingImpl extends ActivityInstallPirBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root coordinator, 1 is the LinearLayout that holds the include, 2
        // is the binding for the included R.layout.toolbar, and 3 is content_frame.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // content_frame takes the last slot, index 3, after the include's slot 2.
        sViewsWithIds.put(R.id.content_frame, 3);
    }
    @Nullable
    public final ToolbarBinding mboundView2;

    public ActivityInstallPirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 and sIncludes must agree with the slot numbers above, or the casts in the
        // private constructor fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInstallPirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (CoordinatorLayout) bindings[0]
            );
        // Clears the tags on the coordinator and on the include's container after mapping.
        this.coordinatorLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (ToolbarBinding) bindings[2];
        // Makes this binding the container of the toolbar binding, so that rebinds of the toolbar
        // are coordinated through this one.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single own bit 0x1, replacing the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the toolbar so that a full refresh reaches both layouts.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flag is
        // clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the toolbar binding, so both bindings use one lifecycle owner.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after this binding's own flag has been cleared.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
