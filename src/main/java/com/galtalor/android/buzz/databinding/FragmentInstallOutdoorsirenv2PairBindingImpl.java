/*
 * Pushes the bound pair view model's content-buttons model into the ContentButtons view when the
 * view model reference changes or all bindings are invalidated. mDirtyFlags carries two bits: 0x1
 * for the view model and 0x2 for invalidateAll. setViewModel and invalidateAll set these bits
 * under the object lock and request a rebind, and executeBindings takes and clears them, then acts
 * on them. No observable field is registered, so a change inside the view model reaches the view
 * only after the model is set again or invalidateAll runs.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page030_PairViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallOutdoorsirenv2PairBindingImpl extends FragmentInstallOutdoorsirenv2PairBinding  {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2. It is accessed
     * only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public FragmentInstallOutdoorsirenv2PairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A local field count of 0 registers no observable slots, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (ContentButtons) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the tag mapBindings used to find the view.
    this.flexibleHeaderTemplate.setTag(null);
                setRootTag(root);
                invalidateAll();
    }

            @Override
public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone matches the 0x3 mask in executeBindings, so overwriting any pending 0x1 bit
        // loses nothing.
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
            // Only the viewModel id is handled. A wrong type under that id throws
            // ClassCastException, and other ids return false.
            if (com.galtalor.android.buzz.BR.viewModel == variableId) {
                setViewModel((Page030_PairViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

    @Override
    public void setViewModel(@Nullable Page030_PairViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 before notifying and rebinding, so the scheduled pass sees the new
            // reference.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

            @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to react to.
        return false;
        }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock keeps a change made during the pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            Page030_PairViewModel viewModel = mViewModel;
        ContentButtonsViewModel viewModelContentButtonViewModel = null;

        // Example: right after construction the flags are 0x2, and a later setViewModel makes them
        // 0x3. Either value is non-zero under 0x3, so getContentButtonViewModel() is read once per
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contentButtonViewModel
                    viewModelContentButtonViewModel = viewModel.getContentButtonViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves the local null, so the view's setViewModel receives null.
            this.flexibleHeaderTemplate.setViewModel(viewModelContentButtonViewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
