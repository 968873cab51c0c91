/*
 * Keeps the site settings form in step with a SurvSiteFragmentViewModel. Eight EditTexts, the
 * containerTrash TextView and the progress bar show values read from eleven observables on that
 * model. A change in any observable, or a new model, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, rereads only the observables whose
 * bits call for it, re-registers listeners on them and pushes the values into the views. Every
 * read and write of mDirtyFlags happens under a lock on this object, so notifications from other
 * threads cannot lose bits.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The views come from bindings slots 2 to 9 in order. Slot 2 shows editNameText, 3
 * editInvitedByText, 4 editAddressText, 5 editAddressMoreText, 6 editZipText, 7 editTownText, 8
 * editStateText and 9 editCountryText.
 */
public class FragmentSurvSiteSettingsBindingImpl extends FragmentSurvSiteSettingsBinding  {

    // views
    @NonNull
    public final android.widget.EditText mboundView2;
    @NonNull
    public final android.widget.EditText mboundView3;
    @NonNull
    public final android.widget.EditText mboundView4;
    @NonNull
    public final android.widget.EditText mboundView5;
    @NonNull
    public final android.widget.EditText mboundView6;
    @NonNull
    public final android.widget.EditText mboundView7;
    @NonNull
    public final android.widget.EditText mboundView8;
    @NonNull
    public final android.widget.EditText mboundView9;

