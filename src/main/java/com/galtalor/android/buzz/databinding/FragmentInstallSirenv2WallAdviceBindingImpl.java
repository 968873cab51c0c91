/*
 * Feeds the wall advice page view model's content pager view model into the layout's ContentPager.
 * Changes go through mDirtyFlags: setViewModel ORs in 0x1, invalidateAll sets 0x2, and each then
 * requests a rebind. executeBindings consumes the flags under the lock and, if either bit is set,
 * reads the pager view model and sets it on the view.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page004_WallAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;
import com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel;

public class FragmentInstallSirenv2WallAdviceBindingImpl extends FragmentInstallSirenv2WallAdviceBinding  {

    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * The one-slot array from mapBindings holds the tagged ContentPager at index 0.
     */
    public FragmentInstallSirenv2WallAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
                , (ContentPager) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);


        // Clears the binding tag from the pager once it has been found.
        this.illustrationContentPagerTemplate.setTag(null);
        setRootTag(root);
        // Sets the flags from -1 to 0x2 and schedules the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // For the viewModel id, an object of the wrong type fails with ClassCastException; any
            // other id returns false and changes nothing.
            setViewModel((Page004_WallAdviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page004_WallAdviceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page004_WallAdviceViewModel viewModel = mViewModel;
        ContentPagerViewModel viewModelContentPagerViewModel = null;

        // For example, flags of 0x1 from setViewModel give 0x1 & 0x3 = 1, so the view is updated;
        // flags of 0 skip the work.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The value is null when the page view model is null, so the pager then receives null.
            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
}
