/*
 * Keeps the invoices screen's progress bar visibility in step with the view model. Three events
 * each set one bit in mDirtyFlags and request a rebind: setting the model, a change of its
 * progressVisibility ObservableInt, and invalidateAll. executeBindings later takes and clears
 * those bits under the instance lock. It then registers a listener on the current ObservableInt in
 * slot 0 and copies its value to the progress bar. Each method reads and writes mDirtyFlags inside
 * synchronized(this), so a setter can mark work while a rebind is running.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for activity_invoices_v2. The root carries the tag
 * "layout/activity_invoices_v2_0"; the other views are found by id, included layouts by their root tag.
 */
public class ActivityInvoicesV2BindingImpl extends ActivityInvoicesV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, and slot
        // 3 is absent because the progress bar is located by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public ActivityInvoicesV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInvoicesV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        // Clears the binding tag that mapBindings used to find the progress bar.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings writes the visibility even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoicesActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoicesActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes executeBindings re-read progressVisibility from the new model and
            // move the listener off the old ObservableInt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Field id 0 is a whole-object change. Any other id is ignored and returns false, so that
        // change marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.InvoicesActivityViewModel viewModel = mViewModel;
        int viewModelProgressVisibilityGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel.progressVisibility
                    androidx.databinding.ObservableInt viewModelProgressVisibility = null;
                    if (viewModel != null) {
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Registering null drops any listener left on a previous model's
                    // ObservableInt.
                    updateRegistration(0, viewModelProgressVisibility);

                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, or a null progressVisibility, the value stays 0, which is
            // View.VISIBLE. Example: setViewModel(null) sets 0x2, viewModel is null, and
            // setVisibility(0) shows the bar.
            this.mboundView3.setVisibility(viewModelProgressVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
