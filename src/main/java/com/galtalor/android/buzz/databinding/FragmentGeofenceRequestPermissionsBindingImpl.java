/*
 * Binds the geofence permission request layout to a GeofencingRequestPermissionsFragmentViewModel,
 * handing its illustration content model to the illustration template through a binding adapter,
 * and runs an included toolbar binding with it. Changes are recorded as bits in mDirtyFlags under
 * the object lock by setViewModel and invalidateAll. executeBindings consumes those bits, updates
 * the template when they ask for it, and then executes the toolbar binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class FragmentGeofenceRequestPermissionsBindingImpl extends FragmentGeofenceRequestPermissionsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots: the root LinearLayout at slot 0 includes the toolbar layout bound at slot
        // 2, and the illustration template sits at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars"},
            new int[] {2},
            new int[] { R.layout.widget_alarm_toolbars});
    }
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView1;

    public FragmentGeofenceRequestPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, slots are located only through the include table and binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private FragmentGeofenceRequestPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[1]
            );
        this.illustrationContentTemplate.setTag(null);
        // Keeps the slot 2 toolbar binding so invalidation, lifecycle and execution can be
        // forwarded to it.
        this.mboundView1 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-rebind bit so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 mask on its own and so forces the template to rebind.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work held by the toolbar binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; any other id yields false, and a value of the wrong type
        // fails the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingRequestPermissionsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingRequestPermissionsFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model; null is accepted and leads to null being handed to
            // the adapter on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes made while binding wait for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelIllustrationContentViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingRequestPermissionsFragmentViewModel viewModel = mViewModel;

        // Example: setViewModel leaves 0x1 and invalidateAll leaves 0x2; both give a nonzero
        // result against 0x3, while 0 skips the read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getIllustrationContentViewModel()
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModel);
        }
        // Executes the toolbar binding on each pass, independent of this binding's bits.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
