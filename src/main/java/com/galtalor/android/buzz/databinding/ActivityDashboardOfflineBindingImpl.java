/*
 * Connects the root view of activity_dashboard_offline, which is itself an IllustrationContent, to
 * a DashboardOfflineActivityViewModel. On each rebind the root receives that model's illustration
 * content view model. setViewModel and invalidateAll each set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later copies and clears those bits under the object's lock and pushes
 * the nested view model into the root. The lock guards only mDirtyFlags, so a bit set after the
 * copy is kept for the next bind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for activity_dashboard_offline. The root carries the tag
 * "layout/activity_dashboard_offline_0"; it is the only mapped view.
 */
public class ActivityDashboardOfflineBindingImpl extends ActivityDashboardOfflineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityDashboardOfflineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds and sIncludes are null, so mapBindings fills a one-slot array whose slot 0
        // holds the root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardOfflineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[0]
            );
        // The layout tag has done its job in mapBindings, so it is cleared from the root here.
        this.illustrationContentTemplate.setTag(null);
        setRootTag(root);
        // Called last so the all-ones start value of mDirtyFlags is replaced by 0x2. The first
        // bind then runs even when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, so a pending 0x1 bit is dropped. That loses nothing,
                // because executeBindings masks with 0x3 and treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The answer stays true until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and every other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.home.DashboardOfflineActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.home.DashboardOfflineActivityViewModel ViewModel) {
        // The field is written before the flag is raised, so a bind that sees bit 0x1 finds the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that viewModel changed, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observed field exists that could
        // ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means each set bit is handled by exactly one
            // bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.home.DashboardOfflineActivityViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelTemplate0 = null;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero. With no
        // model set, viewModelTemplate0 stays null and nothing is bound. After setViewModel the
        // flags are 0x1, so the model's getter is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getIllustrationContentViewModel()
                    viewModelTemplate0 = viewModel.getIllustrationContentViewModel();
                }
        }
        // The template takes a non-null view model, so it is bound once there is one.
        if ((dirtyFlags & 0x3L) != 0 && viewModelTemplate0 != null) {
            this.illustrationContentTemplate.setViewModel(viewModelTemplate0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
