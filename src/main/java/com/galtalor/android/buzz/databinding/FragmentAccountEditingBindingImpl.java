/*
 * Connects the account-editing layout to a MyAccountFragmentViewModel and keeps the views in step
 * with its observable fields. The constructor finds every view, sets the "invalidate all" bit and
 * asks for a first rebind. setViewModel and the per-field change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits, reads only the view
 * model values whose bits are set, subscribes to their observables again, and pushes the values
 * into the views. The two InverseBindingListener fields carry first-name and last-name edits back
 * into the view model, so only those two text fields are two-way.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.SeparatorView;

public class FragmentAccountEditingBindingImpl extends FragmentAccountEditingBinding  {

    /**
     * Maps the ids of views that need a field but carry no binding expression to slots 14 to 17 of
     * the bindings array, so mapBindings can still find them by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userChangePhoto, 14);
        sViewsWithIds.put(R.id.sectionInformation, 15);
        sViewsWithIds.put(R.id.editPhone, 16);
        sViewsWithIds.put(R.id.containerEmail, 17);
    }
    @NonNull
    public final SeparatorView mboundView11;
    @NonNull
    public final SeparatorView mboundView13;

    /**
     * Public entry point: mapBindings walks the root's hierarchy into an 18-slot array (indices 0
     * to 17), and the private constructor then pulls typed views out of it.
     */
    public FragmentAccountEditingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentAccountEditingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed here is the number of observable registration slots; it matches the ids 0
        // to 8 used by updateRegistration and by the cases in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[2]
            , (com.lorvivik.protect.components.cell.title.TitleCell) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views do not
        // keep those tags afterwards.
        this.accEditFirstName.setTag(null);
        this.accEditLastName.setTag(null);
        this.accEditPasscode.setTag(null);
        this.accEditPhone.setTag(null);
        this.accEditPwd.setTag(null);
        this.accEmail.setTag(null);
        this.accountProperties.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // The two separator views have no public field in the base class, so they are kept here,
        // because executeBindings changes their visibility.
        this.mboundView11 = (SeparatorView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (SeparatorView) bindings[13];
        this.mboundView13.setTag(null);
        this.progress.setTag(null);
        this.rgpdLegalDocs.setTag(null);
        this.sectionGDPR.setTag(null);
        this.userPhoto.setTag(null);
        // Stores this binding on the root view so that the binding can later be found from that
        // view.
        setRootTag(root);
        // Sets the 0x400 bit before anything else is bound, so the first executeBindings runs
        // every block, including the one-time text-watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the value (not OR-ing it) is enough, because every mask tested in
                // executeBindings includes 0x400.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new view model or a full invalidation, means
            // executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // leaves the binding unchanged.
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragmentViewModel ViewModel) {
        // No check against the current model, so setting the same instance again still re-reads
        // and re-registers every view model value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is part of every per-field mask (0x601, 0x602 and so on), so replacing the
            // model makes all blocks run again.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example
        // slot 4 is the progress visibility, so its change sets bit 0x10. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAccEditFirstNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAccEditLastNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAccEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSectionGDPRVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelMenuSuppressVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLegalDocsVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelUserPicto((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 8 :
                return onChangeViewModelAccEditPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAccEditFirstNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelAccEditFirstNameText, int fieldId) {
        // fieldId 0 is the id sent when the whole observable value changed, which is what a set()
        // on the field reports; any other id is ignored. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccEditLastNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelAccEditLastNameText, int fieldId) {
        // Same pattern as the first-name handler, for slot 1 and bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelAccEmailText, int fieldId) {
        // Email text, slot 2, bit 0x4; the email view is one-way, so this runs only when the view
        // model changes the value.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSectionGDPRVisibility(androidx.databinding.ObservableInt ViewModelSectionGDPRVisibility, int fieldId) {
        // GDPR section visibility, slot 3, bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableInt ViewModelProgressVisibility, int fieldId) {
        // Progress bar visibility, slot 4, bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuSuppressVisibility(androidx.databinding.ObservableInt ViewModelMenuSuppressVisibility, int fieldId) {
        // Slot 5, bit 0x20; in executeBindings this one value sets the visibility of both
        // accountProperties and the separator mboundView13.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLegalDocsVisibility(androidx.databinding.ObservableInt ViewModelLegalDocsVisibility, int fieldId) {
        // Slot 6, bit 0x40; in executeBindings this one value sets the visibility of both
        // rgpdLegalDocs and the separator mboundView11.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPicto(androidx.databinding.ObservableField<java.lang.Object> ViewModelUserPicto, int fieldId) {
        // User photo value, slot 7, bit 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccEditPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelAccEditPhoneText, int fieldId) {
        // Phone text, slot 8, bit 0x100; like email, it is only ever written from the view model
        // to the view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while this method
        // runs sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when the model or a field is null: null text,
        // and visibility 0, which is View.VISIBLE.
        int viewModelProgressVisibilityInt0 = 0;
        androidx.databinding.ObservableInt viewModelProgressVisibility = null;
        java.lang.String viewModelAccEditLastNameTextGet = null;
        androidx.databinding.ObservableInt viewModelMenuSuppressVisibility = null;
        int viewModelMenuSuppressVisibilityInt0 = 0;
        java.lang.Object viewModelUserPictoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccEditPhoneText = null;
        java.lang.String viewModelAccEditPhoneTextGet = null;
        com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccEmailText = null;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelAccountPropertiesViewModel = null;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelEditPasswordViewModel = null;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelEditPasscodeViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccEditFirstNameText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccEditLastNameText = null;
        int viewModelLegalDocsVisibilityInt0 = 0;
        int viewModelSectionGDPRVisibilityInt0 = 0;
        androidx.databinding.ObservableInt viewModelLegalDocsVisibility = null;
        androidx.databinding.ObservableInt viewModelSectionGDPRVisibility = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelUserPicto = null;
        com.lorvivik.protect.components.cell.title.TitleCellViewModel viewModelRgpdLegalDocsViewModel = null;
        java.lang.String viewModelAccEmailTextGet = null;
        java.lang.String viewModelAccEditFirstNameTextGet = null;

        // 0x7ff covers all 11 flag bits (0 to 10), so the reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: after setViewModel the flags are 0x200, and 0x200 & 0x601 is non-zero, so
            // this block runs; after a last-name edit alone the flags are 0x2, and this block is
            // skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accEditFirstNameText
                        viewModelAccEditFirstNameText = viewModel.getAccEditFirstNameText();
                    }
                    // Re-registering on each pass moves the change listener to whichever
                    // observable the current model returns; passing null removes the previous
                    // subscription.
                    updateRegistration(0, viewModelAccEditFirstNameText);


                    if (viewModelAccEditFirstNameText != null) {
                        // read viewModel.accEditFirstNameText.get()
                        viewModelAccEditFirstNameTextGet = viewModelAccEditFirstNameText.get();
                    }
            }
            // The four TitleCell view models are plain getters with no observable, so they are
            // read again only on a new view model or a full invalidation, never on a field change.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountPropertiesViewModel
                        viewModelAccountPropertiesViewModel = viewModel.getAccountPropertiesViewModel();
                        // read viewModel.rgpdLegalDocsViewModel
                        viewModelRgpdLegalDocsViewModel = viewModel.getRgpdLegalDocsViewModel();
                        // read viewModel.editPasswordViewModel
                        viewModelEditPasswordViewModel = viewModel.getEditPasswordViewModel();
                        // read viewModel.editPasscodeViewModel
                        viewModelEditPasscodeViewModel = viewModel.getEditPasscodeViewModel();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accEditLastNameText
                        viewModelAccEditLastNameText = viewModel.getAccEditLastNameText();
                    }
                    updateRegistration(1, viewModelAccEditLastNameText);


                    if (viewModelAccEditLastNameText != null) {
                        // read viewModel.accEditLastNameText.get()
                        viewModelAccEditLastNameTextGet = viewModelAccEditLastNameText.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accEmailText
                        viewModelAccEmailText = viewModel.getAccEmailText();
                    }
                    updateRegistration(2, viewModelAccEmailText);


                    if (viewModelAccEmailText != null) {
                        // read viewModel.accEmailText.get()
                        viewModelAccEmailTextGet = viewModelAccEmailText.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sectionGDPRVisibility
                        viewModelSectionGDPRVisibility = viewModel.getSectionGDPRVisibility();
                    }
                    // The result is an int from an ObservableInt that is handed straight to
                    // setVisibility later, so the model must supply View visibility constants.
                    updateRegistration(3, viewModelSectionGDPRVisibility);


                    if (viewModelSectionGDPRVisibility != null) {
                        // read viewModel.sectionGDPRVisibility.get()
                        viewModelSectionGDPRVisibilityInt0 = viewModelSectionGDPRVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    updateRegistration(4, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityInt0 = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuSuppressVisibility
                        viewModelMenuSuppressVisibility = viewModel.getMenuSuppressVisibility();
                    }
                    updateRegistration(5, viewModelMenuSuppressVisibility);


                    if (viewModelMenuSuppressVisibility != null) {
                        // read viewModel.menuSuppressVisibility.get()
                        viewModelMenuSuppressVisibilityInt0 = viewModelMenuSuppressVisibility.get();
                    }
            }
            // The value read here drives two views at once, rgpdLegalDocs and its separator, so
            // they always share the same visibility.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.legalDocsVisibility
                        viewModelLegalDocsVisibility = viewModel.getLegalDocsVisibility();
                    }
                    updateRegistration(6, viewModelLegalDocsVisibility);


                    if (viewModelLegalDocsVisibility != null) {
                        // read viewModel.legalDocsVisibility.get()
                        viewModelLegalDocsVisibilityInt0 = viewModelLegalDocsVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPicto
                        viewModelUserPicto = viewModel.getUserPicto();
                    }
                    updateRegistration(7, viewModelUserPicto);


                    if (viewModelUserPicto != null) {
                        // read viewModel.userPicto.get()
                        viewModelUserPictoGet = viewModelUserPicto.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accEditPhoneText
                        viewModelAccEditPhoneText = viewModel.getAccEditPhoneText();
                    }
                    updateRegistration(8, viewModelAccEditPhoneText);


                    if (viewModelAccEditPhoneText != null) {
                        // read viewModel.accEditPhoneText.get()
                        viewModelAccEditPhoneTextGet = viewModelAccEditPhoneText.get();
                    }
            }
        }
        // Pushes the first-name text from the model into the view; a typed edit goes back through
        // firstNameChangeListener, sets bit 0x1 and arrives here with the same string.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accEditFirstName, viewModelAccEditFirstNameTextGet);
        }
        // Runs only on a full invalidation, so the watchers are installed once; they read
        // mViewModel at the moment of the edit, so they still follow a model set later.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accEditFirstName, (androidx.databinding.adapters.TextViewBindingAdapter
                        .BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter
                        .OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accEditLastName, (androidx.databinding.adapters.TextViewBindingAdapter
                        .BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter
                        .OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameChangeListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accEditLastName, viewModelAccEditLastNameTextGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Each TitleCell gets its own model through the components library adapter; null is
            // passed when the view model is null.
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.accEditPasscode, viewModelEditPasscodeViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.accEditPwd, viewModelEditPasswordViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.accountProperties, viewModelAccountPropertiesViewModel);
            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setItcViewModel(this.rgpdLegalDocs, viewModelRgpdLegalDocsViewModel);
        }
        // Phone and email get text only, with no watcher, so edits in those views are never
        // written back.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accEditPhone, viewModelAccEditPhoneTextGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accEmail, viewModelAccEmailTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Both views take the same value, so the separator is hidden or shown together with
            // its cell.
            this.accountProperties.setVisibility(viewModelMenuSuppressVisibilityInt0);
            this.mboundView13.setVisibility(viewModelMenuSuppressVisibilityInt0);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView11.setVisibility(viewModelLegalDocsVisibilityInt0);
            this.rgpdLegalDocs.setVisibility(viewModelLegalDocsVisibilityInt0);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.progress.setVisibility(viewModelProgressVisibilityInt0);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.sectionGDPR.setVisibility(viewModelSectionGDPRVisibilityInt0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The value is passed untyped, exactly as the observable holds it, to the app's own
            // image adapter.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.userPhoto, viewModelUserPictoGet);
        }
    }

    // Writes the edited first name back into viewModel.accEditFirstNameText
    public androidx.databinding.InverseBindingListener firstNameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // Reads the current text of the view first, so the model receives exactly what is
                // shown.
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accEditFirstName);
                com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragmentViewModel viewModel = mViewModel;
                // If the view model or its field is null, the edit is simply dropped and nothing
                // else happens.
                if (viewModel != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAccEditFirstNameText = viewModel.getAccEditFirstNameText();
                    if (viewModelAccEditFirstNameText != null) {
                        // This set() notifies slot 0, which sets bit 0x1 and schedules a rebind
                        // that writes the same text back to the view.
                        viewModelAccEditFirstNameText.set(text);
                    }
                }
        }
    };
    // Writes the edited last name back into viewModel.accEditLastNameText
    public androidx.databinding.InverseBindingListener lastNameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
                // Same steps as the first-name listener, for the last-name view and slot 1.
                java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accEditLastName);
                com.galtalor.android.buzz.activity.dashboard.myaccount.MyAccountFragmentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAccEditLastNameText = viewModel.getAccEditLastNameText();
                    if (viewModelAccEditLastNameText != null) {
                        viewModelAccEditLastNameText.set(text);
                    }
                }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.accEditFirstNameText
        flag 1 (0x2L): viewModel.accEditLastNameText
        flag 2 (0x4L): viewModel.accEmailText
        flag 3 (0x8L): viewModel.sectionGDPRVisibility
        flag 4 (0x10L): viewModel.progressVisibility
        flag 5 (0x20L): viewModel.menuSuppressVisibility
        flag 6 (0x40L): viewModel.legalDocsVisibility
        flag 7 (0x80L): viewModel.userPicto
        flag 8 (0x100L): viewModel.accEditPhoneText
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
