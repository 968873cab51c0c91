/*
 * Keeps the first control-account layout in step with a ControlAccountStep1FragmentViewModel. It
 * sets a logo image, a user picture, an illustration whose visibility comes from an int, the title
 * and description texts, and the validate button's text. Six observables get local field ids 0 to
 * 5 and dirty bits 0x1 to 0x20; 0x40 marks a new model and 0x80 a full invalidation. Handlers and
 * setViewModel only set bits and request a rebind. executeBindings then re-reads each observable
 * whose own bit, 0x40 or 0x80 is set, and pushes the values through the app's DataBindingAdapters
 * or setVisibility.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_control_account_step1. The root carries the tag
 * "layout/fragment_control_account_step1_0"; the other views are found by id, included layouts by their root tag.
 */
public class FragmentControlAccountStep1BindingImpl extends FragmentControlAccountStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the button has an id, so it gets slot 1. Slot 0 is the root and slots 2 to 6 are
        // the views without ids, which makes the array size 7.
        sViewsWithIds.put(R.id.controlAccountS1BtnValidate, 1);
    }

    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentControlAccountStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentControlAccountStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six local field ids handled in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        // Each private view's tag is cleared once mapBindings has located it.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x80, which every mask below includes, so the
        // first pass reads all six observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after construction, or after any setter, until executeBindings runs and
            // clears the flags.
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
            // Accepts only BR.viewModel; other ids return false, and a value of the wrong type
            // throws ClassCastException.
            setViewModel((com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep1FragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep1FragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask from 0xc1 to 0xe0, so a new model, even a null one, re-reads
            // all six observables and moves every listener to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases must match the slots passed to updateRegistration in executeBindings, because each
        // case casts the observable to the type read there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUserPicture((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteAccountIllustrationVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoDrawable(androidx.databinding.ObservableInt ViewModelLogoDrawable, int fieldId) {
        // Only fieldId 0, a change of the held value, marks the logo dirty; returning false lets
        // the caller skip the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPicture(androidx.databinding.ObservableField<java.lang.Object> ViewModelUserPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteAccountIllustrationVisibility(androidx.databinding.ObservableInt ViewModelDeleteAccountIllustrationVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.Object> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<java.lang.Object> ViewModelDescriptionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.Object> ViewModelButtonText, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing share the setters' lock, so changes that arrive during this
            // pass leave bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep1FragmentViewModel viewModel = mViewModel;
        // These defaults stand when the model or an observable is null; each one reaches a view
        // only when that view's mask matches.
        int viewModelLogoDrawableGet = 0;
        java.lang.Object viewModelUserPictureGet = null;
        int viewModelDeleteAccountIllustrationVisibilityGet = 0;
        java.lang.Object viewModelTitleTextGet = null;
        java.lang.Object viewModelDescriptionTextGet = null;
        java.lang.Object viewModelButtonTextGet = null;

        // 0xff covers all eight bits; when none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is the field's own bit plus 0xc0. Example: only titleText changes, so
            // dirtyFlags is 0x8. 0x8 & 0xc8 is nonzero and every other mask gives zero, so only
            // mboundView5 is updated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.logoDrawable
                    androidx.databinding.ObservableInt viewModelLogoDrawable = null;
                    if (viewModel != null) {
                        viewModelLogoDrawable = viewModel.getLogoDrawable();
                    }
                    // Registering before reading keeps slot 0 on the current model's logoDrawable;
                    // a null model passes null and drops the old listener.
                    updateRegistration(0, viewModelLogoDrawable);

                    if (viewModelLogoDrawable != null) {
                        // read viewModel.logoDrawable.get()
                        viewModelLogoDrawableGet = viewModelLogoDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.userPicture
                    androidx.databinding.ObservableField<java.lang.Object> viewModelUserPicture = null;
                    if (viewModel != null) {
                        // userPicture holds an Object, so the image adapter below receives
                        // whatever the model stores there.
                        viewModelUserPicture = viewModel.getUserPicture();
                    }
                    updateRegistration(1, viewModelUserPicture);

                    if (viewModelUserPicture != null) {
                        // read viewModel.userPicture.get()
                        viewModelUserPictureGet = viewModelUserPicture.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel.deleteAccountIllustrationVisibility
                    androidx.databinding.ObservableInt viewModelDeleteAccountIllustrationVisibility = null;
                    if (viewModel != null) {
                        viewModelDeleteAccountIllustrationVisibility = viewModel.getDeleteAccountIllustrationVisibility();
                    }
                    updateRegistration(2, viewModelDeleteAccountIllustrationVisibility);

                    if (viewModelDeleteAccountIllustrationVisibility != null) {
                        // read viewModel.deleteAccountIllustrationVisibility.get()
                        viewModelDeleteAccountIllustrationVisibilityGet = viewModelDeleteAccountIllustrationVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.titleText
                    androidx.databinding.ObservableField<java.lang.Object> viewModelTitleText = null;
                    if (viewModel != null) {
                        viewModelTitleText = viewModel.getTitleText();
                    }
                    updateRegistration(3, viewModelTitleText);

                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.descriptionText
                    androidx.databinding.ObservableField<java.lang.Object> viewModelDescriptionText = null;
                    if (viewModel != null) {
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateRegistration(4, viewModelDescriptionText);

                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.get()
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.buttonText
                    androidx.databinding.ObservableField<java.lang.Object> viewModelButtonText = null;
                    if (viewModel != null) {
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(5, viewModelButtonText);

                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // A logo id of 0, which is also the value when there is no model, is skipped and the
            // previous image stays. Example: a model that resets logoDrawable to 0 leaves the old
            // logo showing.
            if (viewModelLogoDrawableGet != 0) {
                // The logo and the user picture both go through
                // DataBindingAdapters.setImageResource, one with an int and one with an Object.
                com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView2, viewModelLogoDrawableGet);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Likewise, a null user picture leaves mboundView3 unchanged rather than clearing it.
            if (viewModelUserPictureGet != null) {
                com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.mboundView3, viewModelUserPictureGet);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The int goes straight to setVisibility, which expects View.VISIBLE, View.INVISIBLE
            // or View.GONE. With no model it is 0, which is View.VISIBLE.
            this.mboundView4.setVisibility(viewModelDeleteAccountIllustrationVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Title, description and button text are Objects, so each goes through the app's
            // DataBindingAdapters.setText, and a null value is passed on as is.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView5, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.mboundView6, viewModelDescriptionTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The button is the superclass field rather than a private view, but it is updated the
            // same way.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.controlAccountS1BtnValidate, viewModelButtonTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logoDrawable
        flag 1 (0x2L): viewModel.userPicture
        flag 2 (0x4L): viewModel.deleteAccountIllustrationVisibility
        flag 3 (0x8L): viewModel.titleText
        flag 4 (0x10L): viewModel.descriptionText
        flag 5 (0x20L): viewModel.buttonText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