    /**
     * mapBindings walks root and fills an 11-slot array: slot 0 is the ScrollView root, 1 the
     * ProgressBar, 2 to 9 the EditTexts and 10 the containerTrash TextView. No include layouts and
     * no id-only views are passed, so every slot is found by its binding tag.
     */
    public FragmentSurvSiteSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private FragmentSurvSiteSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 here is the number of observable listener slots, matching localFieldId 0 to 10 in
        // onFieldChange. The two views kept by the base class are handed over from slots 10 and 1.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find the view.
        this.containerTrash.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same root returns
        // this instance.
        setRootTag(root);
        // Field initializers have run by this point, so this call replaces the all-ones starting
        // value of mDirtyFlags with 0x1000 and schedules the first full pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving bit 12 alone set. Every mask in executeBindings contains
     * 0x1000, so the next pass rereads all eleven observables and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which holds from a change notification until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 11 (0x800), which every read mask in executeBindings contains. A new model, or
     * null, therefore makes the next pass reread all eleven observables and move each listener
     * slot to the new model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its viewModel property changed, then queues the
        // pass that applies it.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings: slot 0 is
     * editInvitedByText, and so on up to slot 10 for containerTrashVisibility. Each case casts to
     * that slot's observable type; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEditInvitedByText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTrashText((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEditStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEditCountryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEditZipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelEditTownText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelEditAddressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEditNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEditAddressMoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelContainerTrashVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange method follows one rule: only a change reported with fieldId 0 sets the
     * slot's bit and returns true, here bit 0 (0x1). Any other fieldId returns false and leaves
     * the flags untouched.
     */
    private boolean onChangeViewModelEditInvitedByText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditInvitedByText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives the text of containerTrash, which is read as an int rather than a String.
     */
    private boolean onChangeViewModelTrashText(androidx.databinding.ObservableInt ViewModelTrashText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives mboundView8.
     */
    private boolean onChangeViewModelEditStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives mboundView9.
     */
    private boolean onChangeViewModelEditCountryText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditCountryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) drives mboundView6.
     */
    private boolean onChangeViewModelEditZipText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditZipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) drives the visibility of the progress bar.
     */
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) drives mboundView7.
     */
    private boolean onChangeViewModelEditTownText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditTownText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) drives mboundView4.
     */
    private boolean onChangeViewModelEditAddressText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) drives mboundView2.
     */
    private boolean onChangeViewModelEditNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) drives mboundView5.
     */
    private boolean onChangeViewModelEditAddressMoreText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditAddressMoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) drives the visibility of containerTrash.
     */
    private boolean onChangeViewModelContainerTrashVisibility(androidx.databinding.ObservableInt ViewModelContainerTrashVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside one lock. A change that arrives during this pass sets
     * fresh bits, and those bits are handled by the next pass instead of being wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the model or an observable is null: null text, and 0
        // for the trash text and both visibilities. Note that 0 equals View.VISIBLE.
        int viewModelTrashTextGet = 0;
        java.lang.String viewModelEditInvitedByTextGet = null;
        com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditStateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditCountryText = null;
        int viewModelProgressVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditZipText = null;
        androidx.databinding.ObservableInt viewModelTrashText = null;
        androidx.databinding.ObservableInt viewModelContainerTrashVisibility = null;
        java.lang.String viewModelEditCountryTextGet = null;
        java.lang.String viewModelEditStateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditInvitedByText = null;
        java.lang.String viewModelEditTownTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditTownText = null;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        java.lang.String viewModelEditZipTextGet = null;
        java.lang.String viewModelEditNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditAddressMoreText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditNameText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditAddressText = null;
        java.lang.String viewModelEditAddressMoreTextGet = null;
        int viewModelContainerTrashVisibilityGet = 0;
        java.lang.String viewModelEditAddressTextGet = null;

        // 0x1fff covers bits 0 to 12. With no bit set, the method reads nothing and every later
        // write check fails as well.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each mask is the observable's own bit plus 0x800 (new model) and 0x1000 (full
            // refresh). For example, 0x1801 = 0x1 | 0x800 | 0x1000, so editInvitedByText is reread
            // when it changed, when the model was replaced, or after invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editInvitedByText
                        viewModelEditInvitedByText = viewModel.getEditInvitedByText();
                    }
                    // Points listener slot 0 at the observable just fetched, so its later changes
                    // reach onFieldChange with localFieldId 0. The call also runs when the
                    // observable is null.
                    updateRegistration(0, viewModelEditInvitedByText);

                    if (viewModelEditInvitedByText != null) {
                        // read viewModel.editInvitedByText.get()
                        viewModelEditInvitedByTextGet = viewModelEditInvitedByText.get();
                    }
            }
            // 0x1802 combines bit 1 (trashText) with the model and refresh bits.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.trashText
                        viewModelTrashText = viewModel.getTrashText();
                    }
                    updateRegistration(1, viewModelTrashText);

                    if (viewModelTrashText != null) {
                        // read viewModel.trashText.get()
                        viewModelTrashTextGet = viewModelTrashText.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editStateText
                        viewModelEditStateText = viewModel.getEditStateText();
                    }
                    updateRegistration(2, viewModelEditStateText);

                    if (viewModelEditStateText != null) {
                        // read viewModel.editStateText.get()
                        viewModelEditStateTextGet = viewModelEditStateText.get();
                    }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editCountryText
                        viewModelEditCountryText = viewModel.getEditCountryText();
                    }
                    updateRegistration(3, viewModelEditCountryText);

                    if (viewModelEditCountryText != null) {
                        // read viewModel.editCountryText.get()
                        viewModelEditCountryTextGet = viewModelEditCountryText.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editZipText
                        viewModelEditZipText = viewModel.getEditZipText();
                    }
                    updateRegistration(4, viewModelEditZipText);

                    if (viewModelEditZipText != null) {
                        // read viewModel.editZipText.get()
                        viewModelEditZipTextGet = viewModelEditZipText.get();
                    }
            }
            // 0x1820 combines bit 5 (progressVisibility) with the model and refresh bits.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(5, viewModelProgressVisibility);

                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editTownText
                        viewModelEditTownText = viewModel.getEditTownText();
                    }
                    updateRegistration(6, viewModelEditTownText);

                    if (viewModelEditTownText != null) {
                        // read viewModel.editTownText.get()
                        viewModelEditTownTextGet = viewModelEditTownText.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editAddressText
                        viewModelEditAddressText = viewModel.getEditAddressText();
                    }
                    updateRegistration(7, viewModelEditAddressText);

                    if (viewModelEditAddressText != null) {
                        // read viewModel.editAddressText.get()
                        viewModelEditAddressTextGet = viewModelEditAddressText.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editNameText
                        viewModelEditNameText = viewModel.getEditNameText();
                    }
                    updateRegistration(8, viewModelEditNameText);

                    if (viewModelEditNameText != null) {
                        // read viewModel.editNameText.get()
                        viewModelEditNameTextGet = viewModelEditNameText.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editAddressMoreText
                        viewModelEditAddressMoreText = viewModel.getEditAddressMoreText();
                    }
                    updateRegistration(9, viewModelEditAddressMoreText);

                    if (viewModelEditAddressMoreText != null) {
                        // read viewModel.editAddressMoreText.get()
                        viewModelEditAddressMoreTextGet = viewModelEditAddressMoreText.get();
                    }
            }
            // 0x1c00 = 0x400 | 0x800 | 0x1000, the containerTrashVisibility bit plus the model and
            // refresh bits.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.containerTrashVisibility
                        viewModelContainerTrashVisibility = viewModel.getContainerTrashVisibility();
                    }
                    updateRegistration(10, viewModelContainerTrashVisibility);

                    if (viewModelContainerTrashVisibility != null) {
                        // read viewModel.containerTrashVisibility.get()
                        viewModelContainerTrashVisibilityGet = viewModelContainerTrashVisibility.get();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is set only when its value
        // was just read. The int goes to TextView.setText(int), which treats it as a string
        // resource id.
        if ((dirtyFlags & 0x1802L) != 0) {

            this.containerTrash.setText(viewModelTrashTextGet);
        }
        // The int is passed straight to setVisibility, so the model must hold a View visibility
        // constant.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.containerTrash.setVisibility(viewModelContainerTrashVisibilityGet);
        }
        // TextViewBindingAdapter.setText leaves the EditText alone when the new text matches the
        // current text, which avoids resetting what the user is typing.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEditNameTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEditInvitedByTextGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEditAddressTextGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEditAddressMoreTextGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEditZipTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEditTownTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEditStateTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEditCountryTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            this.progress.setVisibility(viewModelProgressVisibilityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.editInvitedByText
        flag 1 (0x2L): viewModel.trashText
        flag 2 (0x4L): viewModel.editStateText
        flag 3 (0x8L): viewModel.editCountryText
        flag 4 (0x10L): viewModel.editZipText
        flag 5 (0x20L): viewModel.progressVisibility
        flag 6 (0x40L): viewModel.editTownText
        flag 7 (0x80L): viewModel.editAddressText
        flag 8 (0x100L): viewModel.editNameText
        flag 9 (0x200L): viewModel.editAddressMoreText
        flag 10 (0x400L): viewModel.containerTrashVisibility
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
