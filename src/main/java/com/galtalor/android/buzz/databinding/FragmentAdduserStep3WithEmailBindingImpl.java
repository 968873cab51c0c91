/*
 * Keeps the add-user confirmation layout with email in step with an
 * AddUserStep3WithEmailFragmentViewModel. It shows the name, email and code texts and sets the
 * visibility of the name, code, progress bar and avatar views. Each of the model's seven
 * observables has a local field id 0 to 6 and a matching dirty bit 0x1 to 0x40; 0x80 marks a new
 * model and 0x100 a full invalidation. The onChange handlers and setViewModel only set bits and
 * request a rebind. executeBindings later reads and applies only the observables whose own bit, or
 * a model-wide bit, is set. Four views without ids are held privately because only bindings touch
 * them.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_adduser_step3_with_email. The root carries the tag
 * "layout/fragment_adduser_step3_with_email_0"; the other views are found by id, included layouts by their root tag.
 */
public class FragmentAdduserStep3WithEmailBindingImpl extends FragmentAdduserStep3WithEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are the views with ids; slot 0 is the root and slots 4 to 7 are the views
        // without ids, which gives the array size of 8 below.
        sViewsWithIds.put(R.id.button_share, 1);
        sViewsWithIds.put(R.id.button_back, 2);
        sViewsWithIds.put(R.id.pic_user, 3);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public FragmentAdduserStep3WithEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAdduserStep3WithEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not slot order: buttonBack comes from slot
        // 2 and buttonShare from slot 1. The 7 matches the seven local field ids used in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        // Clears the tag that mapBindings used to find this view; the same is done for each
        // private view below.
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100 alone, which still matches
        // every mask in executeBindings, so the first pass reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: right after construction, and after each setter or field
            // change until executeBindings clears the flags.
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
            // Any id other than BR.viewModel returns false, and a value of the wrong type throws
            // ClassCastException at the cast.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every per-view mask from 0x181 to 0x1c0. A new model, or a null one,
            // therefore refreshes all seven bindings and moves each listener to the new model's
            // observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration in executeBindings, so these
        // cases must match those calls; a mismatch would cast an observable to the wrong type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtNameVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTxtName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtCode((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCodeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAvatarVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTxtNameVisibility(androidx.databinding.ObservableBoolean ViewModelTxtNameVisibility, int fieldId) {
        // Only fieldId 0, a change of the held value, marks the name visibility dirty; the caller
        // requests a rebind only when this returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtName(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtCode(androidx.databinding.ObservableField<java.lang.Object> ViewModelTxtCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCodeVisible(androidx.databinding.ObservableBoolean ViewModelIsCodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarVisibility(androidx.databinding.ObservableInt ViewModelAvatarVisibility, int fieldId) {
        // An ObservableInt change sets 0x40, and executeBindings then re-reads avatarVisibility
        // and reapplies it to picUser.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the same lock the setters use, so a bit set
            // during this pass survives for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3WithEmailFragmentViewModel viewModel = mViewModel;
        // These defaults stand when the model or one of its observables is null. The name and code
        // views and the progress bar then become GONE, the texts are set to null, and picUser gets
        // 0, which is View.VISIBLE. Each default reaches its view only when that view's mask
        // matches.
        boolean viewModelTxtNameVisibilityGet = false;
        java.lang.String viewModelTxtNameGet = null;
        java.lang.String viewModelTxtEmailGet = null;
        java.lang.Object viewModelTxtCodeGet = null;
        boolean viewModelIsCodeVisibleGet = false;
        boolean viewModelIsLoadingGet = false;
        int viewModelAvatarVisibilityGet = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each block runs for its own bit or for 0x80 or 0x100. Example: only txtEmail
            // changes, so dirtyFlags is 0x4. 0x4 & 0x181 is zero but 0x4 & 0x184 is not, so only
            // txtEmail is re-read and only mboundView5 is updated below.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.txtNameVisibility
                    androidx.databinding.ObservableBoolean viewModelTxtNameVisibility = null;
                    if (viewModel != null) {
                        viewModelTxtNameVisibility = viewModel.getTxtNameVisibility();
                    }
                    // Registration comes before the read so that this binding hears later changes
                    // of the field it just read. Passing null when the model is gone removes the
                    // old listener for slot 0.
                    updateRegistration(0, viewModelTxtNameVisibility);

                    if (viewModelTxtNameVisibility != null) {
                        // read viewModel.txtNameVisibility.get()
                        viewModelTxtNameVisibilityGet = viewModelTxtNameVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel.txtName
                    androidx.databinding.ObservableField<java.lang.String> viewModelTxtName = null;
                    if (viewModel != null) {
                        viewModelTxtName = viewModel.getTxtName();
                    }
                    updateRegistration(1, viewModelTxtName);

                    if (viewModelTxtName != null) {
                        // read viewModel.txtName.get()
                        viewModelTxtNameGet = viewModelTxtName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.txtEmail
                    androidx.databinding.ObservableField<java.lang.String> viewModelTxtEmail = null;
                    if (viewModel != null) {
                        viewModelTxtEmail = viewModel.getTxtEmail();
                    }
                    updateRegistration(2, viewModelTxtEmail);

                    if (viewModelTxtEmail != null) {
                        // read viewModel.txtEmail.get()
                        viewModelTxtEmailGet = viewModelTxtEmail.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read viewModel.txtCode
                    androidx.databinding.ObservableField<java.lang.Object> viewModelTxtCode = null;
                    if (viewModel != null) {
                        viewModelTxtCode = viewModel.getTxtCode();
                    }
                    updateRegistration(3, viewModelTxtCode);

                    if (viewModelTxtCode != null) {
                        // read viewModel.txtCode.get()
                        viewModelTxtCodeGet = viewModelTxtCode.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read viewModel.isCodeVisible
                    androidx.databinding.ObservableBoolean viewModelIsCodeVisible = null;
                    if (viewModel != null) {
                        viewModelIsCodeVisible = viewModel.isCodeVisible();
                    }
                    updateRegistration(4, viewModelIsCodeVisible);

                    if (viewModelIsCodeVisible != null) {
                        // read viewModel.isCodeVisible.get()
                        viewModelIsCodeVisibleGet = viewModelIsCodeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read viewModel.isLoading
                    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
                    if (viewModel != null) {
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(5, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read viewModel.avatarVisibility
                    androidx.databinding.ObservableInt viewModelAvatarVisibility = null;
                    if (viewModel != null) {
                        viewModelAvatarVisibility = viewModel.getAvatarVisibility();
                    }
                    updateRegistration(6, viewModelAvatarVisibility);

                    if (viewModelAvatarVisibility != null) {
                        // read viewModel.avatarVisibility.get()
                        viewModelAvatarVisibilityGet = viewModelAvatarVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // read viewModel.txtNameVisibility.get() ? View.VISIBLE : View.GONE
            this.mboundView4.setVisibility(viewModelTxtNameVisibilityGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // mboundView4 receives two bindings: visibility from txtNameVisibility above and text from
        // txtName here. Each is guarded by its own bit, so a text change leaves the visibility
        // alone.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTxtNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTxtEmailGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // txtCode holds an Object, so it goes through the app's DataBindingAdapters.setText
            // rather than the TextView adapter used for the two strings.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView6, viewModelTxtCodeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Example: isCodeVisible false, or no model, gives GONE; true gives VISIBLE. The code
            // text above is still set while the view is hidden.
            this.mboundView6.setVisibility(viewModelIsCodeVisibleGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // mboundView7 is the ProgressBar: isLoading true shows it, while false or no model
            // hides it with GONE.
            this.mboundView7.setVisibility(viewModelIsLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The ObservableInt value is passed straight to setVisibility, which expects
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.picUser.setVisibility(viewModelAvatarVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.txtNameVisibility
        flag 1 (0x2L): viewModel.txtName
        flag 2 (0x4L): viewModel.txtEmail
        flag 3 (0x8L): viewModel.txtCode
        flag 4 (0x10L): viewModel.isCodeVisible
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel.avatarVisibility
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
