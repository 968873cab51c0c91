/*
 * Connects a Page003_FurnitureAdviceViewModel to a layout whose only bound view is a ContentPager,
 * and passes the view model's content pager view model to that pager's setViewModel. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and pushes the value. No observable field is watched, so the pager is
 * refreshed only when a view model is set again or everything is invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSirenv2FurnitureAdviceBindingImpl extends FragmentInstallSirenv2FurnitureAdviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallSirenv2FurnitureAdviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root with room for one view and no includes or extra id table, so
        // bindings[0] is the root itself, the ContentPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSirenv2FurnitureAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentpager.ContentPager) bindings[0]
            );
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        // Schedules the first bind, replacing the all-ones starting value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and falls inside the 0x3 mask in executeBindings,
                // so every expression is re-read.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdviceViewModel ViewModel) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setViewModel that races with this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel viewModelContentPagerViewModel = null;
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page003_FurnitureAdviceViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the pager
        // view model is read again; a null view model leaves the value null and the pager receives
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
