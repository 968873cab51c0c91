/*
 * Concrete binding for the showcase-scenarios layout: it looks up the single template view and
 * keeps it in step with the page view model. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, if either bit is set, hands the page's ScenarioOnboardingViewModel to the
 * template. No observable fields are watched, so the template sees a new child view model only
 * after setViewModel or invalidateAll is called again.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page001_ShowcaseScenariosViewModel;
import com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboarding;
import com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboardingViewModel;

public class FragmentInstallWindowcoveringStepShowcaseScenariosBindingImpl extends FragmentInstallWindowcoveringStepShowcaseScenariosBinding  {

    public FragmentInstallWindowcoveringStepShowcaseScenariosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 1 view, with no include or id tables, so slot 0 of the result
        // is the ScenarioOnboarding template.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private FragmentInstallWindowcoveringStepShowcaseScenariosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScenarioOnboarding) bindings[0]
            );
        // Clears the tag used for the lookup, then setRootTag records this binding on the root
        // view.
        this.contentButtonsTemplate.setTag(null);
        setRootTag(root);
        // The field initializer has already run before this body, so invalidateAll replaces the
        // all-ones start value with 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone already passes the 0x3 mask in
                // executeBindings, so no other pending bit is needed.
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
            setViewModel((Page001_ShowcaseScenariosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable Page001_ShowcaseScenariosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps a pending invalidate bit; observers of the viewModel property are
            // notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields and passed a local field
        // count of 0 to the base class.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setViewModel that arrives during this
            // pass sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        Page001_ShowcaseScenariosViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getScenarioOnboardingViewModel()
        ScenarioOnboardingViewModel viewModelGetScenarioOnboardingViewModel = null;

        // Either bit passes 0x3. For example, after setViewModel(null) dirtyFlags is 0x1,
        // viewModel is null, so null is passed to the template.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetScenarioOnboardingViewModel = viewModel.getScenarioOnboardingViewModel();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentButtonsTemplate.setViewModel(viewModelGetScenarioOnboardingViewModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
