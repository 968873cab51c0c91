/*
 * Binds the new-installer form to a MyNewInstallerFragmentViewModel. Three observables in the view
 * model drive the add button's visibility, the ProgressWheel's visibility and the email field's
 * text, and the email field writes its text back into the view model. setViewModel and
 * onFieldChange set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose bits are set. A click on the
 * add button goes through mCallback1 into _internalCallbackOnClick, which calls addInstaller on
 * the current view model.
 */
package com.galtalor.android.buzz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtalor.android.buzz.R;

public class FragmentMyNewInstallerBindingImpl extends FragmentMyNewInstallerBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no expression are found by id at binding indices 4 to 7, the bound views sit
        // at 1 to 3, and the root is at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.newInstallerLogo, 4);
        sViewsWithIds.put(R.id.newInstallerDescription, 5);
        sViewsWithIds.put(R.id.newInstallerEmailCell, 6);
        sViewsWithIds.put(R.id.addInstallerBottom, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final com.pnikosis.materialishprogress.ProgressWheel mboundView3;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // 0x1-0x4: observables of the view model, 0x8: viewModel, 0x10: initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMyNewInstallerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 matches indices 0 to 7, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentMyNewInstallerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable slots, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        this.addInstallerBtn.setTag(null);
        this.emailEdit.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.pnikosis.materialishprogress.ProgressWheel) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass sees every field set, including mCallback1; it replaces the
        // all-ones start value with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, yet every mask in executeBindings includes 0x10, so the next
                // pass refreshes every view; for example 0x10 & 0x19 is nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it comes from a view model change or from the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false; a value of another
        // type for this id fails the cast with a ClassCastException.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks (0x19, 0x1a, 0x1c), so a new view model makes the next
            // pass re-read and re-register all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is buttonVisibility, 1 is
        // buttonLoaderVisibility and 2 is editMail; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtonLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEditMail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeViewModelButtonVisibility(androidx.databinding.ObservableInt ViewModelButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 meets only mask 0x19 on the next pass, so only the add button's
                    // visibility is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonLoaderVisibility(androidx.databinding.ObservableInt ViewModelButtonLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 meets only mask 0x1a, so only the ProgressWheel's visibility is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMail(androidx.databinding.ObservableField<java.lang.String> ViewModelEditMail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 meets only mask 0x1c, so only the email text is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the view model or an observable is null: 0 is View.VISIBLE, so
        // both the button and the ProgressWheel show, and the email text is null.
        int viewModelButtonVisibilityGet = 0;
        int viewModelButtonLoaderVisibilityGet = 0;
        java.lang.String viewModelEditMailGet = null;
        com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelButtonVisibility = null;
        androidx.databinding.ObservableInt viewModelButtonLoaderVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditMail = null;

        // 0x1f is the union of all five bits; each inner check pairs one observable's bit with 0x8
        // and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonVisibility
                    viewModelButtonVisibility = viewModel.getButtonVisibility();
                }
                // Runs whether or not the observable is null, so slot 0 always follows the current
                // view model's buttonVisibility.
                updateRegistration(0, viewModelButtonVisibility);

                if (viewModelButtonVisibility != null) {
                    // read viewModel.buttonVisibility.get()
                    viewModelButtonVisibilityGet = viewModelButtonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonLoaderVisibility
                    viewModelButtonLoaderVisibility = viewModel.getButtonLoaderVisibility();
                }
                updateRegistration(1, viewModelButtonLoaderVisibility);

                if (viewModelButtonLoaderVisibility != null) {
                    // read viewModel.buttonLoaderVisibility.get()
                    viewModelButtonLoaderVisibilityGet = viewModelButtonLoaderVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.editMail
                    viewModelEditMail = viewModel.getEditMail();
                }
                updateRegistration(2, viewModelEditMail);

                if (viewModelEditMail != null) {
                    // read viewModel.editMail.get()
                    viewModelEditMailGet = viewModelEditMail.get();
                }
            }
        }
        // The click listener and the text watcher are attached only on the first pass, since
        // neither depends on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.addInstallerBtn.setOnClickListener(mCallback1);
            // The inverse listener, passed last, carries user edits back into viewModel.editMail.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEditInverseBindingListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.addInstallerBtn.setVisibility(viewModelButtonVisibilityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEditMailGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView3.setVisibility(viewModelButtonLoaderVisibilityGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean ViewModelBooleanGet = false;
        com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel viewModel = mViewModel;


        // With no view model set, the click is dropped; sourceId is not checked because mCallback1
        // is the only callback, with id 1.
        ViewModelBooleanGet = (viewModel) != (null);
        if (ViewModelBooleanGet) {



            viewModel.addInstaller();
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailEditInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editMail.get()
            //         is viewModel.editMail.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelBooleanGet = false;
            // viewModel.editMail != null
            boolean ViewModelEditMailBooleanGet2 = false;
            com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel viewModel = mViewModel;
            // viewModel.editMail
            androidx.databinding.ObservableField<java.lang.String> viewModelEditMail = null;


            // viewModel != null
            ViewModelBooleanGet = (viewModel) != (null);
            if (ViewModelBooleanGet) {

                viewModelEditMail = viewModel.getEditMail();
                // viewModel.editMail != null
                ViewModelEditMailBooleanGet2 = (viewModelEditMail) != (null);
                if (ViewModelEditMailBooleanGet2) {




                    // If editMail reports the change, onChangeViewModelEditMail sets 0x4, and the
                    // next pass writes the same text back into emailEdit.
                    viewModelEditMail.set(callbackArg_0);
                }
            }
        }
    };
}
