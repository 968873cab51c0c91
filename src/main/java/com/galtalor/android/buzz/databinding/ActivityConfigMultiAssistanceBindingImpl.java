/*
 * Binds the multi-assistance configuration screen. The progress bar's visibility follows an
 * observable int on the view model, and two included toolbar layouts get their own bindings.
 * setViewModel, or a change in that observable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the bits, re-registers the observable, reads it and sets the
 * visibility before running the child bindings. Invalidation, pending checks and the lifecycle
 * owner all pass on to both included bindings.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

public class ActivityConfigMultiAssistanceBindingImpl extends ActivityConfigMultiAssistanceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 the progress bar, 2 and 3 the included layouts,
        // and 4 the recycler view from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {2, 3},
            new int[] {R.layout.widget_alarm_toolbars, R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // included layouts
    @Nullable
    public final WidgetAlarmToolbarsBinding widgetAlarmToolbars;
    @Nullable
    public final ToolbarBinding toolbarBinding;

    public ActivityConfigMultiAssistanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityConfigMultiAssistanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked, at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.widgetAlarmToolbars = (WidgetAlarmToolbarsBinding) bindings[2];
        setContainedBinding(this.widgetAlarmToolbars);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. It falls inside the 0x7 mask, so the next pass reads
                // the loading state.
                mDirtyFlags = 0x4L;
        }
        widgetAlarmToolbars.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding also makes this return true.
        if (widgetAlarmToolbars.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and stores nothing.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in mask 0x7, so a new model leads to reading its observable and updating the
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        widgetAlarmToolbars.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        // Only fieldId 0, the whole-value change from set(), marks the flag. Other ids return
        // false.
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
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressBarIsLoadingGet = 0;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;

        // All three flags share mask 0x7, so any one of them repeats the full read. The second
        // check below uses the same mask.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progressBarIsLoading
                        viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                    }
                    // A null observable unregisters the listener kept for slot 0.
                    updateRegistration(0, viewModelProgressBarIsLoading);


                    // Without a model or observable, the value stays 0, which is View.VISIBLE, so
                    // the bar is shown.
                    if (viewModelProgressBarIsLoading != null) {
                        // read viewModel.progressBarIsLoading.get()
                        viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is used as the visibility constant; for example, 8 would be View.GONE.
            this.progress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
        // The included toolbars are rebound after the progress bar, in the same pass.
        executeBindingsOn(widgetAlarmToolbars);
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarIsLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
