/*
 * Binds a service-detail screen's view model to a template view and an embedded toolbar binding,
 * using one dirty bit per observable plus bits for the view model and a full invalidation.
 * setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock. It then reads only the
 * observables whose bits are set, re-registers listeners on them and pushes the values into the
 * template through its static adapters. Last, it runs any pending work in the included toolbar
 * binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentServiceDetailV2ToolbarBindingImpl extends FragmentServiceDetailV2ToolbarBinding {

    /**
     * Describes the included layouts: the root layout (index 0) includes the "toolbar" layout,
     * whose binding goes into slot 2 of the three-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.galtalor.android.buzz.R.layout.toolbar});
    }
    // views
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding mboundView1;
    // listeners
    public com.galtalor.android.buzz.databinding.FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl primaryBtnListener;
    /**
     * Lazily created listener wrappers, reused across rebinds; executeBindings only swaps the view
     * model they point at, so the same objects are passed back to the template.
     */
    public com.galtalor.android.buzz.databinding.FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl1 secondaryBtnListener;

    /**
     * mapBindings walks the inflated tree into a three-slot array: slot 0 is the root
     * LinearLayout, slot 1 the service-detail template and slot 2 the included toolbar binding.
     */
    public FragmentServiceDetailV2ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    /**
     * The 7 passed to super is the number of observable registration slots, 0 to 6, that
     * updateRegistration and onFieldChange use.
     */
    private FragmentServiceDetailV2ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.lorvivik.protect.templates.v1.service.ServiceDetail) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[2];
        // Registering the toolbar as a contained binding lets this binding drive its rebinds
        // through executeBindingsOn.
        setContainedBinding(this.mboundView1);
        this.templateServiceDetail.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings (for example 0x181 =
                // 0x100 | 0x80 | 0x1), so this one bit forces every read and every view update.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar has its own dirty state, so it has to be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar also counts as pending for this binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every mask as well, so a new or null view model makes executeBindings
            // re-read all seven observables, move its listener registrations to them and rebuild
            // both click listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1 << n, e.g. slot 5 (primary text) sets 0x20. A fieldId of 0 means the observable's
        // whole value changed, so it marks the slot dirty and returns true to trigger a rebind.
        // Any other fieldId is ignored.
        switch (localFieldId) {
            case 0 : {
                androidx.databinding.ObservableBoolean ViewModelIsSecondaryBtnVisible = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                androidx.databinding.ObservableInt ViewModelBtnSecondaryText = (androidx.databinding.ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                androidx.databinding.ObservableBoolean ViewModelIsBtnLoaderVisible = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                androidx.databinding.ObservableBoolean ViewModelIsPrimaryBtnEnabled = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                androidx.databinding.ObservableBoolean ViewModelIsProgressBarVisible = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5 : {
                androidx.databinding.ObservableInt ViewModelBtnPrimaryText = (androidx.databinding.ObservableInt) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6 : {
                androidx.databinding.ObservableBoolean ViewModelIsPrimaryBtnVisible = (androidx.databinding.ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
        }
        // A slot number outside 0 to 6 never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isBtnLoaderVisible()
        boolean viewModelIsBtnLoaderVisibleGet = false;
        // viewModel.isPrimaryBtnVisible()
        boolean viewModelIsPrimaryBtnVisibleGet = false;
        // viewModelBtnSecondaryText
        androidx.databinding.ObservableInt viewModelBtnSecondaryText = null;
        // viewModel
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel viewModel = mViewModel;
        // viewModelIsBtnLoaderVisible
        androidx.databinding.ObservableBoolean viewModelIsBtnLoaderVisible = null;
        // viewModelIsPrimaryBtnEnabled
        androidx.databinding.ObservableBoolean viewModelIsPrimaryBtnEnabled = null;
        // viewModelBtnPrimaryText
        androidx.databinding.ObservableInt viewModelBtnPrimaryText = null;
        // viewModel.isPrimaryBtnEnabled()
        boolean viewModelIsPrimaryBtnEnabledGet = false;
        // viewModel.getBtnPrimaryText()
        int viewModelBtnPrimaryTextGet = 0;
        // viewModel.isPrimaryBtnVisible()
        androidx.databinding.ObservableBoolean viewModelIsPrimaryBtnVisible = null;
        // viewModel.isProgressBarVisible()
        androidx.databinding.ObservableBoolean viewModelIsProgressBarVisible = null;
        // viewModel.isSecondaryBtnVisible()
        androidx.databinding.ObservableBoolean viewModelIsSecondaryBtnVisible1 = null;
        com.galtalor.android.buzz.databinding.FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl viewModelOnPrimaryBtnClick = null;
        // viewModel.isProgressBarVisible()
        boolean viewModelIsProgressBarVisibleGet = false;
        // viewModel.getBtnSecondaryText()
        int viewModelBtnSecondaryText1 = 0;
        com.galtalor.android.buzz.databinding.FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl1 viewModelOnSecondaryBtnClick = null;
        // viewModel.isSecondaryBtnVisible()
        boolean viewModelIsSecondaryBtnVisibleGet1 = false;

        // 0x1ff covers all nine bits, so when nothing is dirty no view model reads happen.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the secondary-visibility bit plus the view-model and invalidate-all bits,
            // so this block runs when that observable fires, the view model is replaced or
            // everything is invalidated.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSecondaryBtnVisible()
                        viewModelIsSecondaryBtnVisible1 = viewModel.isSecondaryBtnVisible();
                    }
                    // Registering with a null observable (no view model) removes the listener in
                    // slot 0, so an old view model's observable stops triggering rebinds.
                    updateRegistration(0, viewModelIsSecondaryBtnVisible1);


                    // With no observable, the value stays false, so the secondary button is
                    // reported as not visible.
                    if (viewModelIsSecondaryBtnVisible1 != null) {
                        // read viewModel.isSecondaryBtnVisible().get()
                        viewModelIsSecondaryBtnVisibleGet1 = viewModelIsSecondaryBtnVisible1.get();
                    }
            }
            // Same pattern for slot 1; a missing text observable leaves the resource value at 0.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBtnSecondaryText()
                        viewModelBtnSecondaryText = viewModel.getBtnSecondaryText();
                    }
                    updateRegistration(1, viewModelBtnSecondaryText);


                    if (viewModelBtnSecondaryText != null) {
                        // read viewModel.getBtnSecondaryText().get()
                        viewModelBtnSecondaryText1 = viewModelBtnSecondaryText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBtnLoaderVisible()
                        viewModelIsBtnLoaderVisible = viewModel.isBtnLoaderVisible();
                    }
                    updateRegistration(2, viewModelIsBtnLoaderVisible);


                    if (viewModelIsBtnLoaderVisible != null) {
                        // read viewModel.isBtnLoaderVisible().get()
                        viewModelIsBtnLoaderVisibleGet = viewModelIsBtnLoaderVisible.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryBtnEnabled()
                        viewModelIsPrimaryBtnEnabled = viewModel.isPrimaryBtnEnabled();
                    }
                    updateRegistration(3, viewModelIsPrimaryBtnEnabled);


                    if (viewModelIsPrimaryBtnEnabled != null) {
                        // read viewModel.isPrimaryBtnEnabled().get()
                        viewModelIsPrimaryBtnEnabledGet = viewModelIsPrimaryBtnEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isProgressBarVisible()
                        viewModelIsProgressBarVisible = viewModel.isProgressBarVisible();
                    }
                    updateRegistration(4, viewModelIsProgressBarVisible);


                    if (viewModelIsProgressBarVisible != null) {
                        // read viewModel.isProgressBarVisible().get()
                        viewModelIsProgressBarVisibleGet = viewModelIsProgressBarVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBtnPrimaryText()
                        viewModelBtnPrimaryText = viewModel.getBtnPrimaryText();
                    }
                    updateRegistration(5, viewModelBtnPrimaryText);


                    if (viewModelBtnPrimaryText != null) {
                        // read viewModel.getBtnPrimaryText().get()
                        viewModelBtnPrimaryTextGet = viewModelBtnPrimaryText.get();
                    }
            }
            // 0x180 has only the view-model and invalidate-all bits, because the click targets
            // depend only on which view model is bound and not on any observable.
            if ((dirtyFlags & 0x180L) != 0) {



                    // setValue returns null for a null view model, so in that case both listener
                    // variables stay null and the template receives null listeners.
                    if (viewModel != null) {
                        // read (viewModel)::onPrimaryBtnClick
                        viewModelOnPrimaryBtnClick = (((primaryBtnListener == null) ? (primaryBtnListener = new com.galtalor.android.buzz.databinding.FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl()) : primaryBtnListener).setValue(viewModel));
                        // read (viewModel)::onSecondaryBtnClick
                        viewModelOnSecondaryBtnClick = (((secondaryBtnListener == null) ? (secondaryBtnListener = new com.galtalor.android.buzz.databinding.FragmentServiceDetailV2ToolbarBindingImpl.Function0Impl1()) : secondaryBtnListener).setValue(viewModel));
                    }
            }
            // 0x1c0 is slot 6's bit 0x40 plus 0x180; primary-button visibility is read last, but
            // it is applied to the view like the rest only after all reads.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPrimaryBtnVisible()
                        viewModelIsPrimaryBtnVisible = viewModel.isPrimaryBtnVisible();
                    }
                    updateRegistration(6, viewModelIsPrimaryBtnVisible);


                    if (viewModelIsPrimaryBtnVisible != null) {
                        // read viewModel.isPrimaryBtnVisible().get()
                        viewModelIsPrimaryBtnVisibleGet = viewModelIsPrimaryBtnVisible.get();
                    }
            }
        }
        // Views are updated only after every read, and each adapter call runs only when its mask
        // matches, so an unchanged property is not pushed to the template again.
        if ((dirtyFlags & 0x184L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnLoaderVisible(this.templateServiceDetail, viewModelIsBtnLoaderVisibleGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnPrimaryEnabled(this.templateServiceDetail, viewModelIsPrimaryBtnEnabledGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnPrimaryTextSrc(this.templateServiceDetail, viewModelBtnPrimaryTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnPrimaryVisible(this.templateServiceDetail, viewModelIsPrimaryBtnVisibleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnSecondaryTextSrc(this.templateServiceDetail, viewModelBtnSecondaryText1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnSecondaryVisible(this.templateServiceDetail, viewModelIsSecondaryBtnVisibleGet1);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdPrimaryBtnListener(this.templateServiceDetail, viewModelOnPrimaryBtnClick);
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdSecondaryBtnListener(this.templateServiceDetail, viewModelOnSecondaryBtnClick);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdProgressVisible(this.templateServiceDetail, viewModelIsProgressBarVisibleGet);
        }
        // Pushes the included toolbar's own pending changes after this binding's views are
        // updated.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value;
        /**
         * Points the wrapper at the view model and returns itself, or null when the view model is
         * null, so callers never get a wrapper that has no target.
         */
        public Function0Impl setValue(com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            // Passes the click straight to the currently bound view model; setValue only ever
            // hands this object out while value is non-null.
            this.value.onPrimaryBtnClick();
            return null;
        }
    }
    /**
     * Same wrapper as Function0Impl, but it passes clicks to onSecondaryBtnClick.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value;
        public Function0Impl1 setValue(com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
            this.value.onSecondaryBtnClick();
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSecondaryBtnVisible()
        flag 1 (0x2L): viewModel.getBtnSecondaryText()
        flag 2 (0x4L): viewModel.isBtnLoaderVisible()
        flag 3 (0x8L): viewModel.isPrimaryBtnEnabled()
        flag 4 (0x10L): viewModel.isProgressBarVisible()
        flag 5 (0x20L): viewModel.getBtnPrimaryText()
        flag 6 (0x40L): viewModel.isPrimaryBtnVisible()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
