/*
 * Concrete binding for activity_test_smoke_detector, with two included layouts and no variables or
 * expressions of its own. The static tables tell mapBindings how to fill a four-slot array. Slot 0
 * is the root LinearLayout, slots 1 and 2 are the widget_alarm_toolbars and toolbar includes, and
 * slot 3 is the illustrationDescription view. The constructor copies the slots into fields and
 * registers both includes as contained bindings. Invalidation, pending checks, lifecycle owner and
 * execution are each forwarded to both includes.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class ActivityTestSmokeDetectorBindingImpl extends ActivityTestSmokeDetectorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 4 matches the count passed to mapBindings; index 0 means both includes
        // are children of the view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {1, 2},
            new int[] {R.layout.widget_alarm_toolbars,
                R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get slots after the includes; here only
        // illustrationDescription is mapped, to slot 3.
        sViewsWithIds.put(R.id.illustrationDescription, 3);
    }
    // included layouts
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding widgetAlarmToolbars;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding toolbar;

    public ActivityTestSmokeDetectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an array indexed as in the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTestSmokeDetectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed, which is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v1.illustrationdescription.IllustrationDescription) bindings[3]
            );
        this.widgetAlarmToolbars = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[1];
        // Registers the included binding as contained by this one.
        setContainedBinding(this.widgetAlarmToolbars);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit covers the whole layout; the field's initial all-ones value already
                // counts as dirty before this runs.
                mDirtyFlags = 0x1L;
        }
        widgetAlarmToolbars.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means work is waiting, so the includes are checked only when this
            // binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (widgetAlarmToolbars.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          // No variables are declared, so every id is accepted and ignored.
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to both includes so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        widgetAlarmToolbars.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the dirty bit first; with no expressions of its own, only the included
            // bindings have work to run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(widgetAlarmToolbars);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
