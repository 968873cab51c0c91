/*
 * Concrete binding for the edit-cart layout. It maps the layout's views and two included toolbar
 * layouts into fields, connects the choose button to the view model's onChooseBtnClick, and keeps
 * the progress bar's visibility in step with the view model's observable progressBarVisibility.
 * Changes are tracked in the mDirtyFlags bitmask: 0x1 for a change in the observed visibility
 * value, 0x2 for a new view model and 0x4 for a full invalidate. executeBindings takes and clears
 * those bits, then runs both included bindings. The constructor ends with invalidateAll, so the
 * first pass sets both the click listener and the visibility.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galtalor.android.buzz.R;

public class ActivityEditCartServicesV2BindingImpl extends ActivityEditCartServicesV2Binding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the progress bar, 2 the button, 3 and 4 the
        // included widget_alarm_toolbars and toolbar layouts, and 5 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {3, 4},
            new int[] {R.layout.widget_alarm_toolbars,
                R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is located by its id, and unlike the other bound views the constructor
        // leaves its tag untouched.
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    @Nullable
    public final ToolbarBinding mboundView4;
    @Nullable
    public final WidgetAlarmToolbarsBinding mboundView3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, so any check made before invalidateAll sees pending work.
     */
    public long mDirtyFlags = -1L;

    public ActivityEditCartServicesV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityEditCartServicesV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; slot 0 is the progressBarVisibility observable,
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags that the button, root and progress bar were located by during mapping.
        this.btnChoose.setTag(null);
        this.mboundView3 = (WidgetAlarmToolbarsBinding) bindings[3];
        // Marks the included binding as contained in this one; executeBindings later runs it
        // through executeBindingsOn.
        setContainedBinding(this.mboundView3);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView4 = (ToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Only invalidateAll sets bit 0x4, and only that bit attaches the click listener, so
        // without this call btnChoose would get no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 alone already makes executeBindings re-read the
                // view model, because both the visibility check (0x7) and the listener check (0x4)
                // include it.
                mDirtyFlags = 0x4L;
        }
        // Invalidation cascades so the included toolbars also rebind fully on the next pass.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts; the lock only guards mDirtyFlags.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included layouts so they observe against the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. A
        // non-null variable of another type throws ClassCastException on the cast.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.EditCartActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.EditCartActivityViewModel ViewModel) {
        // A null view model is allowed; the next pass then unregisters the observer and sets
        // visibility 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding, then schedules executeBindings with bit 0x2 set.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableInt registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelProgressBarVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarVisibility(androidx.databinding.ObservableInt ViewModelProgressBarVisibility, int fieldId) {
        // fieldId 0 is the id used when the whole observable changes, as when set() is called; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting 0x1 tells the base class to schedule a rebind.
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelProgressBarVisibility = null;
        int viewModelProgressBarVisibilityProgressBarGONEViewVISIBLE = 0;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.EditCartActivityViewModel viewModel = mViewModel;

        // 0x7 matches any of the three bits. Example: after invalidateAll the snapshot is 0x4, and
        // 0x4 & 0x7 = 0x4, so visibility is read and applied. After only a visibility change it is
        // 0x1, which passes here but fails the 0x4 listener check below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progressBarVisibility
                    viewModelProgressBarVisibility = viewModel.getProgressBarVisibility();
                }
                // Runs even with null, which drops the observer on any earlier ObservableInt so an
                // old view model no longer drives the progress bar.
                updateRegistration(0, viewModelProgressBarVisibility);

                // With no view model or no observable, the value stays 0, which is View.VISIBLE,
                // so the progress bar shows.
                if (viewModelProgressBarVisibility != null) {
                    // read viewModel.progressBarVisibility.get()
                    viewModelProgressBarVisibilityProgressBarGONEViewVISIBLE = viewModelProgressBarVisibility.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnChoose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progress.setVisibility(viewModelProgressBarVisibilityProgressBarGONEViewVISIBLE);
        }
        // The included toolbars run on every pass, after this binding's own views, whatever the
        // dirty bits.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.EditCartActivityViewModel viewModel = mViewModel;

        // The view model is read at click time, so a click made while none is set does nothing.
        // sourceId is not checked because mCallback1 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onChooseBtnClick();
        }
    }
}
