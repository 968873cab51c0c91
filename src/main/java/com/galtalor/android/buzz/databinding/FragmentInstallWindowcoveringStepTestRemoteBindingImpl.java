/*
 * Concrete binding that keeps the ContentButtons template in step with the test-remote page view
 * model. Changes arrive through setViewModel or invalidateAll, which set bits in mDirtyFlags and
 * request a rebind. executeBindings then swaps the bits out under the object's lock and, when any
 * bit is set, passes the page's ContentButtonsViewModel, or null, to the template. Nothing inside
 * the view model is observed, so a different ContentButtonsViewModel reaches the template only
 * after the page view model is set again or the binding is invalidated.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page010_TestRemoteViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel;

public class FragmentInstallWindowcoveringStepTestRemoteBindingImpl extends FragmentInstallWindowcoveringStepTestRemoteBinding  {

    public FragmentInstallWindowcoveringStepTestRemoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up 1 view in root with no include or id tables; index 0 is the
        // ContentButtons template.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallWindowcoveringStepTestRemoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable fields.
        super(bindingComponent, root, 0
            , (ContentButtons) bindings[0]
            );
        // Clears the lookup tag and records the binding on root; invalidateAll then replaces the
        // all-ones initial flags with 0x2 and schedules the first pass.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 by itself passes the 0x3 mask, so the next pass
                // refreshes the template.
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
            setViewModel((Page010_TestRemoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page010_TestRemoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps an invalidate bit already pending; the viewModel property change is
            // announced before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a view model set during this pass
            // marks a new bit and is bound on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        Page010_TestRemoteViewModel viewModel = mViewModel;
        // viewModel.getContentButtonsViewModel()
        ContentButtonsViewModel viewModelGetContentButtonsViewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Either bit passes 0x3. For example, invalidateAll with a null view model gives
        // dirtyFlags 0x2, and the template receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetContentButtonsViewModel = viewModel.getContentButtonsViewModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentButtonsTemplate.setViewModel(viewModelGetContentButtonsViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
