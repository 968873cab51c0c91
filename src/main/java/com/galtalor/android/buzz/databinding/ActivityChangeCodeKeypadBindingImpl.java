/*
 * Binds the change-code keypad layout into four slots, with the transparent toolbar included under
 * the linear layout and the content frame found by id. It declares one observed local field, the
 * toolbar, whose change callback sets a dirty bit. Invalidation, pending checks, lifecycle changes
 * and execution otherwise pass through to the toolbar binding.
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

public class ActivityChangeCodeKeypadBindingImpl extends ActivityChangeCodeKeypadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    /**
     * Two bits: value 1 marks a toolbar change, value 2 a full invalidation; -1 leaves all set
     * until the constructor's invalidateAll writes 2.
     */
    public long dirtyFlags = -1;

    static {
        // Four slots: 0 the root, 1 the linear layout, 2 the included toolbar binding, 3 the
        // content frame.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"toolbar_transparent"}, new int[]{2}, new int[]{R.layout.toolbar_transparent});
        SparseIntArray slotsById = new SparseIntArray();
        viewsWithIds = slotsById;
        slotsById.put(R.id.content_frame, 3);
    }

    public ActivityChangeCodeKeypadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    // The views are mapped once and shared by the super call and the rest of the setup
    private ActivityChangeCodeKeypadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single case in onFieldChange; the toolbar
        // comes from slot 2.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (CoordinatorLayout) bindings[0], (ToolbarTransparentBinding) bindings[2]);
        this.coordinatorLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returns true only for fieldId 0, after OR-ing in bit 1; from clean flags 0 this gives 1,
     * while fieldId 5 leaves the flags untouched and returns false.
     */
    private boolean onChangeToolbar(ToolbarTransparentBinding binding, int fieldId) {
        // Field id 0 stands for a change of all fields
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Both bits are dropped at once; the only work left is the toolbar's own pending bindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
