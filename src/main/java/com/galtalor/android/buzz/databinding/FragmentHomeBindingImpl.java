/*
 * Keeps the home screen's views in step with a HomeFragmentViewModel. setViewModel and the
 * observables' change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later consumes those bits, re-reads only the view-model values whose bits are set, and writes
 * them into the sign-in and sign-up buttons, the progress wheel and the discover text. Each
 * observable it reads is registered under a slot from 0 to 4, so that observable's later changes
 * come back through onFieldChange with that slot. Clicks on the sign-up button go through one
 * callback object to the view model's onSignUpClick.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so the click wrapper built in the constructor can
 * route clicks back into _internalCallbackOnClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.galtalor.android.buzz.generated.callback.OnClickListener.Listener {

    /**
     * One click wrapper with source id 1, created once per binding and attached to btnSignUp only
     * on passes where the full-invalidation bit 0x40 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array indexed by each view's binding tag, and slot 0 is
        // the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observable slots (0 to 4) this binding can register listeners
        // under, one per view-model observable read in executeBindings.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (com.pnikosis.materialishprogress.ProgressWheel) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnSignIn.setTag(null);
        this.btnSignUp.setTag(null);
        this.btnSignUpLoader.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.txtDiscover.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.galtalor.android.buzz.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run at this point, so invalidateAll replaces the
        // all-ones start value with 0x40 alone. Every mask in executeBindings includes 0x40, so
        // the first pass binds everything and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. For any other id nothing is stored
        // and false is returned.
        if (com.galtalor.android.buzz.BR.viewModel == variableId) {
            setViewModel((com.galtalor.android.buzz.startup.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galtalor.android.buzz.startup.HomeFragmentViewModel ViewModel) {
        // The model is assigned before the flag is set, so the pass the flag triggers reads the
        // new one. With null, the next pass binds defaults: 0 visibility, and null text and
        // descriptions.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-property mask, so a new model re-reads and re-registers all
            // five values. It does not re-attach the click listener, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 textDiscover, 1 loader
        // visibility, 2 sign-up visibility, 3 sign-in test id, 4 sign-up test id, each setting bit
        // 1 << slot. Only fieldId 0, a change to the whole observable value, sets a bit and
        // returns true, which asks for a rebind. Anything else returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change arriving while views are
            // being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay when the model or an observable is null, and 0 visibility means
        // View.VISIBLE.
        int viewModelBtnSignUpLoaderVisibilityGet = 0;
        int viewModelBtnSignUpVisibilityGet = 0;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelSigninTestIdGet = null;
        androidx.databinding.ObservableInt viewModelBtnSignUpLoaderVisibility = null;
        androidx.databinding.ObservableInt viewModelBtnSignUpVisibility = null;
        com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter viewModelTextDiscoverGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.helper.formatter.StringUnderlineFormatter> viewModelTextDiscover = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelSigninTestId = null;
        com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelSignupTestIdGet = null;
        androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelSignupTestId = null;
        com.galtalor.android.buzz.startup.HomeFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block tests 0x40 | 0x20 | its own bit. A change that sets only 0x02 (loader
            // visibility) therefore matches 0x62 alone, while 0x61, 0x64, 0x68 and 0x70 give 0, so
            // only that value is re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textDiscover
                        viewModelTextDiscover = viewModel.getTextDiscover();
                    }
                    // This runs even when the observable is null, so a slot stops tracking an
                    // observable the model no longer returns.
                    updateRegistration(0, viewModelTextDiscover);


                    if (viewModelTextDiscover != null) {
                        // read viewModel.textDiscover.get()
                        viewModelTextDiscoverGet = viewModelTextDiscover.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read androidx.databinding.ObservableInt viewModel.btnSignUpLoaderVisibility
                        viewModelBtnSignUpLoaderVisibility = viewModel.getBtnSignUpLoaderVisibility();
                    }
                    updateRegistration(1, viewModelBtnSignUpLoaderVisibility);


                    if (viewModelBtnSignUpLoaderVisibility != null) {
                        // read viewModel.btnSignUpLoaderVisibility.get()
                        viewModelBtnSignUpLoaderVisibilityGet = viewModelBtnSignUpLoaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read androidx.databinding.ObservableInt viewModel.btnSignUpVisibility
                        viewModelBtnSignUpVisibility = viewModel.getBtnSignUpVisibility();
                    }
                    updateRegistration(2, viewModelBtnSignUpVisibility);


                    if (viewModelBtnSignUpVisibility != null) {
                        // read viewModel.btnSignUpVisibility.get()
                        viewModelBtnSignUpVisibilityGet = viewModelBtnSignUpVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SigninTestId
                        viewModelSigninTestId = viewModel.getSigninTestId();
                    }
                    updateRegistration(3, viewModelSigninTestId);


                    if (viewModelSigninTestId != null) {
                        // read viewModel.SigninTestId.get()
                        viewModelSigninTestIdGet = viewModelSigninTestId.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SignupTestId
                        viewModelSignupTestId = viewModel.getSignupTestId();
                    }
                    updateRegistration(4, viewModelSignupTestId);


                    if (viewModelSignupTestId != null) {
                        // read viewModel.SignupTestId.get()
                        viewModelSignupTestIdGet = viewModelSignupTestId.get();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.btnSignIn, viewModelSigninTestIdGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.btnSignUp.setVisibility(viewModelBtnSignUpVisibilityGet);
        }
        // The listener object never changes, and the callback reads mViewModel at click time, so
        // it is attached only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnSignUp.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.btnSignUp, viewModelSignupTestIdGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.btnSignUpLoader.setVisibility(viewModelBtnSignUpLoaderVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.galtalor.android.buzz.common.helper.DataBindingAdapters.setText(this.txtDiscover, viewModelTextDiscoverGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galtalor.android.buzz.startup.HomeFragmentViewModel viewModel = mViewModel;
        // The local copy lets the null check and the call use the same model even if setViewModel
        // runs in between. A click with no model does nothing, and sourceId is not checked because
        // 1 is the only callback.
        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.onSignUpClick();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textDiscover
        flag 1 (0x2L): viewModel.btnSignUpLoaderVisibility
        flag 2 (0x4L): viewModel.btnSignUpVisibility
        flag 3 (0x8L): viewModel.SigninTestId
        flag 4 (0x10L): viewModel.SignupTestId
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
