/*
 * Feeds the glued page view model's ContentPagerViewModel into the ContentPager view. mDirtyFlags
 * tracks pending work: 0x1 for a new view model, 0x2 for a full invalidation. setViewModel and
 * invalidateAll raise bits and request a rebind, and executeBindings atomically takes and clears
 * them before it reads the view model. Because no observable field is registered, changes inside
 * the view model show up only after the next setViewModel or invalidateAll.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallKeypadGluedMountingAdvicesBindingImpl extends FragmentInstallKeypadGluedMountingAdvicesBinding {

    /**
     * All bits set at start, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallKeypadGluedMountingAdvicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields; mapBindings finds one bound view in the root, and element 0 is the
        // ContentPager.
        super(bindingComponent, root, 0
            , (com.lorvivik.protect.templates.v2.contentpager.ContentPager) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.illustrationContentPagerTemplate.setTag(null);

        setRootTag(root);
        // Forces the first executeBindings to push the view model present at that time, even if it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 suffices, since that bit matches the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is left, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.viewModel, and the value must be a Page016_GluedMountingAdvicesViewModel
        // or null, or the cast throws; for other ids it returns false without side effects.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.keypad.pages.Page016_GluedMountingAdvicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page016_GluedMountingAdvicesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit under the lock that executeBindings also holds while it
            // reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so there is never a change to act on and the result is false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset together, so flags set during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.keypad.pages.Page016_GluedMountingAdvicesViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentpager.ContentPagerViewModel viewModelContentPagerViewModel = null;

        // 0x3 is view model bit plus invalidate bit; for example, right after construction the
        // flags are 0x2, 0x2 & 0x3 = 2, so the pager is set even with no view model.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentPagerViewModel
                    viewModelContentPagerViewModel = viewModel.getContentPagerViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null through to the pager when the view model is null.
            this.illustrationContentPagerTemplate.setViewModel(viewModelContentPagerViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
