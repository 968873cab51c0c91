/*
 * Keeps the AnimatedHeaderContent template in step with the success page view model, including an
 * ObservableField held inside that view model. executeBindings reads the view model's
 * animatedHeaderContentViewModel field, registers a listener on it in local slot 0, and passes the
 * field's current value to the template. When that field changes, onFieldChange sets bit 0x1 so
 * the next pass reads the new value. setViewModel sets 0x2 and invalidateAll sets 0x4, and every
 * bit leads to the same full refresh of the template.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page080_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel;

public class FragmentInstallWindowcoveringStepSuccessBindingImpl extends FragmentInstallWindowcoveringStepSuccessBinding  {

    public FragmentInstallWindowcoveringStepSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for the one view this layout maps; slot 0 holds the AnimatedHeaderContent
        // template.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallWindowcoveringStepSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed ObservableField.
        super(bindingComponent, root, 1
            , (AnimatedHeaderContent) bindings[0]
            );
        // Clears the lookup tag on the template and records this binding on root; invalidateAll
        // then overwrites the all-ones initial flags with 0x4 and queues the first pass.
        this.animatedHeaderContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's invalidate bit, and the 0x7 mask in executeBindings
                // includes it, so a full invalidate always refreshes the template.
                mDirtyFlags = 0x4L;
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
            setViewModel((Page080_SuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page080_SuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model; the next pass re-reads its field and moves the
            // slot 0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnimatedHeaderContentViewModel((ObservableField<AnimatedHeaderContentViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * The unchecked cast relies on slot 0 holding only the view model's ObservableField. Only
     * fieldId 0 sets bit 0x1 and returns true, which reports the binding as dirty to the base
     * class; any other fieldId returns false.
     */
    private boolean onChangeViewModelAnimatedHeaderContentViewModel(ObservableField<AnimatedHeaderContentViewModel> ViewModelAnimatedHeaderContentViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.animatedHeaderContentViewModel != null
        boolean viewModelAnimatedHeaderContentViewModelJavaLangObjectNull = false;
        // viewModel.animatedHeaderContentViewModel.get()
        AnimatedHeaderContentViewModel viewModelAnimatedHeaderContentViewModelGet = null;
        // viewModel
        Page080_SuccessViewModel viewModel = mViewModel;
        // viewModel.animatedHeaderContentViewModel
        ObservableField<AnimatedHeaderContentViewModel> viewModelAnimatedHeaderContentViewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Any of the three bits passes 0x7. For example, when only the observed field's value
        // changes, dirtyFlags is 0x1 and the same view model is re-read so get() returns the new
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAnimatedHeaderContentViewModel = viewModel.getAnimatedHeaderContentViewModel();
            }
            // Runs even when the field is null, so slot 0 follows the current view model: a
            // replaced or cleared view model drops the listener on the previous field.
            updateRegistration(0, viewModelAnimatedHeaderContentViewModel);

            viewModelAnimatedHeaderContentViewModelJavaLangObjectNull = ((viewModelAnimatedHeaderContentViewModel) != (null));
            // If either the view model or its field is null, the template is given null.
            if (viewModelAnimatedHeaderContentViewModelJavaLangObjectNull) {
                viewModelAnimatedHeaderContentViewModelGet = viewModelAnimatedHeaderContentViewModel.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.animatedHeaderContentTemplate.setViewModel(viewModelAnimatedHeaderContentViewModelGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.animatedHeaderContentViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
