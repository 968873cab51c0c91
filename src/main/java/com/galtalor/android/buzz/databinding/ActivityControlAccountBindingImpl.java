/*
 * Connects the control-account layout: a CoordinatorLayout root, a LinearLayout that contains an
 * included toolbar, and a content frame found by id. The constructor maps four slots, gives the
 * frame and the coordinator to the base class and adopts the toolbar binding as a contained child.
 * A view model can be stored through setVariable or setViewModel, but no expression here reads it,
 * so executeBindings only clears the flags and rebinds the toolbar. Invalidation, pending-binding
 * checks and lifecycle owner changes are forwarded to the toolbar child.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityControlAccountBindingImpl extends ActivityControlAccountBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are: 0 the coordinator root, 1 the LinearLayout holding the include, 2 the
        // toolbar binding, and 3 content_frame, looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.galtalor.android.buzz.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.content_frame, 3);
    }
    // views
    @Nullable
    public final ToolbarBinding toolbar;

    public ActivityControlAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityControlAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the binding tags that let mapBindings find these views during construction.
        this.coordinatorLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.toolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Setting it here during construction replaces the
                // field's all-ones start value.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, which tells the caller
        // that this layout has no such variable.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
