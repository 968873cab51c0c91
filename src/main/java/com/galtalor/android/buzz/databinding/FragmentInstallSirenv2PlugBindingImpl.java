/*
 * Keeps this layout's ContentButtons view in step with a Page010_PlugViewModel. executeBindings
 * reads the view model's contentButtonViewModelObservable and listens to it as local field 0. It
 * then passes the field's current value to the view's setViewModel. A change to the field arrives
 * through onFieldChange, which marks bit 0x1 so the next pass re-reads it. Bit 0x2 marks a new
 * view model and 0x4 a full invalidation.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstallSirenv2PlugBindingImpl extends FragmentInstallSirenv2PlugBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallSirenv2PlugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSirenv2PlugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, which updateRegistration uses for the content
        // buttons observable.
        super(bindingComponent, root, 1
            , (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0]
            );
        this.flexibleHeaderTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and is covered by the 0x7 mask, so the next
                // pass re-reads both the view model and its observable.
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
            setViewModel((com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page010_PlugViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page010_PlugViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with the content buttons ObservableField, so this
                // cast matches what is registered.
                return onChangeViewModelContentButtonViewModelObservable((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentButtonViewModelObservable(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel> ViewModelContentButtonViewModelObservable, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind; any other field id is
            // ignored and returns false.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means bits set during this pass wait
            // for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel> viewModelContentButtonViewModelObservable = null;
        com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page010_PlugViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel viewModelContentButtonViewModelObservableGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentButtonViewModelObservable
                    viewModelContentButtonViewModelObservable = viewModel.getContentButtonViewModelObservable();
                }

                // Moves the slot 0 listener to the current observable, or drops it when the view
                // model or its observable is null, so an earlier view model's field no longer
                // triggers rebinds.
                updateRegistration(0, viewModelContentButtonViewModelObservable);


                if (viewModelContentButtonViewModelObservable != null) {
                    // read ObservableField.get()
                    viewModelContentButtonViewModelObservableGet = viewModelContentButtonViewModelObservable.get();
                }
        }
        // Example: setViewModel sets 0x2, and 0x2 & 0x7 is nonzero, so the view receives the new
        // observable's value; a null view model or field results in setViewModel(null) on the
        // view.
        if ((dirtyFlags & 0x7L) != 0) {

            this.flexibleHeaderTemplate.setViewModel(viewModelContentButtonViewModelObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contentButtonViewModelObservable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
