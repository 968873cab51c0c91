/*
 * Implements the contact-us binding with a six-bit dirty mask in mDirtyFlags. A bit is set when
 * the view model or one of its four observables changes, and executeBindings then pushes only the
 * affected values into the button, the image, the description cell and the second text view. The
 * two included layouts are held as child bindings, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to both. Observable changes arrive through
 * onFieldChange. Its local field ids 0 to 3 are the same ids that executeBindings passes to
 * updateRegistration, and the flag mapping at the end lists which bit each source sets.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityHelpContactUsBindingImpl extends ActivityHelpContactUsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven binding slots in total. The include entry is keyed to slot 0, the root
        // LinearLayout, and records that slots 5 and 6 are filled by the widget_alarm_toolbars and
        // toolbar layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"widget_alarm_toolbars", "toolbar"},
            new int[] {5, 6},
            new int[] {com.galtalor.android.buzz.R.layout.widget_alarm_toolbars,
                com.galtalor.android.buzz.R.layout.toolbar});
    }
    /**
     * Taken from slot 5 and registered with setContainedBinding, so its bindings run with this
     * binding's pass.
     */
    @Nullable
    public final com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding mboundView5;
    @Nullable
    public final com.galtalor.android.buzz.databinding.ToolbarBinding mboundView6;

    public ActivityHelpContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a seven-slot array; with no id table
        // passed, only tagged views and the includes are located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    /**
     * Slot layout: 0 is the root LinearLayout, 1 the image, 2 the description cell, 3 the second
     * text, 4 the button, and 5 and 6 the included bindings. The 4 passed up is one observable
     * slot each for image, descriptionCellViewModel, description2 and btn.
     */
    private ActivityHelpContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lorvivik.protect.components.cell.description.DescriptionCell) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.illustrationDescriptionBtnPrimary.setTag(null);
        this.illustrationDescriptionImg.setTag(null);
        this.illustrationDescriptionText.setTag(null);
        this.illustrationDescriptionText2.setTag(null);
        this.mboundView5 = (com.galtalor.android.buzz.databinding.WidgetAlarmToolbarsBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView6 = (com.galtalor.android.buzz.databinding.ToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        // Attaches this binding to the root view, so that binding the same root later finds it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets every view even before a
        // view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5 alone. Every mask tested in executeBindings (0x31, 0x32, 0x34,
                // 0x38) contains it, so this single bit makes all four sections run; for example,
                // 0x20 & 0x31 = 0x20, which is not zero.
                mDirtyFlags = 0x20L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own mask is nonzero or if either child still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included layouts receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and a value of another type fails the cast. Any other id
        // returns false to tell the caller this binding holds no such variable.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivityViewModel ViewModel) {
        // The model is stored before the bit is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is flag 4, and it is part of all four section masks, so a new model (or null)
            // makes every observable be read again and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each handler returns true
        // only when it set a bit, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImage((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDescriptionCellViewModel((androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.description.DescriptionCellViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelDescription2((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelBtn((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelImage(androidx.databinding.ObservableInt ViewModelImage, int fieldId) {
        // Any other fieldId, for a single property of the observable, is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionCellViewModel(androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.description.DescriptionCellViewModel> ViewModelDescriptionCellViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the description cell section through mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription2(androidx.databinding.ObservableInt ViewModelDescription2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the second text section through mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtn(androidx.databinding.ObservableInt ViewModelBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the button section through mask 0x38.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that a change arriving during this pass sets fresh
        // bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of 0 and null are what the views receive when the view model or an
        // observable is null.
        int viewModelImageGet = 0;
        androidx.databinding.ObservableInt viewModelImage = null;
        int viewModelBtnGet = 0;
        int viewModelDescription2Get = 0;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.cell.description.DescriptionCellViewModel> viewModelDescriptionCellViewModel = null;
        androidx.databinding.ObservableInt viewModelDescription2 = null;
        com.lorvivik.protect.components.cell.description.DescriptionCellViewModel viewModelDescriptionCellViewModelGet = null;
        // Read once into a local, so every section of this pass uses the same model even if
        // setViewModel runs concurrently.
        com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivityViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelBtn = null;

        // 0x3f covers all six bits, so the reading block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the image bit plus the view model and invalidate bits. If only the image
            // changed, the mask is 0x1: 0x1 & 0x31 is nonzero, while 0x1 & 0x32, 0x1 & 0x34 and
            // 0x1 & 0x38 are zero, so only the image is read again and redrawn.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    // Moves slot 0's change listener to the current observable, or drops it when
                    // that observable is null, so later changes arrive as local field 0.
                    updateRegistration(0, viewModelImage);


                    if (viewModelImage != null) {
                        // read viewModel.image.get()
                        viewModelImageGet = viewModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionCellViewModel
                        viewModelDescriptionCellViewModel = viewModel.getDescriptionCellViewModel();
                    }
                    // The same switch for slot 1, the description cell's observable field.
                    updateRegistration(1, viewModelDescriptionCellViewModel);


                    if (viewModelDescriptionCellViewModel != null) {
                        // read viewModel.descriptionCellViewModel.get()
                        viewModelDescriptionCellViewModelGet = viewModelDescriptionCellViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description2
                        viewModelDescription2 = viewModel.getDescription2();
                    }
                    // The same switch for slot 2, the second text observable.
                    updateRegistration(2, viewModelDescription2);


                    if (viewModelDescription2 != null) {
                        // read viewModel.description2.get()
                        viewModelDescription2Get = viewModelDescription2.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btn
                        viewModelBtn = viewModel.getBtn();
                    }
                    // The same switch for slot 3, the button observable.
                    updateRegistration(3, viewModelBtn);


                    if (viewModelBtn != null) {
                        // read viewModel.btn.get()
                        viewModelBtnGet = viewModelBtn.get();
                    }
            }
        }
        // View setters run only for sections whose bits were set, in the order button, image,
        // description cell, second text.
        if ((dirtyFlags & 0x38L) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.illustrationDescriptionBtnPrimary.setText(viewModelBtnGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The int is handed as is to the components library's setImageDrawable adapter.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setImageDrawable(this.illustrationDescriptionImg, viewModelImageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The description cell receives its own view model object, or null when the field or
            // the model is absent.
            this.illustrationDescriptionText.setViewModel(viewModelDescriptionCellViewModelGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Like the button, this uses the resource-id overload of setText.
            this.illustrationDescriptionText2.setText(viewModelDescription2Get);
        }
        // The children run on every pass regardless of this binding's flags, and each one checks
        // its own dirty state.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.image
        flag 1 (0x2L): viewModel.descriptionCellViewModel
        flag 2 (0x4L): viewModel.description2
        flag 3 (0x8L): viewModel.btn
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
