/*
 * Binds a page view model to a layout whose only bound view is a FlexibleHeader template.
 * setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits and clears them under the instance lock. It then reads the header view
 * model from the page view model and passes it to the templates binding adapter. Bit 0x1 marks a
 * new view model and bit 0x2 marks a full refresh.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.tagv2.pages.Page020_SelectTypeViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallTagv2SelectTypeBindingImpl extends FragmentInstallTagv2SelectTypeBinding  {

    public FragmentInstallTagv2SelectTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects exactly one tagged view and returns it at index 0. The local field
        // count is 0 because no observable fields are watched, which is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (FlexibleHeader) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        // Clears the tag that mapBindings used to locate the header. The binding is then
        // registered on the root, and the first pass is scheduled.
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just the refresh bit. The next pass
                // therefore re-reads the view model even if none was ever set.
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
        // Only BR.viewModel is accepted, and any other id returns false. A value of a different
        // type fails the cast with ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page020_SelectTypeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page020_SelectTypeViewModel ViewModel) {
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
            // Copying and zeroing under the lock means a setViewModel that lands during this pass
            // keeps its bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page020_SelectTypeViewModel viewModel = mViewModel;
        FlexibleHeaderViewModel viewModelFlexibleHeaderViewModel = null;

        // Example: after only setViewModel(vm), dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // the header model is read. With a null view model the adapter receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderViewModel
                    viewModelFlexibleHeaderViewModel = viewModel.getFlexibleHeaderViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.flexibleHeaderTemplate, viewModelFlexibleHeaderViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
