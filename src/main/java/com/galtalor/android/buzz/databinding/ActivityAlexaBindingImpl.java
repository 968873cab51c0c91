/*
 * Binds a layout whose coordinator root holds a linear layout with two included sub-layouts and a
 * content frame. Construction maps the view tree into five slots, clears lookup tags, links the
 * includes as child bindings and schedules a first rebind. With no variables or observed fields,
 * every other operation relays to the two child bindings.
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

public class ActivityAlexaBindingImpl extends ActivityAlexaBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    public static final SparseIntArray viewsWithIds;

    @Nullable
    public final WidgetAlarmToolbarsBinding alarmToolbars;

    @Nullable
    public final ToolbarBinding toolbarBinding;

    /**
     * -1 sets every bit, so the binding reads as dirty until the constructor's invalidateAll
     * narrows it to 1; 0 means nothing is pending.
     */
    public long dirtyFlags = -1;

    static {
        // Five slots: 0 is the coordinator root, 1 the linear layout, 2 and 3 the included
        // bindings, 4 the content frame.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includes = includedLayouts;
        // Names, slot numbers and layout ids pair up by position: widget_alarm_toolbars goes to
        // slot 2, toolbar to slot 3.
        includedLayouts.setIncludes(1, new String[]{"widget_alarm_toolbars", "toolbar"}, new int[]{2, 3}, new int[]{R.layout.widget_alarm_toolbars, R.layout.toolbar});
        SparseIntArray slotsById = new SparseIntArray();
        viewsWithIds = slotsById;
        slotsById.put(R.id.content_frame, 4);
    }

    public ActivityAlexaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    // The views are mapped once and shared by the super call and the rest of the setup
    private ActivityAlexaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (CoordinatorLayout) bindings[0]);
        this.coordinatorLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.alarmToolbars = (WidgetAlarmToolbarsBinding) bindings[2];
        // A contained binding sends its rebind requests through this one.
        setContainedBinding(this.alarmToolbars);
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; the lock keeps this write consistent with the reads in
            // hasPendingBindings and executeBindings.
            this.dirtyFlags = 1;
        }
        this.alarmToolbars.invalidateAll();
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
        if (this.alarmToolbars.hasPendingBindings()) {
            return true;
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; any id and value are reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.alarmToolbars.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing first means an invalidateAll that arrives while the children run sets the
            // bit again instead of being lost.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.alarmToolbars);
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
}
