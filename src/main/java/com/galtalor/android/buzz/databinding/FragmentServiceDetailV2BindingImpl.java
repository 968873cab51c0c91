/*
 * Keeps the service-detail view's button visibility, button texts, enabled state, loader and
 * progress bar in step with a view model. Each change is recorded as a bit in mDirtyFlags, and a
 * rebind then pushes only the changed values to the view. Setting the view model, or a change to
 * any of its seven observable fields, ORs a bit into the mask and asks for a rebind.
 * executeBindings then takes the mask under the lock, re-reads the affected fields, re-registers
 * listeners on them and calls the matching static adapter on templateServiceDetail. Button clicks
 * reach the model through two small Function0 holders that are reused across rebinds, and
 * mDirtyFlags is guarded by synchronizing on this.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentServiceDetailV2BindingImpl extends FragmentServiceDetailV2Binding  {

    /**
     * With no included layouts and no id lookup table, mapBindings collects only the views tagged
     * for binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    public com.galtalor.android.buzz.databinding.FragmentServiceDetailV2BindingImpl.Function0Impl primaryBtnListener;
    public com.galtalor.android.buzz.databinding.FragmentServiceDetailV2BindingImpl.Function0Impl1 secondaryBtnListener;

    /**
     * The public constructor lets mapBindings gather the bound views into a two-slot array, which
     * the private constructor below reads.
     */
    public FragmentServiceDetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentServiceDetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 7 matches the seven observable slots, 0 to 6, that onFieldChange and
        // updateRegistration use. Slot 1 of the bindings array is the service detail view and slot
        // 0 is the root layout.
        super(bindingComponent, root, 7
            , (com.lorvivik.protect.templates.v1.service.ServiceDetail) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.templateServiceDetail.setTag(null);
        // setRootTag stores this binding on the root view so a later bind() on that view can find
        // it.
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced, not ORed. 0x100 (flag 8) is part of every mask tested in
        // executeBindings, so this single bit forces every read block and every adapter call to
        // run.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a change has been recorded that executeBindings
            // has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not set.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 (flag 7) appears in every mask executeBindings tests. Replacing the model
            // therefore re-reads all seven fields and rewires both click listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings to apply the new flag.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1<<n. For example, slot 4 sets 0x10, which reruns only the progress-bar block.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSecondaryBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBtnSecondaryText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelIsBtnLoaderVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsPrimaryBtnEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsProgressBarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelBtnPrimaryText((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelIsPrimaryBtnVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondaryBtnVisible(androidx.databinding.ObservableBoolean ViewModelIsSecondaryBtnVisible, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableBoolean or ObservableInt reports on
        // set, marks the field dirty. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnSecondaryText(androidx.databinding.ObservableInt ViewModelBtnSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBtnLoaderVisible(androidx.databinding.ObservableBoolean ViewModelIsBtnLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryBtnEnabled(androidx.databinding.ObservableBoolean ViewModelIsPrimaryBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsProgressBarVisible(androidx.databinding.ObservableBoolean ViewModelIsProgressBarVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 follows the same pattern: it sets 0x20, so only the primary text read and its adapter
     * call rerun.
     */
    private boolean onChangeViewModelBtnPrimaryText(androidx.databinding.ObservableInt ViewModelBtnPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPrimaryBtnVisible(androidx.databinding.ObservableBoolean ViewModelIsPrimaryBtnVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives while the rest of
        // this method runs then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are what the adapters receive when the model or one of
        // its fields is null.
        boolean viewModelIsSecondaryBtnVisibleGet = false;
        int viewModelBtnSecondaryTextGet = 0;
        boolean viewModelIsBtnLoaderVisibleGet = false;
        boolean viewModelIsPrimaryBtnEnabledGet = false;
        boolean viewModelIsProgressBarVisibleGet = false;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel viewModel = mViewModel;
        int viewModelBtnPrimaryTextGet = 0;
        boolean viewModelIsPrimaryBtnVisibleGet = false;
        com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel listenerViewModel = null;
        com.galtalor.android.buzz.databinding.FragmentServiceDetailV2BindingImpl.Function0Impl viewModelOnPrimaryBtnClick = null;
        com.galtalor.android.buzz.databinding.FragmentServiceDetailV2BindingImpl.Function0Impl1 viewModelOnSecondaryBtnClick = null;
        androidx.databinding.ObservableBoolean viewModelIsSecondaryBtnVisible = null;
        androidx.databinding.ObservableInt viewModelBtnSecondaryText = null;
        androidx.databinding.ObservableBoolean viewModelIsBtnLoaderVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsPrimaryBtnEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsProgressBarVisible = null;
        androidx.databinding.ObservableInt viewModelBtnPrimaryText = null;
        androidx.databinding.ObservableBoolean viewModelIsPrimaryBtnVisible = null;

        // 0x1ff covers all nine flags. When none is set nothing is read, and every adapter block
        // below is skipped as well, because each of their masks lies inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block tests its own field bit plus 0x80 and 0x100. With dirtyFlags 0x1, for
            // example, 0x1 & 0x181 is nonzero so this block runs, while 0x1 & 0x182 is zero so the
            // secondary-text block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.isSecondaryBtnVisible
                    viewModelIsSecondaryBtnVisible = viewModel != null ? viewModel.isSecondaryBtnVisible() : null;
                    // updateRegistration points slot 0 at the current observable, or drops it when
                    // that is null. A later set() on it then returns through onFieldChange case 0.
                    updateRegistration(0, viewModelIsSecondaryBtnVisible);


                    if (viewModelIsSecondaryBtnVisible != null) {
                        // read viewModel.isSecondaryBtnVisible.get()
                        viewModelIsSecondaryBtnVisibleGet = viewModelIsSecondaryBtnVisible.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.btnSecondaryText
                    viewModelBtnSecondaryText = viewModel != null ? viewModel.getBtnSecondaryText() : null;
                    updateRegistration(1, viewModelBtnSecondaryText);


                    if (viewModelBtnSecondaryText != null) {
                        // read viewModel.btnSecondaryText.get()
                        viewModelBtnSecondaryTextGet = viewModelBtnSecondaryText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.isBtnLoaderVisible
                    viewModelIsBtnLoaderVisible = viewModel != null ? viewModel.isBtnLoaderVisible() : null;
                    updateRegistration(2, viewModelIsBtnLoaderVisible);


                    if (viewModelIsBtnLoaderVisible != null) {
                        // read viewModel.isBtnLoaderVisible.get()
                        viewModelIsBtnLoaderVisibleGet = viewModelIsBtnLoaderVisible.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.isPrimaryBtnEnabled
                    viewModelIsPrimaryBtnEnabled = viewModel != null ? viewModel.isPrimaryBtnEnabled() : null;
                    updateRegistration(3, viewModelIsPrimaryBtnEnabled);


                    if (viewModelIsPrimaryBtnEnabled != null) {
                        // read viewModel.isPrimaryBtnEnabled.get()
                        viewModelIsPrimaryBtnEnabledGet = viewModelIsPrimaryBtnEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.isProgressBarVisible
                    viewModelIsProgressBarVisible = viewModel != null ? viewModel.isProgressBarVisible() : null;
                    updateRegistration(4, viewModelIsProgressBarVisible);


                    if (viewModelIsProgressBarVisible != null) {
                        // read viewModel.isProgressBarVisible.get()
                        viewModelIsProgressBarVisibleGet = viewModelIsProgressBarVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.btnPrimaryText
                    viewModelBtnPrimaryText = viewModel != null ? viewModel.getBtnPrimaryText() : null;
                    updateRegistration(5, viewModelBtnPrimaryText);


                    if (viewModelBtnPrimaryText != null) {
                        // read viewModel.btnPrimaryText.get()
                        viewModelBtnPrimaryTextGet = viewModelBtnPrimaryText.get();
                    }
            }
            // The listeners depend only on the model itself, so only bits 7 and 8 rebuild them.
            // Each holder is created once and retargeted through setValue. With a null model both
            // listeners stay null.
            if ((dirtyFlags & 0x180L) != 0) {



                    if (viewModel != null) {
                        listenerViewModel = viewModel;
                        // read viewModel::onPrimaryBtnClick
                        viewModelOnPrimaryBtnClick = (((primaryBtnListener == null) ? (primaryBtnListener = new com.galtalor.android.buzz.databinding.FragmentServiceDetailV2BindingImpl.Function0Impl()) : primaryBtnListener).setValue(listenerViewModel));
                        // read viewModel::onSecondaryBtnClick
                        viewModelOnSecondaryBtnClick = (((secondaryBtnListener == null) ? (secondaryBtnListener = new com.galtalor.android.buzz.databinding.FragmentServiceDetailV2BindingImpl.Function0Impl1()) : secondaryBtnListener).setValue(listenerViewModel));
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.isPrimaryBtnVisible
                    viewModelIsPrimaryBtnVisible = viewModel != null ? viewModel.isPrimaryBtnVisible() : null;
                    updateRegistration(6, viewModelIsPrimaryBtnVisible);


                    if (viewModelIsPrimaryBtnVisible != null) {
                        // read viewModel.isPrimaryBtnVisible.get()
                        viewModelIsPrimaryBtnVisibleGet = viewModelIsPrimaryBtnVisible.get();
                    }
            }
        }
        // Each adapter call uses the same mask as the block that read its value, so it runs only
        // when that value was just recomputed.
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

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnSecondaryTextSrc(this.templateServiceDetail, viewModelBtnSecondaryTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdBtnSecondaryVisible(this.templateServiceDetail, viewModelIsSecondaryBtnVisibleGet);
        }
        // When the model is null, both adapters receive a null listener here.
        if ((dirtyFlags & 0x180L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdPrimaryBtnListener(this.templateServiceDetail, viewModelOnPrimaryBtnClick);
            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdSecondaryBtnListener(this.templateServiceDetail, viewModelOnSecondaryBtnClick);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.lorvivik.protect.templates.helper.LorvivikProtectTemplatesDataBindingAdapters.setSdProgressVisible(this.templateServiceDetail, viewModelIsProgressBarVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * This is the model the primary click is forwarded to; it is updated on each rebind while
         * a model is present.
         */
        public com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value;
        /**
         * Returns null for a null model, so the caller passes no listener. Otherwise it returns
         * this, so one instance is reused.
         */
        public Function0Impl setValue(com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls the model stored by the last setValue, so a replaced model receives clicks
            // once a rebind has run. Returning null satisfies the Unit result.
            this.value.onPrimaryBtnClick();
            return null;
        }
    }
    /**
     * Works like Function0Impl but forwards clicks to onSecondaryBtnClick.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        public com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value;
        public Function0Impl1 setValue(com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel value) {
            this.value = value;
            return value == null ? null : this;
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
        flag 0 (0x1L): viewModel.isSecondaryBtnVisible
        flag 1 (0x2L): viewModel.btnSecondaryText
        flag 2 (0x4L): viewModel.isBtnLoaderVisible
        flag 3 (0x8L): viewModel.isPrimaryBtnEnabled
        flag 4 (0x10L): viewModel.isProgressBarVisible
        flag 5 (0x20L): viewModel.btnPrimaryText
        flag 6 (0x40L): viewModel.isPrimaryBtnVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
