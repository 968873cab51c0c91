/*
 * Concrete binding for the service detail layout. Its root LinearLayout includes the alarm toolbar
 * and toolbar layouts, and a content frame is found by id. It has no variables or observed fields,
 * so its own dirty state only records that a pass is due. Invalidation, pending checks, the
 * lifecycle owner and executeBindings are all forwarded to the two included bindings, keeping them
 * in step with the parent.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public class ActivityServiceDetailV2BindingImpl extends ActivityServiceDetailV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: index 0 is the root, which includes widget_alarm_toolbars at slot 1
        // and toolbar at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {1, 2},
            new int[] {R.layout.widget_alarm_toolbars,
                R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // content_frame has an id but no binding tag, so it is looked up by id and stored in slot
        // 3.
        sViewsWithIds.put(R.id.content_frame, 3);
    }
    @Nullable
    public final WidgetAlarmToolbarsBinding alarmToolbars;
    @Nullable
    public final ToolbarBinding toolbar;

    public ActivityServiceDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityServiceDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; onFieldChange accordingly returns false for everything.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            );
        this.alarmToolbars = (WidgetAlarmToolbarsBinding) bindings[1];
        setContainedBinding(this.alarmToolbars);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing finer is tracked.
                mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated too so a full refresh reaches their views.
        alarmToolbars.invalidateAll();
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
        // Pending work in either included layout counts, so a caller waiting for no pending
        // bindings also waits for both toolbars.
        if (alarmToolbars.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner so any LiveData they observe follows this
        // screen's lifecycle.
        alarmToolbars.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag before running the children so a request made while they run starts
            // a new pass.
            mDirtyFlags = 0;
        }
        // Runs the alarm toolbar binding's pending work before the toolbar's.
        executeBindingsOn(alarmToolbars);
        executeBindingsOn(toolbar);
    }
    /**
     * All bits set at construction; the constructor's invalidateAll then resets it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
