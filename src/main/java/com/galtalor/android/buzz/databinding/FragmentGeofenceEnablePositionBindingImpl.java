/*
 * Fills the enable-position screen. Whenever the view model is set or everything is invalidated,
 * it reads the view model's illustration content model and hands it to the illustration template
 * through a binding adapter. The included toolbar layout gets its own binding in mboundView01.
 * Invalidation, pending-binding checks, the lifecycle owner and execution are each passed on to
 * it, so both bindings stay in step. No observables are watched, so only setViewModel or
 * invalidateAll start a new pass.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingEnablePositionFragmentViewModel;

public class FragmentGeofenceEnablePositionBindingImpl extends FragmentGeofenceEnablePositionBinding {

    /**
     * Describes one include inside the root view (slot 0): the widget_alarm_toolbars layout, whose
     * binding lands in slot 2 of the 3-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars"},
            new int[] {2},
            new int[] {com.galtalor.android.buzz.R.layout.widget_alarm_toolbars});
    }
    /**
     * Binding of the included toolbar; setContainedBinding ties it to this binding.
     */
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView01;

    public FragmentGeofenceEnablePositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private FragmentGeofenceEnablePositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 matches onFieldChange, which has no observables to handle and always
        // returns false.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[1]
            );
        this.illustrationContentTemplate.setTag(null);
        this.mboundView01 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 and also invalidates the toolbar binding, since its state is not covered by
     * this binding's flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either this binding or the toolbar binding counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down so the toolbar binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((GeofencingEnablePositionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is enough, because executeBindings uses mask 0x3, which accepts either a new view
     * model or a full invalidation.
     */
    @Override
    public void setViewModel(@Nullable GeofencingEnablePositionFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With a null view model the adapter receives null for the illustration content. The toolbar
     * binding runs last, through executeBindingsOn.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelGetIllustrationContentViewModel = null;
        com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingEnablePositionFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getIllustrationContentViewModel()
                    viewModelGetIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelGetIllustrationContentViewModel);
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
