/*
 * Keeps the views of the installer screen in step with a MyInstallerFragmentViewModel.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and each change
 * handler sets the bit of its observable and returns true. executeBindings later takes and clears
 * those bits under the lock. It reads only the values whose own bit, the view-model bit 0x40 or
 * the full-refresh bit 0x80 is set, registers a listener on each observable it reads, and writes
 * the results to the texts, progress bar, buttons and two cell views. Observable slots 0 to 5 tie
 * updateRegistration, onFieldChange and the low six flag bits together, so all three must agree.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_my_installer. The root carries the tag
 * "layout/fragment_my_installer_0"; the other views are found by id, included layouts by their root tag.
 */
public class FragmentMyInstallerBindingImpl extends FragmentMyInstallerBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include roots to look
     * up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the slot numbers must
     * match the indexes the constructor reads, e.g. R.id.installer_phone goes to slot 5 and is
     * read as bindings[5] into installerPhone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_installer_btn, 1);
        sViewsWithIds.put(R.id.empty_installer_btn, 2);
        sViewsWithIds.put(R.id.installer_first_name, 3);
        sViewsWithIds.put(R.id.installer_last_name, 4);
        sViewsWithIds.put(R.id.installer_phone, 5);
        sViewsWithIds.put(R.id.installer_email, 6);
        // The progress bar takes slot 7; slots 8 and 9, read later for the two cell views, have no
        // id entry here.
        sViewsWithIds.put(R.id.progress, 7);
    }

    // views
    @NonNull
    private final android.widget.TextView installerFirstName;
    @NonNull
    private final android.widget.TextView installerLastName;
    @NonNull
    private final android.widget.TextView installerPhone;
    @NonNull
    private final android.widget.TextView installerEmail;
    @NonNull
    private final android.widget.ProgressBar progress;
    /**
     * Cell view fed from viewModel.getAccessAuthorizationsTitle(); it is only handed a non-null
     * view model.
     */
    @NonNull
    private final com.lorvivik.protect.components.cell.simpletext.SimpleTextCell mboundView8;
    /**
     * Cell view fed from viewModel.getAccessAllowedWeldeVia(); like the other cell, it only
     * receives a non-null view model.
     */
    @NonNull
    private final com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia mboundView9;

    /**
     * mapBindings returns an array of 10 slots: 0 for the root, 1 to 7 from sViewsWithIds, 8 and 9
     * for the two cells.
     */
    public FragmentMyInstallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyInstallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching ids 0 to 5 in updateRegistration and
        // onFieldChange, so adding an observable needs it raised; bindings[1] and bindings[2] are
        // the delete and empty installer buttons held by the base class.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.installerFirstName = (android.widget.TextView) bindings[3];
        // The tag of each mapped view is cleared once the view is held in a field.
        this.installerFirstName.setTag(null);
        this.installerLastName = (android.widget.TextView) bindings[4];
        this.installerLastName.setTag(null);
        this.installerPhone = (android.widget.TextView) bindings[5];
        this.installerPhone.setTag(null);
        this.installerEmail = (android.widget.TextView) bindings[6];
        this.installerEmail.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[7];
        this.progress.setTag(null);
        this.mboundView8 = (com.lorvivik.protect.components.cell.simpletext.SimpleTextCell) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the root can be traced back to this instance.
        setRootTag(root);
        // Runs last because the rebind it asks for reads the fields assigned above; it also
        // replaces the all-ones start value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x80 alone is enough because every mask in executeBindings
                // (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0xc0) includes it, so all values are
                // re-read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; the lock is the same one every
        // writer of mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; the cast makes a value of another type fail with
     * ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel ViewModel) {
        // The field is written before the bit is raised so the rebind it triggers sees the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask used in executeBindings, so a new view model re-reads all six
            // observables and both cell view models.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that its viewModel property changed.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot the observable was registered under, so each cast must match the
     * type passed to updateRegistration for that id in executeBindings; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasInstaller((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFirstNameEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastNameEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasInstaller(androidx.databinding.ObservableBoolean ViewModelHasInstaller, int fieldId) {
        // Field id 0 is what an observable reports when its whole value changes; only then is bit
        // 0x1 raised, and the true result tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstNameEditText, int fieldId) {
        // Same rule for slot 1, raising bit 0x2; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelLastNameEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 raises 0x20; on the next pass only the mask 0xe0 block runs, e.g. 0x20 & 0xc1 is 0,
     * so buttons and texts are left alone.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel viewModel = mViewModel;
        // Defaults used when the view model or an observable is null: false hides the delete
        // button and shows the empty one, texts become null, and visibility 0 is View.VISIBLE.
        boolean viewModelHasInstallerGet = false;
        java.lang.String viewModelFirstNameEditTextGet = null;
        java.lang.String viewModelLastNameEditTextGet = null;
        java.lang.String viewModelPhoneTextGet = null;
        java.lang.String viewModelEmailTextGet = null;
        int viewModelProgressVisibilityGet = 0;
        com.lorvivik.protect.components.cell.titleswitch.TitleWeldeViaViewModel viewModelAccessAllowedWeldeVia = null;
        com.lorvivik.protect.components.cell.simpletext.SimpleTextCellViewModel viewModelAccessAuthorizationsTitle = null;

        // 0xff covers all eight bits; with none set nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: only hasInstaller changed gives flags 0x1; 0x1 & 0xc1 is nonzero while 0x1
            // & 0xc2 is 0, so this block runs and the text blocks do not.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.hasInstaller
                    androidx.databinding.ObservableBoolean viewModelHasInstaller = null;
                    if (viewModel != null) {
                        viewModelHasInstaller = viewModel.getHasInstaller();
                    }
                    // Registers slot 0 on the current observable, replacing any earlier one, so
                    // swapping view models stops listening to the old ObservableBoolean; null just
                    // drops the listener.
                    updateRegistration(0, viewModelHasInstaller);

                    if (viewModelHasInstaller != null) {
                        // read viewModel.hasInstaller.get()
                        viewModelHasInstallerGet = viewModelHasInstaller.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.firstNameEditText
                    androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameEditText = null;
                    if (viewModel != null) {
                        viewModelFirstNameEditText = viewModel.getFirstNameEditText();
                    }
                    // Slot 1 here must stay the slot that onFieldChange sends to the first-name
                    // handler.
                    updateRegistration(1, viewModelFirstNameEditText);

                    if (viewModelFirstNameEditText != null) {
                        // read viewModel.firstNameEditText.get()
                        viewModelFirstNameEditTextGet = viewModelFirstNameEditText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.lastNameEditText
                    androidx.databinding.ObservableField<java.lang.String> viewModelLastNameEditText = null;
                    if (viewModel != null) {
                        viewModelLastNameEditText = viewModel.getLastNameEditText();
                    }
                    updateRegistration(2, viewModelLastNameEditText);

                    if (viewModelLastNameEditText != null) {
                        // read viewModel.lastNameEditText.get()
                        viewModelLastNameEditTextGet = viewModelLastNameEditText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.phoneText
                    androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
                    if (viewModel != null) {
                        viewModelPhoneText = viewModel.getPhoneText();
                    }
                    updateRegistration(3, viewModelPhoneText);

                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.get()
                        viewModelPhoneTextGet = viewModelPhoneText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.emailText
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmailText = null;
                    if (viewModel != null) {
                        viewModelEmailText = viewModel.getEmailText();
                    }
                    updateRegistration(4, viewModelEmailText);

                    if (viewModelEmailText != null) {
                        // read viewModel.emailText.get()
                        viewModelEmailTextGet = viewModelEmailText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.progressVisibility
                    androidx.databinding.ObservableInt viewModelProgressVisibility = null;
                    if (viewModel != null) {
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Slot 5 is the only int observable; a null one leaves visibility 0.
                    updateRegistration(5, viewModelProgressVisibility);

                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            // The cell view models come from plain getters, not observables, so they are re-read
            // only when the view model is replaced or on a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAccessAllowedWeldeVia()
                        viewModelAccessAllowedWeldeVia = viewModel.getAccessAllowedWeldeVia();
                        // read viewModel.getAccessAuthorizationsTitle()
                        viewModelAccessAuthorizationsTitle = viewModel.getAccessAuthorizationsTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // read viewModel.hasInstaller.get() ? View.VISIBLE : View.GONE
            this.deleteInstallerBtn.setVisibility(viewModelHasInstallerGet ? android.view.View.VISIBLE : android.view.View.GONE);
            // read viewModel.hasInstaller.get() ? View.GONE : View.VISIBLE
            this.emptyInstallerBtn.setVisibility(viewModelHasInstallerGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installerFirstName, viewModelFirstNameEditTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installerLastName, viewModelLastNameEditTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installerPhone, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installerEmail, viewModelEmailTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The int is passed straight to setVisibility, so the observable must hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.progress.setVisibility(viewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // A null cell view model is not passed on, so the cell keeps whatever it was given
            // before.
            if (viewModelAccessAuthorizationsTitle != null) {
                this.mboundView8.setViewModel(viewModelAccessAuthorizationsTitle);
            }
            if (viewModelAccessAllowedWeldeVia != null) {
                this.mboundView9.setViewModel(viewModelAccessAllowedWeldeVia);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasInstaller
        flag 1 (0x2L): viewModel.firstNameEditText
        flag 2 (0x4L): viewModel.lastNameEditText
        flag 3 (0x8L): viewModel.phoneText
        flag 4 (0x10L): viewModel.emailText
        flag 5 (0x20L): viewModel.progressVisibility
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
