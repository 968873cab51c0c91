/*
 * Binds the sign-up form's views to a SignUpFragmentViewModel: fifteen observable properties drive
 * visibility, text, input type, typeface, progress and checkbox images, and edits in the email and
 * password fields are written back into the view model. State is shared through the mDirtyFlags
 * bit set, where bits 0–14 each mark one observable, bit 15 (0x8000) a new view model and bit 16
 * (0x10000) a full rebind. Observer callbacks and setters only set bits and request a rebind;
 * executeBindings later takes and clears all bits at once, re-reads the affected observables and
 * pushes the values to the views. Click listeners built in the constructor route through
 * _internalCallbackOnClick by a numeric source id to the view model's handlers, and the
 * constructor must end with invalidateAll so the first pass wires listeners and fills every view.
 */
package com.galtalor.android.buzz.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.DataBindingAdapters;
import com.galtalor.android.buzz.common.helper.PasswordProgressColor;
import com.galtalor.android.buzz.startup.SignUpFragmentViewModel;
import com.lorvivik.protect.components.helper.font.AbstractFontHelper;
import com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter;

public class FragmentSignupBindingImpl extends FragmentSignupBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array: the email confirmation field goes to slot 15 and the validate layout to slot 16, the
     * two highest of the 17 slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editEmailConfirm, 15);
        sViewsWithIds.put(R.id.validateLayout, 16);
    }
    // views
    @NonNull
    public final android.widget.ImageView privacyPolicyCheckbox;
    /**
     * Taken from slot 7 of the bindings array; its image follows rgpdTermAndConditionsChecked and
     * its clicks carry source id 1.
     */
    @NonNull
    public final android.widget.ImageView termsCheckbox;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener privacyPolicyCheckCallback;
    /**
     * Source id 1 in _internalCallbackOnClick, which calls onRgpdTermAndConditionsCheck on the
     * view model.
     */
    @Nullable
    public final android.view.View.OnClickListener termsCheckCallback;
    /**
     * Source id 4, attached to rgpdPrivacyPolicyText and dispatched to onConsultPrivacyPolicy.
     */
    @Nullable
    public final android.view.View.OnClickListener consultPrivacyPolicyCallback;
    /**
     * Source id 2, attached to rgpdTermsAndConditionsText and dispatched to
     * onConsultTermsAndConditions.
     */
    @Nullable
    public final android.view.View.OnClickListener consultTermsCallback;
    // Inverse Binding Event Handlers
    public InverseBindingListener editEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes, through the watcher attached in
        // executeBindings during a full rebind; with no view model or no editEmailText field the
        // edit is simply not stored.
        @Override
        public void onChange() {
            // write the edited text back into viewModel.editEmailText
            String editEmailTextValue = TextViewBindingAdapter.getTextString(editEmail);
            // Reads mViewModel once into a local so a setViewModel on another thread cannot swap
            // it between the null check and the write.
            SignUpFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEditEmailText = viewModel.getEditEmailText();
                if (viewModelEditEmailText != null) {
                    // Setting the field notifies local field 8, which marks bit 0x100 and
                    // schedules a rebind that writes the same text back to editEmail;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which ends the round trip without moving the cursor.
                    viewModelEditEmailText.set(editEmailTextValue);
                }
            }
        }
    };
    /**
     * Same write-back as the email listener but for the password field: a typed character lands in
     * editPasswordText, local field 14 then marks bit 0x4000, and the next pass pushes the
     * identical value back to editPwd.
     */
    public InverseBindingListener editPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into viewModel.editPasswordText
            String editPwdTextValue = TextViewBindingAdapter.getTextString(editPwd);
            SignUpFragmentViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelEditPasswordText = viewModel.getEditPasswordText();
                if (viewModelEditPasswordText != null) {
                    // Null checks above make this a no-op until a view model with a non-null
                    // editPasswordText is bound.
                    viewModelEditPasswordText.set(editPwdTextValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 17-slot array, placing the two
     * id-only views through sViewsWithIds and the rest through the tags set on bound views in the
     * layout.
     */
    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 here is the number of observable slots this binding can watch; it must match
        // localFieldId 0–14 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 15
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Each bound view's tag was only needed to locate it during mapBindings, so it is cleared
        // once the view is stored in its field.
        this.btnValidate.setTag(null);
        this.btnValidateLoader.setTag(null);
        this.editEmail.setTag(null);
        this.editPwd.setTag(null);
        this.editPwdConfirm.setTag(null);
        this.editPwdStrength.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The two checkbox images are held here rather than in the base class; slot 10 is the
        // privacy policy checkbox.
        this.privacyPolicyCheckbox = (android.widget.ImageView) bindings[10];
        this.privacyPolicyCheckbox.setTag(null);
        this.termsCheckbox = (android.widget.ImageView) bindings[7];
        this.termsCheckbox.setTag(null);
        this.rgpdPrivacyPolicyLayout.setTag(null);
        this.rgpdPrivacyPolicyText.setTag(null);
        this.rgpdTermAndConditionsLayout.setTag(null);
        this.rgpdTermsAndConditionsText.setTag(null);
        this.txtShowPassword.setTag(null);
        this.txtTerms.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        privacyPolicyCheckCallback = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 3);
        termsCheckCallback = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        consultPrivacyPolicyCallback = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 4);
        consultTermsCallback = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules the first pass, which is the only time listeners
        // and text watchers get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x10000 alone is enough because every mask tested in
        // executeBindings includes it, so any bits pending before are covered.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set on another thread is seen; any
        // set bit counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, while a
        // wrong object type for viewModel fails at the cast.
        boolean variableSet = true;
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.startup.SignUpFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.startup.SignUpFragmentViewModel ViewModel) {
        // Assigned before the dirty bit so the pass triggered below already sees the new view
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every mask in executeBindings except the listener-wiring one,
            // so a new view model re-reads all fifteen observables and moves each observer
            // registration off the old view model's fields.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that its viewModel property changed, then asks for a
        // rebind to refresh the views.
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler below sets bit 1 << localFieldId; for example slot 9, passwordProgress, sets
        // 0x200. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnValidateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordProgressColor((androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.PasswordProgressColor>) object, fieldId);
            case 2 :
                return onChangeViewModelRgpdTermsAndConditions((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter>) object, fieldId);
            case 3 :
                return onChangeViewModelRgpdTermAndConditionsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelTermsText((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordInputType((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelRgpdPrivacyPolicy((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter>) object, fieldId);
            case 7 :
                return onChangeViewModelCanAccessLegalDoc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelEditEmailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPasswordProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelRgpdPrivacyPolicyChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelPasswordTypeface((androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName>) object, fieldId);
            case 12 :
                return onChangeViewModelTxtShowPasswordText((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelBtnValidateLoaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelEditPasswordText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is how ObservableInt, ObservableBoolean
     * and ObservableField report a new value; other field ids are ignored. Returning true lets the
     * caller request a rebind.
     */
    private boolean onChangeViewModelBtnValidateVisibility(androidx.databinding.ObservableInt ViewModelBtnValidateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, passwordProgressColor, maps to bit 0x2 and recolours the strength bar.
     */
    private boolean onChangeViewModelPasswordProgressColor(androidx.databinding.ObservableField<com.galtalor.android.buzz.common.helper.PasswordProgressColor> ViewModelPasswordProgressColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRgpdTermsAndConditions(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> ViewModelRgpdTermsAndConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the terms checkbox state, maps to bit 0x8, which picks the terms checkbox drawable.
     */
    private boolean onChangeViewModelRgpdTermAndConditionsChecked(androidx.databinding.ObservableBoolean ViewModelRgpdTermAndConditionsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTermsText(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> ViewModelTermsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputType(androidx.databinding.ObservableInt ViewModelPasswordInputType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRgpdPrivacyPolicy(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> ViewModelRgpdPrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, canAccessLegalDoc, maps to bit 0x80, which toggles both legal layouts and txtTerms
     * together.
     */
    private boolean onChangeViewModelCanAccessLegalDoc(androidx.databinding.ObservableBoolean ViewModelCanAccessLegalDoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is also the target of the email inverse listener, so user edits come back through
     * here.
     */
    private boolean onChangeViewModelEditEmailText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordProgress(androidx.databinding.ObservableInt ViewModelPasswordProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRgpdPrivacyPolicyChecked(androidx.databinding.ObservableBoolean ViewModelRgpdPrivacyPolicyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordTypeface(androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.font.AbstractFontHelper.FontName> ViewModelPasswordTypeface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTxtShowPasswordText(androidx.databinding.ObservableInt ViewModelTxtShowPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnValidateLoaderVisibility(androidx.databinding.ObservableInt ViewModelBtnValidateLoaderVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is the target of the password inverse listener, so typing in editPwd comes back
     * through here.
     */
    private boolean onChangeViewModelEditPasswordText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Works on a local copy of the flags: bits 0x80000 to 0x1000000 set below record which
        // branch of a conditional was taken and exist only in this copy.
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving after this point
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults below apply when the view model or an observable is null: ints stay 0, which
        // equals View.VISIBLE, strings stay null and both checkbox states stay false, so the off
        // images are shown.
        SignUpFragmentViewModel viewModel = mViewModel;
        int viewModelBtnValidateVisibilityGet = 0;
        PasswordProgressColor viewModelPasswordProgressColorGet = null;
        StringUnderlineFormatter viewModelRgpdTermsAndConditionsGet = null;
        Drawable rgpdTermAndConditionsCheckedBoolean = null;
        StringUnderlineFormatter viewModelTermsTextGet = null;
        int viewModelPasswordInputTypeGet = 0;
        StringUnderlineFormatter viewModelRgpdPrivacyPolicyGet = null;
        int canAccessLegalDocGetViewVISIBLEViewGONE = 0;
        int canAccessLegalDocGetViewGONEViewVISIBLE = 0;
        TextWatcher viewModelEditPasswordTextWatcher = null;
        String viewModelEditEmailTextGet = null;
        int viewModelPasswordProgressGet = 0;
        Drawable rgpdPrivacyPolicyCheckedBoolean = null;
        AbstractFontHelper.FontName viewModelPasswordTypefaceGet = null;
        int viewModelTxtShowPasswordTextGet = 0;
        int viewModelBtnValidateLoaderVisibilityGet = 0;
        String viewModelEditPasswordTextGet = null;

        // 0x1ffff covers bits 0–16, all the bits set from outside this method; without any of them
        // there is nothing to read.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each read block tests the full-rebind bit, the view-model bit and its own slot bit;
            // 0x18001 is 0x10000 | 0x8000 | 0x1, so btnValidateVisibility is re-read only when one
            // of those three is set.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableInt viewModelBtnValidateVisibility = null;
                if (viewModel != null) {
                    // read viewModel.btnValidateVisibility
                    viewModelBtnValidateVisibility = viewModel.getBtnValidateVisibility();
                }
                // Moves the observer for slot 0 onto the current observable, or drops it when
                // null; done before reading so a change made after this read still sets bit 0x1.
                updateRegistration(0, viewModelBtnValidateVisibility);

                if (viewModelBtnValidateVisibility != null) {
                    // read viewModel.btnValidateVisibility.get()
                    viewModelBtnValidateVisibilityGet = viewModelBtnValidateVisibility.get();
                }
            }
            // 0x18002 adds slot 1, passwordProgressColor, to the full-rebind and view-model bits.
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<PasswordProgressColor> viewModelPasswordProgressColor = null;
                if (viewModel != null) {
                    // read viewModel.passwordProgressColor
                    viewModelPasswordProgressColor = viewModel.getPasswordProgressColor();
                }
                updateRegistration(1, viewModelPasswordProgressColor);

                if (viewModelPasswordProgressColor != null) {
                    // read viewModel.passwordProgressColor.get()
                    viewModelPasswordProgressColorGet = viewModelPasswordProgressColor.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<StringUnderlineFormatter> viewModelRgpdTermsAndConditions = null;
                if (viewModel != null) {
                    // read viewModel.rgpdTermsAndConditions
                    viewModelRgpdTermsAndConditions = viewModel.getRgpdTermsAndConditions();
                }
                updateRegistration(2, viewModelRgpdTermsAndConditions);

                if (viewModelRgpdTermsAndConditions != null) {
                    // read viewModel.rgpdTermsAndConditions.get()
                    viewModelRgpdTermsAndConditionsGet = viewModelRgpdTermsAndConditions.get();
                }
            }
            // Slot 3 decides between the on and off checkbox drawables; a missing observable reads
            // as unchecked.
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableBoolean viewModelRgpdTermAndConditionsChecked = null;
                boolean viewModelRgpdTermAndConditionsCheckedBoolean = false;
                if (viewModel != null) {
                    // read viewModel.rgpdTermAndConditionsChecked
                    viewModelRgpdTermAndConditionsChecked = viewModel.getRgpdTermAndConditionsChecked();
                }
                updateRegistration(3, viewModelRgpdTermAndConditionsChecked);

                if (viewModelRgpdTermAndConditionsChecked != null) {
                    // read viewModel.rgpdTermAndConditionsChecked.get()
                    viewModelRgpdTermAndConditionsCheckedBoolean = viewModelRgpdTermAndConditionsChecked.get();
                }
                // Repeats the outer test and records the chosen branch in the local flags:
                // 0x100000 for checked, 0x80000 for unchecked.
                if((dirtyFlags & 0x18008L) != 0) {
                    if(viewModelRgpdTermAndConditionsCheckedBoolean) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.rgpdTermAndConditionsChecked.get() ? @drawable/ic_checkbox_on : @drawable/ic_checkbox_off
                rgpdTermAndConditionsCheckedBoolean = viewModelRgpdTermAndConditionsCheckedBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(termsCheckbox.getContext(), R.drawable.ic_checkbox_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(termsCheckbox.getContext(), R.drawable.ic_checkbox_off);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableField<StringUnderlineFormatter> viewModelTermsText = null;
                if (viewModel != null) {
                    // read viewModel.termsText
                    viewModelTermsText = viewModel.getTermsText();
                }
                updateRegistration(4, viewModelTermsText);

                if (viewModelTermsText != null) {
                    // read viewModel.termsText.get()
                    viewModelTermsTextGet = viewModelTermsText.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableInt viewModelPasswordInputType = null;
                if (viewModel != null) {
                    // read viewModel.passwordInputType
                    viewModelPasswordInputType = viewModel.getPasswordInputType();
                }
                updateRegistration(5, viewModelPasswordInputType);

                if (viewModelPasswordInputType != null) {
                    // read viewModel.passwordInputType.get()
                    viewModelPasswordInputTypeGet = viewModelPasswordInputType.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableField<StringUnderlineFormatter> viewModelRgpdPrivacyPolicy = null;
                if (viewModel != null) {
                    // read viewModel.rgpdPrivacyPolicy
                    viewModelRgpdPrivacyPolicy = viewModel.getRgpdPrivacyPolicy();
                }
                updateRegistration(6, viewModelRgpdPrivacyPolicy);

                if (viewModelRgpdPrivacyPolicy != null) {
                    // read viewModel.rgpdPrivacyPolicy.get()
                    viewModelRgpdPrivacyPolicyGet = viewModelRgpdPrivacyPolicy.get();
                }
            }
            // Slot 7 yields two opposite visibilities from one boolean, so the legal layouts and
            // txtTerms are never shown together.
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableBoolean viewModelCanAccessLegalDoc = null;
                boolean canAccessLegalDocGet = false;

                    if (viewModel != null) {
                        // read viewModel.canAccessLegalDoc
                        viewModelCanAccessLegalDoc = viewModel.getCanAccessLegalDoc();
                    }
                    updateRegistration(7, viewModelCanAccessLegalDoc);

                    if (viewModelCanAccessLegalDoc != null) {
                        // read viewModel.canAccessLegalDoc.get()
                        canAccessLegalDocGet = viewModelCanAccessLegalDoc.get();
                    }
                // Marks the branch taken in the local flags: 0x40000 and 0x400000 when legal
                // documents are reachable, 0x20000 and 0x200000 when not.
                if((dirtyFlags & 0x18080L) != 0) {
                    if(canAccessLegalDocGet) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModel.canAccessLegalDoc.get() ? View.VISIBLE : View.GONE
                    canAccessLegalDocGetViewVISIBLEViewGONE = ((canAccessLegalDocGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.canAccessLegalDoc.get() ? View.GONE : View.VISIBLE
                    canAccessLegalDocGetViewGONEViewVISIBLE = ((canAccessLegalDocGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x18000 holds no slot bit: the watcher comes from a method call rather than an
            // observable, so it is fetched only on a new view model or a full rebind.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editPasswordTextWatcher()
                    viewModelEditPasswordTextWatcher = viewModel.editPasswordTextWatcher();
                }
            }
            // 0x18100 adds slot 8, editEmailText, which also changes whenever the email inverse
            // listener writes back.
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableField<String> viewModelEditEmailText = null;
                if (viewModel != null) {
                    // read viewModel.editEmailText
                    viewModelEditEmailText = viewModel.getEditEmailText();
                }
                updateRegistration(8, viewModelEditEmailText);

                if (viewModelEditEmailText != null) {
                    // read viewModel.editEmailText.get()
                    viewModelEditEmailTextGet = viewModelEditEmailText.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableInt viewModelPasswordProgress = null;
                if (viewModel != null) {
                    // read viewModel.passwordProgress
                    viewModelPasswordProgress = viewModel.getPasswordProgress();
                }
                updateRegistration(9, viewModelPasswordProgress);

                if (viewModelPasswordProgress != null) {
                    // read viewModel.passwordProgress.get()
                    viewModelPasswordProgressGet = viewModelPasswordProgress.get();
                }
            }
            // Same pattern as the terms checkbox, for slot 10 and the privacy policy checkbox;
            // branch bits are 0x1000000 for checked and 0x800000 for unchecked.
            if((dirtyFlags & 0x18400L) != 0) {
                ObservableBoolean viewModelRgpdPrivacyPolicyChecked = null;
                boolean viewModelRgpdPrivacyPolicyCheckedBoolean = false;
                if (viewModel != null) {
                    // read viewModel.rgpdPrivacyPolicyChecked
                    viewModelRgpdPrivacyPolicyChecked = viewModel.getRgpdPrivacyPolicyChecked();
                }
                updateRegistration(10, viewModelRgpdPrivacyPolicyChecked);

                if (viewModelRgpdPrivacyPolicyChecked != null) {
                    // read viewModel.rgpdPrivacyPolicyChecked.get()
                    viewModelRgpdPrivacyPolicyCheckedBoolean = viewModelRgpdPrivacyPolicyChecked.get();
                }
                if((dirtyFlags & 0x18400L) != 0) {
                    if(viewModelRgpdPrivacyPolicyCheckedBoolean) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.rgpdPrivacyPolicyChecked.get() ? @drawable/ic_checkbox_on : @drawable/ic_checkbox_off
                rgpdPrivacyPolicyCheckedBoolean = viewModelRgpdPrivacyPolicyCheckedBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(privacyPolicyCheckbox.getContext(), R.drawable.ic_checkbox_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(privacyPolicyCheckbox.getContext(), R.drawable.ic_checkbox_off);
            }
            // 0x18800 adds slot 11, the password typeface.
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<AbstractFontHelper.FontName> viewModelPasswordTypeface = null;
                if (viewModel != null) {
                    // read viewModel.passwordTypeface
                    viewModelPasswordTypeface = viewModel.getPasswordTypeface();
                }
                updateRegistration(11, viewModelPasswordTypeface);

                if (viewModelPasswordTypeface != null) {
                    // read viewModel.passwordTypeface.get()
                    viewModelPasswordTypefaceGet = viewModelPasswordTypeface.get();
                }
            }
            // 0x19000 is 0x10000 | 0x8000 | 0x1000, slot 12, the show-password label.
            if((dirtyFlags & 0x19000L) != 0) {
                ObservableInt txtShowPasswordText = null;
                if (viewModel != null) {
                    // read viewModel.txtShowPasswordText
                    txtShowPasswordText = viewModel.getTxtShowPasswordText();
                }
                updateRegistration(12, txtShowPasswordText);

                if (txtShowPasswordText != null) {
                    // read viewModel.txtShowPasswordText.get()
                    viewModelTxtShowPasswordTextGet = txtShowPasswordText.get();
                }
            }
            // 0x1a000 is 0x10000 | 0x8000 | 0x2000, slot 13, the loader visibility.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableInt btnValidateLoaderVisibility = null;
                if (viewModel != null) {
                    // read viewModel.btnValidateLoaderVisibility
                    btnValidateLoaderVisibility = viewModel.getBtnValidateLoaderVisibility();
                }
                updateRegistration(13, btnValidateLoaderVisibility);

                if (btnValidateLoaderVisibility != null) {
                    // read viewModel.btnValidateLoaderVisibility.get()
                    viewModelBtnValidateLoaderVisibilityGet = btnValidateLoaderVisibility.get();
                }
            }
            // 0x1c000 is 0x10000 | 0x8000 | 0x4000, slot 14, the password text.
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> viewModelEditPasswordText = null;
                if (viewModel != null) {
                    // read viewModel.editPasswordText
                    viewModelEditPasswordText = viewModel.getEditPasswordText();
                }
                updateRegistration(14, viewModelEditPasswordText);

                if (viewModelEditPasswordText != null) {
                    // read viewModel.editPasswordText.get()
                    viewModelEditPasswordTextGet = viewModelEditPasswordText.get();
                }
            }
        }
        // Second phase: each view is written under the same mask as the value it uses, so a change
        // to one observable touches only its own views.
        if ((dirtyFlags & 0x18001L) != 0) {
            this.btnValidate.setVisibility(viewModelBtnValidateVisibilityGet);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            this.btnValidateLoader.setVisibility(viewModelBtnValidateLoaderVisibilityGet);
        }
        // Reached on a full rebind, a new view model, or an editEmailText change, including the
        // write-back from the email listener.
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, viewModelEditEmailTextGet);
        }
        // Only a full rebind attaches the inverse text watchers and click listeners; a later
        // setViewModel does not need to, because those listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            this.privacyPolicyCheckbox.setOnClickListener(privacyPolicyCheckCallback);
            this.termsCheckbox.setOnClickListener(termsCheckCallback);
            this.rgpdPrivacyPolicyText.setOnClickListener(consultPrivacyPolicyCallback);
            this.rgpdTermsAndConditionsText.setOnClickListener(consultTermsCallback);
        }
        // Reached on a full rebind, a new view model, or an editPasswordText change.
        if ((dirtyFlags & 0x1c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, viewModelEditPasswordTextGet);
        }
        // Registers the view model's own password watcher alongside the inverse watcher attached
        // above.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.editPwd.addTextChangedListener(viewModelEditPasswordTextWatcher);
        }
        // Input type is applied only when the build SDK is at least 3, and goes to both the
        // password and confirmation fields so they mask or reveal together.
        if ((dirtyFlags & 0x18020L) != 0 && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.editPwd.setInputType(viewModelPasswordInputTypeGet);
            this.editPwdConfirm.setInputType(viewModelPasswordInputTypeGet);
        }
        // The same typeface goes to both password fields, keeping them identical when the input
        // type changes.
        if ((dirtyFlags & 0x18800L) != 0) {
            DataBindingAdapters.setTypeface(this.editPwd, viewModelPasswordTypefaceGet);
            DataBindingAdapters.setTypeface(this.editPwdConfirm, viewModelPasswordTypefaceGet);
        }
        // Strength value and colour are driven by separate slots, 9 and 1, so each updates without
        // re-reading the other.
        if ((dirtyFlags & 0x18200L) != 0) {
            this.editPwdStrength.setProgress(viewModelPasswordProgressGet);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            DataBindingAdapters.setPasswordDrawableColor(this.editPwdStrength, viewModelPasswordProgressColorGet);
        }
        // Drawables were resolved with each checkbox's own context in the first phase, so only the
        // image is set here.
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.privacyPolicyCheckbox, rgpdPrivacyPolicyCheckedBoolean);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.termsCheckbox, rgpdTermAndConditionsCheckedBoolean);
        }

        // true shows both legal layouts and hides txtTerms; false, including the no-view-model
        // default, does the opposite.
        if ((dirtyFlags & 0x18080L) != 0) {
            this.rgpdPrivacyPolicyLayout.setVisibility(canAccessLegalDocGetViewVISIBLEViewGONE);
            this.rgpdTermAndConditionsLayout.setVisibility(canAccessLegalDocGetViewVISIBLEViewGONE);
            this.txtTerms.setVisibility(canAccessLegalDocGetViewGONEViewVISIBLE);
        }
        // DataBindingAdapters.setText takes the StringUnderlineFormatter values; a null value is
        // passed through as read.
        if ((dirtyFlags & 0x18040L) != 0) {
            DataBindingAdapters.setText(this.rgpdPrivacyPolicyText, viewModelRgpdPrivacyPolicyGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            DataBindingAdapters.setText(this.rgpdTermsAndConditionsText, viewModelRgpdTermsAndConditionsGet);
        }
        // Uses the int overload of setText, so the observable's value is taken as a string
        // resource id rather than shown as a number.
        if ((dirtyFlags & 0x19000L) != 0) {
            this.txtShowPassword.setText(viewModelTxtShowPasswordTextGet);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            DataBindingAdapters.setText(this.txtTerms, viewModelTermsTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.galtalor.android.buzz.startup.SignUpFragmentViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The click is dropped when no view model is bound; the local copy means a concurrent
        // setViewModel cannot swap it between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // Source ids match the constructor: 1 and 3 toggle the terms and privacy checkboxes, 2
            // and 4 open the terms and privacy documents.
            switch(sourceId) {
                case 4: {

                    viewModel.onConsultPrivacyPolicy();
                    break;
                }
                case 2: {

                    viewModel.onConsultTermsAndConditions();
                    break;
                }
                case 3: {

                    viewModel.onRgpdPrivacyPolicyCheck();
                    break;
                }
                case 1: {

                    viewModel.onRgpdTermAndConditionsCheck();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
