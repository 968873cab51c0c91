/*
 * Pushes the view model's illustration content model into the layout's only view, which is also
 * the root. setViewModel stores the model, sets flag bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags and clears them under
 * a lock. If either bit was set, it reads getIllustrationContentViewModel and hands the result to
 * LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel. setVariable lets
 * callers that know only the BR.viewModel id reach the same path.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page003_ConfigurationAlreadyPresentViewModel;
import com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel;

public class FragmentInstallWindowcoveringConfigurationAlreadyPresentBindingImpl extends FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed, because the only view bound is the root, which mapBindings puts in
        // slot 0.
        sViewsWithIds = null;
    }

    public FragmentInstallWindowcoveringConfigurationAlreadyPresentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 1 holds just the root; bindings[0] is cast to IllustrationContent
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentInstallWindowcoveringConfigurationAlreadyPresentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IllustrationContent) bindings[0]
            );
        // The template is the root, so clearing its tag clears the root's tag before setRootTag
        // stores this binding there.
        this.illustrationContentTemplate.setTag(null);
        setRootTag(root);
        // Ensures the first pass pushes the content model, or null if no view model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, one above the view model bit 0x1, and both fall
                // inside the 0x3 mask that executeBindings tests.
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
        // Only the BR.viewModel id is handled; the cast throws ClassCastException if the value is
        // neither null nor a Page003_ConfigurationAlreadyPresentViewModel.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((Page003_ConfigurationAlreadyPresentViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page003_ConfigurationAlreadyPresentViewModel ViewModel) {
        // Assigned before the flag is raised, so the pass that the flag triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidate bit: after invalidateAll then setViewModel the value
            // is 0x3, and both causes are served by one pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered for BR.viewModel on this binding know the model was replaced.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        // Only schedules the pass; the template's content model changes when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed together under the lock, so a setViewModel during the
        // pass sets a fresh bit and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Page003_ConfigurationAlreadyPresentViewModel viewModel = mViewModel;
        IllustrationContentViewModel viewModelIllustrationContentViewModel = null;

        // Example: after setViewModel only, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // content model is read again; at 0 the whole pass is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no view model, the content model stays null and null is what the adapter
                // receives.
                if (viewModel != null) {
                    // read viewModel.illustrationContentViewModel
                    viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Also runs when the model or its content model is null, so a cleared model is passed
            // on to the template rather than skipped.
            LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
