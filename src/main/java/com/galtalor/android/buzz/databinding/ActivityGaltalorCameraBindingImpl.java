/*
 * Binds the camera screen, whose views are found by index and which holds two included toolbar
 * bindings. Invalidate, pending-binding checks, lifecycle owner and execute calls all pass through
 * to those includes. No variable or observable is read here, so its own dirty flag only records
 * that a rebind was asked for. The work of each pass is running the included bindings.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGaltalorCameraBindingImpl extends ActivityGaltalorCameraBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the mapped array is the root, slot 1 the LinearLayout holding both includes,
        // slots 2 and 3 the widget_alarm_toolbars and toolbar bindings, and slot 4 the camera
        // player found by its id. The size 5 must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {2, 3},
            new int[] {com.galtalor.android.buzz.R.layout.widget_alarm_toolbars,
                com.galtalor.android.buzz.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galtalor.android.buzz.R.id.camera_player_view, 4);
    }
    @Nullable
    public final WidgetAlarmToolbarsBinding mboundView1;
    @Nullable
    public final ToolbarBinding mboundView3;

    public ActivityGaltalorCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // maps the views first so they can be handed to the superclass constructor
    private ActivityGaltalorCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.sdk.CameraPlayerView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.coordinatorLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        this.mboundView1 = (WidgetAlarmToolbarsBinding) bindings[2];
        // As a contained binding, the include sends its rebind requests through this outer
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (ToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        // Tags the root with this binding so it can be looked up from the root view later.
        setRootTag(root);
        // Must run after both includes are assigned, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Its own flag is checked first under the lock, then each include; any one pending is
        // enough to report true.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so both includes follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag before the includes run means a rebind request made during the
            // pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
