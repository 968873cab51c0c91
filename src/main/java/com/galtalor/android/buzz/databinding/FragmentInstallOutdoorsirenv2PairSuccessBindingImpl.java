/*
 * Hands the bound pair-success view model's flexible header content model to a FlexibleHeader view
 * whenever the model reference is replaced or all bindings are invalidated. mDirtyFlags uses 0x1
 * for the view model and 0x2 for invalidateAll. setViewModel and invalidateAll set these bits
 * under the object lock, and executeBindings takes and clears them. Because no observable is
 * registered, changes inside the view model show up only after the next setViewModel or
 * invalidateAll. The value reaches the header through the templates'
 * setFlexibleHeaderViewModelList binding adapter.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page050_PairSuccessViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeaderViewModel;

public class FragmentInstallOutdoorsirenv2PairSuccessBindingImpl extends FragmentInstallOutdoorsirenv2PairSuccessBinding  {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2. It is
     * guarded by synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public FragmentInstallOutdoorsirenv2PairSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The local field count of 0 means no observer slots, matching onFieldChange's constant
        // false. mapBindings finds one bound view, and element 0 is the header.
        super(bindingComponent, root, 0
                , (FlexibleHeader) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the tag mapBindings relied on.
    this.animatedHeaderContentTemplate.setTag(null);
                setRootTag(root);
                invalidateAll();
    }

            @Override
public void invalidateAll() {
    synchronized(this) {
        // 0x2 on its own already matches the 0x3 mask, so assigning it loses no pending change.
        mDirtyFlags = 0x2L;
        }
            requestRebind();
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
        // Returns true between any setter or invalidation and the next binding pass.
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        return false;
        }

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // A wrong type under the viewModel id fails the cast. Other ids return false and leave
            // the binding unchanged.
            if (com.galtalor.android.buzz.BR.viewModel == variableId) {
                setViewModel((Page050_PairSuccessViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    public void setViewModel(@Nullable Page050_PairSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 before notifying, so the rebind requested next reads the new reference.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

            @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so there is no change to handle.
        return false;
        }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change made during the pass
            // starts a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            FlexibleHeaderViewModel viewModelFlexibleHeaderContentViewModel = null;
        Page050_PairSuccessViewModel viewModel = mViewModel;

        // Example: after construction the flags are 0x2, and after setViewModel they are 0x3. Both
        // are non-zero under 0x3, so the content model is read once per pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flexibleHeaderContentViewModel
                    viewModelFlexibleHeaderContentViewModel = viewModel.getFlexibleHeaderContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves the local null, and the adapter receives null.
            LorvivikProtectTemplatesDataBindingAdapters.setFlexibleHeaderViewModelList(this.animatedHeaderContentTemplate, viewModelFlexibleHeaderContentViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
