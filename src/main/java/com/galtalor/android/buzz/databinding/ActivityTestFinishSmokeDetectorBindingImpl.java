/*
 * Concrete binding for the test-mode finish screen. Its root LinearLayout includes
 * widget_alarm_toolbars and toolbar as mboundView1 and mboundView2, next to four views that have
 * ids only. mapBindings fills a seven-slot array from the static tables, and the constructor
 * passes the views to the superclass and registers both includes as children. With no variables or
 * expressions, the dirty mask only gates the first pass. Invalidate, pending-check, execute and
 * lifecycle calls are forwarded to both children, always mboundView1 first.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTestFinishSmokeDetectorBindingImpl extends ActivityTestFinishSmokeDetectorBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 and 2 are the included bindings, and 3 to 6 are the views
        // that have ids only.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Here the includes hang directly off the root, slot 0, so the included bindings take
        // slots 1 and 2.
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {1, 2},
            new int[] {com.galtalor.android.buzz.R.layout.widget_alarm_toolbars,
                com.galtalor.android.buzz.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.warningScrollView, 3);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.finishLayout, 4);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.title, 5);
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.btnFinish, 6);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView1;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding mboundView2;

    public ActivityTestFinishSmokeDetectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTestFinishSmokeDetectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, because no observable is watched by this layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ScrollView) bindings[3]
            );
        this.mboundView1 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView2 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[2];
        // setContainedBinding makes the child part of this parent, so the parent's rebinds and
        // lifecycle reach it.
        setContainedBinding(this.mboundView2);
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
        // This binding updates no views itself, so clearing the mask is enough before running each
        // child's bindings.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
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
        // Checks run in order (parent, mboundView1, mboundView2) and return true at the first one
        // with work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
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
        // No observable fields are registered, so every change notification returns false and none
        // schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as the parent, so all three share one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
