/*
 * Keeps the ContentButtons view of the light-setup question screen in step with a
 * Page084_AskLightSetupViewModel. setViewModel and invalidateAll record changes as bits in
 * mDirtyFlags and then request a rebind. executeBindings later takes and clears those bits under
 * the object lock, reads getContentButtonsViewModel() from the page view model and passes it to
 * the view. No observable field is tracked, so only those two entry points lead to work.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for fragment_install_socv2_ask_light_setup. The root, tagged
 * "layout/fragment_install_socv2_ask_light_setup_0", is the template bound to viewModel.contentButtonsViewModel.
 */
public class FragmentInstallSocv2AskLightSetupBindingImpl extends FragmentInstallSocv2AskLightSetupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentInstallSocv2AskLightSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 sizes the bindings array for one tagged view, which the private constructor
        // then reads from index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallSocv2AskLightSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The view at index 0 is cast to ContentButtons. Clearing its tag afterwards removes the
        // layout marker that mapBindings used to find it.
        this.mboundView0 = (com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. The 0x2 bit alone asks for a full pass,
                // and it also replaces the all-ones value the field starts with before the
                // constructor body calls this.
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
        // Only the viewModel id is handled. Any other id returns false so the caller can tell
        // nothing was applied. A value of the wrong type fails the cast with ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.installation.socv2.pages.Page084_AskLightSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.socv2.pages.Page084_AskLightSetupViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a bind pass that sees the bit also
        // reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setViewModel that lands during
            // this pass sets its bit again, so it gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.socv2.pages.Page084_AskLightSetupViewModel viewModel = mViewModel;
        com.lorvivik.protect.templates.v2.contentbuttons.ContentButtonsViewModel viewModelContentButtonsViewModel = null;

        // The mask 0x3 covers both bits. For example, flags are 0x2 after construction, and a
        // later setViewModel makes them 0x3; either bit leads into this branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the page view model is null, or it returns a null content buttons view model,
                // the view is not called and keeps whatever model it had.
                if (viewModel != null) {
                    // read viewModel.contentButtonsViewModel
                    viewModelContentButtonsViewModel = viewModel.getContentButtonsViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0 && viewModelContentButtonsViewModel != null) {
            // The view takes a non-null view model: it is bound once there is one.
            // api target 1

            this.mboundView0.setViewModel(viewModelContentButtonsViewModel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
