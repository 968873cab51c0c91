/*
 * Keeps the finish step of the account-control screen in step with its view model. Six observable
 * values (logo visibility, logo image, button text, description text, user picture, user picture
 * visibility) are shown on a button, a text view, a logo image, a frame and a picture view. Each
 * observable owns one dirty bit. Setting a view model or invalidating sets a wider bit, and
 * onFieldChange sets only the bit of the observable that fired. executeBindings takes and clears
 * the bits under the lock, then re-reads and re-registers only the observables whose masks match,
 * and writes only the views those values feed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStepFinishFragmentViewModel;

public class FragmentControlAccountStepfinishBindingImpl extends FragmentControlAccountStepfinishBinding  {

    /**
     * User picture view, taken from slot 3 of the mapped views; executeBindings sets its image
     * from the view model's userPicture.
     */
    @NonNull
    public final android.widget.ImageView userPictureView;

    // bits 0-5: observed view model fields, bit 6: view model, bit 7: full rebind
    public long dirtyFlags = -1;

    public FragmentControlAccountStepfinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so mapBindings fills all six slots from the views' binding tags:
        // 0 root layout, 1 logo, 2 top frame, 3 user picture, 4 description, 5 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private FragmentControlAccountStepfinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching the local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Binding tags are only needed while mapBindings finds the views; once the views are held
        // in fields their tags are set back to null.
        this.controlAccountFinishButton.setTag(null);
        this.controlAccountFinishDescription.setTag(null);
        this.controlAccountFinishLogo.setTag(null);
        this.controlAccountFinishTop.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.userPictureView = (android.widget.ImageView) bindings[3];
        this.userPictureView.setTag(null);
        // setRootTag links the root view to this binding, so the library can look the binding up
        // from the view.
        setRootTag(root);
        // Schedules the first full bind; until a view model is set, every read falls back to 0 or
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, which is part of every mask tested in
                // executeBindings, so each observable is re-read and each view rewritten;
                // assigning rather than or-ing replaces any bits already set.
                dirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the full-rebind bit alone, means executeBindings still has work to
            // do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and its value must cast to the view model type; any other
        // id returns false to show the variable is not part of this layout.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((ControlAccountStepFinishFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ControlAccountStepFinishFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in all six masks, so a new view model, or null, makes every observable be
            // read again from it and re-registered, which drops the listeners on the old model's
            // fields.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these cases
        // must stay in step with those ids; returning true makes the library request a rebind, and
        // an unknown id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogoVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPictureVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLogoDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDescriptionText((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelUserPicture((androidx.databinding.ObservableField<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoVisibility(androidx.databinding.ObservableInt ViewModelLogoVisibility, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableInt or ObservableField sends when set;
        // other ids are ignored. For example, logoVisibility.set(...) sets bit 0x1, and the next
        // pass rewrites only the logo's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.Object> ViewModelButtonText, int fieldId) {
        // Bit 0x2 marks buttonText, which feeds only the button's text.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPictureVisibility(androidx.databinding.ObservableInt ViewModelUserPictureVisibility, int fieldId) {
        // Bit 0x4 marks userPictureVisibility, which feeds the top frame's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoDrawable(androidx.databinding.ObservableInt ViewModelLogoDrawable, int fieldId) {
        // Bit 0x8 marks logoDrawable, which feeds the logo's image.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescriptionText(androidx.databinding.ObservableField<java.lang.Object> ViewModelDescriptionText, int fieldId) {
        // Bit 0x10 marks descriptionText, which feeds the description view.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPicture(androidx.databinding.ObservableField<java.lang.Object> ViewModelUserPicture, int fieldId) {
        // Bit 0x20 marks userPicture, which feeds userPictureView.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply whenever viewModel or one of its observables is null: ints stay 0
        // and objects null, and the matching view is still written with them.
        int viewModelLogoVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelLogoVisibility = null;
        java.lang.Object viewModelButtonTextGet = null;
        int viewModelUserPictureVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.Object> viewModelDescriptionText = null;
        int viewModelLogoDrawableGet = 0;
        androidx.databinding.ObservableField<java.lang.Object> viewModelButtonText = null;
        androidx.databinding.ObservableInt viewModelUserPictureVisibility = null;
        java.lang.Object viewModelDescriptionTextGet = null;
        java.lang.Object viewModelUserPictureGet = null;
        androidx.databinding.ObservableInt viewModelLogoDrawable = null;
        androidx.databinding.ObservableField<java.lang.Object> viewModelUserPicture = null;
        // mViewModel is read after the bits are taken, so a view model set meanwhile has already
        // raised bit 6 for the next pass.
        com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStepFinishFragmentViewModel viewModel = mViewModel;

        // 0xff covers all eight bits; when none is set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 plus the view-model and full-rebind bits. If only buttonText fired,
            // the flags are 0x02: 0x02 & 0xc1 is 0, so this block is skipped, while 0x02 & 0xc2 is
            // not 0, so the button block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoVisibility
                        viewModelLogoVisibility = viewModel.getLogoVisibility();
                    }
                    // Points slot 0's listener at the current observable, or removes it when that
                    // is null, so later sets come back through onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelLogoVisibility);


                    if (viewModelLogoVisibility != null) {
                        // read viewModel.logoVisibility.get()
                        viewModelLogoVisibilityGet = viewModelLogoVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPictureVisibility
                        viewModelUserPictureVisibility = viewModel.getUserPictureVisibility();
                    }
                    updateRegistration(2, viewModelUserPictureVisibility);


                    if (viewModelUserPictureVisibility != null) {
                        // read viewModel.userPictureVisibility.get()
                        viewModelUserPictureVisibilityGet = viewModelUserPictureVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoDrawable
                        viewModelLogoDrawable = viewModel.getLogoDrawable();
                    }
                    updateRegistration(3, viewModelLogoDrawable);


                    if (viewModelLogoDrawable != null) {
                        // read viewModel.logoDrawable.get()
                        viewModelLogoDrawableGet = viewModelLogoDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelDescriptionText = viewModel.getDescriptionText();
                    }
                    updateRegistration(4, viewModelDescriptionText);


                    if (viewModelDescriptionText != null) {
                        // read viewModel.descriptionText.get()
                        viewModelDescriptionTextGet = viewModelDescriptionText.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPicture
                        viewModelUserPicture = viewModel.getUserPicture();
                    }
                    updateRegistration(5, viewModelUserPicture);


                    if (viewModelUserPicture != null) {
                        // read viewModel.userPicture.get()
                        viewModelUserPictureGet = viewModelUserPicture.get();
                    }
            }
        }
        // Each view is written under the same mask as its value's read block, so a skipped read
        // never writes its default 0 or null over a view.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.controlAccountFinishButton, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.controlAccountFinishDescription, viewModelDescriptionTextGet);
        }
        // The logo takes two values: its image from logoDrawable (bit 3) here, and its visibility
        // from logoVisibility (bit 0) below.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.controlAccountFinishLogo, viewModelLogoDrawableGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.controlAccountFinishLogo.setVisibility(viewModelLogoVisibilityGet);
        }
        // The top frame's visibility comes from userPictureVisibility (bit 2).
        if ((dirtyFlags & 0xc4L) != 0) {

            this.controlAccountFinishTop.setVisibility(viewModelUserPictureVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The user picture is passed as an Object, whereas the logo's image is passed as an
            // int.
            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.userPictureView, viewModelUserPictureGet);
        }
    }

}
