/*
 * Connects the select-user view model to the single FlexibleHeaderAvatarList view by keeping a
 * 64-bit dirty mask and pushing a nested model on each bind pass. setViewModel and invalidateAll
 * set bits under the instance lock and request a rebind. executeBindings later snapshots and
 * clears the mask, reads getFlexibleHeaderAvatarListViewModel from the current model and hands the
 * result to the template view. The flag comment at the end maps bit 0 to a model change and bit 1
 * to a full invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page040_SelectUserViewModel;
import com.lorvivik.protect.templates.v2.flexibleheaderavatarlist.FlexibleHeaderAvatarList;
import com.lorvivik.protect.templates.v2.flexibleheaderavatarlist.FlexibleHeaderAvatarListViewModel;

public class FragmentInstallFobv2SelectUserBindingImpl extends FragmentInstallFobv2SelectUserBinding  {

    @NonNull
    public final FlexibleHeaderAvatarList flexibleHeaderAvatarListTemplate;

    public FragmentInstallFobv2SelectUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the one tagged view under root into a one-element array; the two
        // nulls mean no include layouts and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallFobv2SelectUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, which is why onFieldChange has no
        // work.
        super(bindingComponent, root, 0
            );
        this.flexibleHeaderAvatarListTemplate = (FlexibleHeaderAvatarList) bindings[0];
        this.flexibleHeaderAvatarListTemplate.setTag(null);
        setRootTag(root);
        // Ensures the template is filled on the first bind pass even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with 0x2 alone; executeBindings
                // tests the mask 0x3, so 0x2 still rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set by another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id leaves the binding untouched and returns
        // false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page040_SelectUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page040_SelectUserViewModel ViewModel) {
        // The model is stored before the bit is raised, and executeBindings reads mViewModel only
        // after clearing the mask, so a pass triggered by this bit sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means bits set after this point trigger a later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page040_SelectUserViewModel viewModel = mViewModel;
        FlexibleHeaderAvatarListViewModel flexibleHeaderAvatarListViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the nested model stays null, and the template is given
                // null.
                if (viewModel != null) {
                    // read viewModel.flexibleHeaderAvatarListViewModel
                    flexibleHeaderAvatarListViewModel = viewModel.getFlexibleHeaderAvatarListViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setViewModel(null) sets bit 0, 0x1 & 0x3 is nonzero, so null is passed here
            // and clears the list's model.
            this.flexibleHeaderAvatarListTemplate.setViewModel(flexibleHeaderAvatarListViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
