/*
 * Binds the change-payment layout: maps its view tree into four slots, keeps the included toolbar
 * as a child binding and registers itself on the root. With no variables or observed fields, its
 * single dirty bit only records a full invalidation, and every other operation passes through to
 * the toolbar binding.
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

public class ActivityChangePaymentBindingImpl extends ActivityChangePaymentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    @Nullable
    public final ToolbarBinding toolbarBinding;

    /**
     * -1 counts as dirty until the constructor's invalidateAll sets the single used bit, value 1.
     */
    public long dirtyFlags = -1;

    static {
        // Slots: 0 root, 1 linear layout holding the include, 2 toolbar binding, 3 content frame.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includes = includedLayouts;
        // The toolbar include sits inside view slot 1, and its binding lands in slot 2.
        includedLayouts.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        SparseIntArray slotsById = new SparseIntArray();
        viewsWithIds = slotsById;
        slotsById.put(R.id.content_frame, 3);
    }

    public ActivityChangePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    // The views are mapped once and shared by the super call and the rest of the setup
    private ActivityChangePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (FrameLayout) bindings[3], (CoordinatorLayout) bindings[0]);
        this.coordinatorLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[2];
        // Linking makes the toolbar's rebind requests go through this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id and value are reported as handled; nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under the lock before running the toolbar, so a concurrent invalidateAll is
            // not erased.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
