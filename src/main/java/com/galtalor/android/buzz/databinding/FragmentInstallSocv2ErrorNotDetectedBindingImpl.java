/*
 * Pushes the view model's errorViewModel into the errorTemplate view of the not-detected error
 * layout. Setters and invalidateAll only record bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the same lock, then applies the change
 * to the view. Bit 0x1 marks a new view model and bit 0x2 a full refresh. The view model itself is
 * not observed, so a change inside it shows only after setViewModel or invalidateAll runs again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.activity.installation.socv2.pages.Page104_NotDetectedViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallSocv2ErrorNotDetectedBindingImpl extends FragmentInstallSocv2ErrorNotDetectedBinding {

    /**
     * Pending-change bits: -1 sets every bit until the constructor's invalidateAll narrows it to
     * 0x2, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentInstallSocv2ErrorNotDetectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for 1 bound view; entry 0 is errorTemplate, and the cast
        // relies on the layout placing an IllustrationContent there.
        super(bindingComponent, root, 0,
            (IllustrationContent) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag on the child after lookup, while setRootTag keeps the binding reachable
        // from the root view.
        this.errorTemplate.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the view is updated even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough to run the full update in
                // executeBindings.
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
            setViewModel((Page104_NotDetectedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page104_NotDetectedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1 so a pending full-refresh bit is kept.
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
            // Takes and clears the bits in one locked step, so a setter call during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page104_NotDetectedViewModel viewModel = mViewModel;
        IllustrationContentViewModel viewModelErrorViewModel = null;

        // 0x3 covers both bits: dirtyFlags 0x1 after setViewModel or 0x2 after invalidateAll both
        // pass, while 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the adapter receives null rather than the getter being
                // called on null.
                if (viewModel != null) {
                    // read viewModel.errorViewModel
                    viewModelErrorViewModel = viewModel.getErrorViewModel();
                }

                LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.errorTemplate, viewModelErrorViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
