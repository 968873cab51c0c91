/*
 * Passes the bound positioning-advice view model's content pager model to a ContentPager view when
 * the view model reference changes or all bindings are invalidated. mDirtyFlags keeps 0x1 for the
 * view model and 0x2 for invalidateAll. Both are set under the object lock before a rebind is
 * requested, and executeBindings takes and clears them in one step. Nothing observable is
 * registered, so edits inside the view model take effect only after another setViewModel or
 * invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page060_PositioningAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel;

public class FragmentInstallOutdoorsirenv2PositioningAdviceBindingImpl extends FragmentInstallOutdoorsirenv2PositioningAdviceBinding  {

    /**
     * Starts with every bit set; the constructor's invalidateAll leaves 0x2. It is only touched
     * inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public FragmentInstallOutdoorsirenv2PositioningAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count of 0 means no observer slots. mapBindings returns the one bound
        // view, the pager, at index 0.
        super(bindingComponent, root, 0
                , (ContentPager) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the lookup tag on the pager.
    this.illustrationContentPagerTemplate.setTag(null);
                setRootTag(root);
                invalidateAll();
    }

            @Override
public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 covers any pending 0x1 bit, since both fall inside the 0x3 mask.
        mDirtyFlags = 0x2L;
        }
            requestRebind();
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        // Returns true from a setter or invalidation until executeBindings clears the flags.
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        return false;
        }

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the viewModel id is accepted. A mismatched type throws ClassCastException, and
            // other ids return false.
            if (com.galtalor.android.buzz.BR.viewModel == variableId) {
                setViewModel((Page060_PositioningAdviceViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    public void setViewModel(@Nullable Page060_PositioningAdviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit first, so the scheduled pass picks up the new reference.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

            @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this is never given a real change.
        return false;
        }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags inside the lock means changes made during the pass trigger a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            Page060_PositioningAdviceViewModel viewModel = mViewModel;
        ContentPagerViewModel viewModelContentPagerViewModel = null;

        // Example: 0x2 after construction, or 0x3 after a later setViewModel. Each is non-zero
        // under 0x3, so getContentPagerViewModel() is read once per pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model, null is handed to the pager's setViewModel.
            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
