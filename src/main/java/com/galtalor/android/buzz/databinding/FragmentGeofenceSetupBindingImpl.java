/*
 * Binds a GeofencingSetupGeofenceFragmentViewModel to the geofence setup screen, which nests two
 * included layouts: a WidgetAlarmToolbarsBinding and a ToolbarBinding. The constructor resolves
 * the views, registers the includes as contained bindings and creates one click callback.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on both
 * includes, which keeps parent and children in step. A click on the setup button comes back
 * through _internalCallbackOnClick and calls saveGeofence on whatever view model is set at that
 * moment. Flags: 0x1 toolbar change, 0x2 view model, 0x4 full refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentGeofenceSetupBindingImpl extends FragmentGeofenceSetupBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. The root in slot 0 contains the two includes:
        // widget_alarm_toolbars in slot 2 and toolbar in slot 3, each paired with its layout
        // resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"widget_alarm_toolbars", "toolbar"}
            , new int[] {2, 3}
            , new int[] {com.galtalor.android.buzz.R.layout.widget_alarm_toolbars,
                com.galtalor.android.buzz.R.layout.toolbar});
        // Views without a binding tag are located by id into slots 4 to 6. Slot 1, the button, is
        // found by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.geofencing_setup_explain, 4);
        sViewsWithIds.put(R.id.geofence_map, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentGeofenceSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGeofenceSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, which onFieldChange uses for the included
        // geofenceToolbar binding.
        super(bindingComponent, root, 1
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        // setContainedBinding records this binding as the container of the include, tying the
        // include's rebinds to this parent.
        setContainedBinding(this.geofenceToolbar);
        this.geofencingSetupBtn.setTag(null);
        // The widget_alarm_toolbars include has no public field on the base type, so it is kept
        // here for the invalidate, pending, lifecycle and execute calls.
        this.mboundView2 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick receives when the setup button is
        // clicked. The one listener instance is reused on every pass.
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated as well, so a full refresh of this screen also rebinds both
        // toolbars.
        mboundView2.invalidateAll();
        geofenceToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen, even when this
        // binding's own flags are 0.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (geofenceToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSetupGeofenceFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSetupGeofenceFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is propagated so the included bindings use the same owner as this
        // one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        geofenceToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included geofenceToolbar. Any other slot id falls through and
                // returns false.
                return onChangeGeofenceToolbar((com.galtalor.android.buzz.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGeofenceToolbar(com.galtalor.android.buzz.databinding.ToolbarBinding GeofenceToolbar, int fieldId) {
        // Field id 0 is a change to the whole included binding. Bit 0x1 is set, and returning true
        // reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full refresh (0x4) because it does not depend on
            // the view model. The click reads mViewModel when it fires, so a later setViewModel
            // (0x2) needs no reattach.
            this.geofencingSetupBtn.setOnClickListener(mCallback1);
        }
        // The includes are run on every pass, whatever this binding's own bits are.
        executeBindingsOn(mboundView2);
        executeBindingsOn(geofenceToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingSetupGeofenceFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any view model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            // The clicked View is passed through as the argument to saveGeofence.
            viewModel.saveGeofence(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): geofenceToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
