/*
 * Binds a Page030_GsmWarningServiceViewModel to a layout with a ProgressBar and an
 * IllustrationContent, watching three observables from the view model: the illustration model
 * field in slot 0, the progress bar's visibility int in slot 1 and the template's visibility int
 * in slot 2. Each slot owns one dirty bit (0x1, 0x2, 0x4), the view model owns 0x8 and full
 * refresh is 0x10. onFieldChange sets a slot's bit and setViewModel sets 0x8, and each path asks
 * for a rebind. executeBindings then re-reads only the groups whose mask meets a set bit,
 * re-registers those slots, and pushes the visibilities and the illustration model to the views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What the data binding compiler generates for fragment_install_link_2_plus_step_gsm_warning_service. The root carries the tag
 * "layout/fragment_install_link_2_plus_step_gsm_warning_service_0"; the progress bar shows while the plan loads
 * (viewModel.progressBarIsLoading), the illustration template (viewModel.illustrationContentViewModel) once it is
 * known (viewModel.contentVisibility).
 */
public class FragmentInstallLink2PlusStepGsmWarningServiceBindingImpl extends FragmentInstallLink2PlusStepGsmWarningServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentInstallLink2PlusStepGsmWarningServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root at index 0 and the two tagged children at 1
        // and 2, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInstallLink2PlusStepGsmWarningServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the observable slots 0 to 2 used in executeBindings; only bindings[1] and
        // bindings[2] are passed on as fields.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[1]
            , (com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent) bindings[2]
            );
        // Both children lose the plain tag that located them during mapping.
        this.gsmWarningProgress.setTag(null);
        this.illustrationContentTemplate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits inside all three group masks 0x19, 0x1a and 0x1c, so it alone
                // refreshes every value.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.galtalor.android.buzz.activity.installation.link2plus.pages.Page030_GsmWarningServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page030_GsmWarningServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every group mask: a new view model re-reads all three observables and
            // moves each slot's listener to the new ones.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, matching the order used by updateRegistration in
        // executeBindings; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIllustrationContentViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressBarIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIllustrationContentViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel> ViewModelIllustrationContentViewModel, int fieldId) {
        // Only a whole-value change (BR._all), which is what set() on the field reports, marks bit
        // 0x1; returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsLoading(androidx.databinding.ObservableInt ViewModelProgressBarIsLoading, int fieldId) {
        // A new int in progressBarIsLoading sets 0x2, which only the progress group mask 0x1a
        // contains.
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt ViewModelContentVisibility, int fieldId) {
        // Marks 0x4, the bit that only the template visibility group 0x1c tests.
        if (fieldId == com.galtalor.android.buzz.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.installation.link2plus.pages.Page030_GsmWarningServiceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel> viewModelIllustrationContentViewModel = null;
        com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContentViewModel viewModelIllustrationContentViewModelGet = null;
        androidx.databinding.ObservableInt viewModelProgressBarIsLoading = null;
        // Defaults of 0 stay in place when the view model or an observable is null; 0 equals
        // View.VISIBLE, so both views are then shown.
        int viewModelProgressBarIsLoadingGet = 0;
        androidx.databinding.ObservableInt viewModelContentVisibility = null;
        int viewModelContentVisibilityGet = 0;

        // 0x1f is the union of all five bits; with no bit set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: progressBarIsLoading changes and the flags become 0x2. 0x2 & 0x19 is
            // 0, so this group is skipped, while 0x2 & 0x1a is 0x2, so only the progress value is
            // re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.illustrationContentViewModel
                        viewModelIllustrationContentViewModel = viewModel.getIllustrationContentViewModel();
                    }
                    // Called even with null, so the slot drops any field from an earlier view
                    // model.
                    updateRegistration(0, viewModelIllustrationContentViewModel);


                    if (viewModelIllustrationContentViewModel != null) {
                        // read viewModel.illustrationContentViewModel.get()
                        viewModelIllustrationContentViewModelGet = viewModelIllustrationContentViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarIsLoading
                        viewModelProgressBarIsLoading = viewModel.getProgressBarIsLoading();
                    }
                    // Keeps slot 1 on the current progressBarIsLoading, or clears it when there is
                    // none.
                    updateRegistration(1, viewModelProgressBarIsLoading);


                    if (viewModelProgressBarIsLoading != null) {
                        // read viewModel.progressBarIsLoading.get()
                        viewModelProgressBarIsLoadingGet = viewModelProgressBarIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
                    // Slot 2 follows the current contentVisibility the same way.
                    updateRegistration(2, viewModelContentVisibility);


                    if (viewModelContentVisibility != null) {
                        // read viewModel.contentVisibility.get()
                        viewModelContentVisibilityGet = viewModelContentVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            this.gsmWarningProgress.setVisibility(viewModelProgressBarIsLoadingGet);
        }
        // The int goes straight to setVisibility, so the view model has to hold one of the View
        // visibility constants.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.illustrationContentTemplate.setVisibility(viewModelContentVisibilityGet);
        }
        // The template takes a non-null view model: it is bound once there is one.
        if ((dirtyFlags & 0x19L) != 0 && viewModelIllustrationContentViewModelGet != null) {
            // api target 1

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setIllustrationContentViewModel(this.illustrationContentTemplate, viewModelIllustrationContentViewModelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.illustrationContentViewModel
        flag 1 (0x2L): viewModel.progressBarIsLoading
        flag 2 (0x4L): viewModel.contentVisibility
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
