/*
 * Concrete binding for activity_tahoma. Its coordinator layout root holds a LinearLayout into
 * which widget_alarm_toolbars and toolbar are included, alongside five views that have ids only.
 * mapBindings fills a nine-slot array from the static tables, and the constructor feeds those
 * views to the superclass and registers both included bindings as children. With no expressions,
 * the dirty mask only gates the first pass. Invalidate, pending-check, execute and lifecycle calls
 * are forwarded to both children, always mboundView2 before toolbar.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTahomaBindingImpl extends ActivityTahomaBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the LinearLayout that hosts the includes, 2 and 3 are
        // the included bindings, and 4 to 8 are the views that have ids only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The includes hang off slot 1, the LinearLayout, not off the root, so the first argument
        // is 1 rather than 0.
        sIncludes.setIncludes(1, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {2, 3},
            new int[] {com.galtalor.android.buzz.R.layout.widget_alarm_toolbars,
                com.galtalor.android.buzz.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here fix the casts in the private constructor. For example,
        // tahoma_explain lands in slot 4 and becomes the tahomaExplain field.
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.tahoma_explain, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.text_top, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.small_tahoma, 6);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_discover, 7);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btn_tahoma_app, 8);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView2;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding toolbar;

    public ActivityTahomaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTahomaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the root in slot 0 and on the LinearLayout in slot 1 once mapping has
        // read them.
        this.coordinatorLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView2 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[2];
        // setContainedBinding makes the child part of this parent, so the parent's rebinds and
        // lifecycle reach it.
        setContainedBinding(this.mboundView2);
        this.toolbar = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets flag 0x1 and invalidates both children, so the first frame runs executeBindings on
        // all three.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no views of its own to update, so clearing the mask is enough before
        // running each child's bindings.
        executeBindingsOn(mboundView2);
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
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
        // Checks run in order (parent, mboundView2, toolbar) and return true at the first one with
        // work.
        if (mboundView2.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as the parent, so all three share one lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
