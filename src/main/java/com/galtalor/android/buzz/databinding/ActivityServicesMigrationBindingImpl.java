/*
 * Maps the services migration layout's views and its two included toolbar bindings, and keeps
 * those included bindings in step with this one. It holds a view model but binds nothing from it.
 * setViewModel only stores the reference, onFieldChange reports no change, and executeBindings
 * just clears the dirty state and runs the includes. The constructor maps the view tree, attaches
 * the includes and calls invalidateAll so the includes get their first pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityServicesMigrationBindingImpl extends ActivityServicesMigrationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; the includes sit inside the root LinearLayout at index 0 and take slots 1
        // and 2, while recycler_view and btn_migrate are found by id into slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {1, 2},
            new int[] {R.layout.widget_alarm_toolbars, R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.btn_migrate, 4);
    }
    // views
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding includedAlarmToolbars;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding includedToolbar;

    public ActivityServicesMigrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityServicesMigrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the button and slot 3 the list, following the id table above rather than the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.includedAlarmToolbars = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[1];
        setContainedBinding(this.includedAlarmToolbars);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.includedToolbar = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[2];
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // Runs after the includes are assigned, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 drives no view here; it keeps hasPendingBindings true until the next pass
                // clears it.
                mDirtyFlags = 0x2L;
        }
        includedAlarmToolbars.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedAlarmToolbars.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.MigrationActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.migration.MigrationActivityViewModel ViewModel) {
        // No dirty bit and no rebind request: nothing in this layout reads the model, so
        // getViewModel simply returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included bindings observe the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includedAlarmToolbars.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the state unconditionally, since this layout has no expressions of its own to
            // evaluate.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedAlarmToolbars);
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
