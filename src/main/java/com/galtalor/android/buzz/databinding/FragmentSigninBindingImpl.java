/*
 * Keeps the sign-in views in step with observable fields of the sign-in view model, in both
 * directions for the email and password fields. Every change is recorded as a bit in mDirtyFlags:
 * bits 0-9 map to the ten observable fields, bit 10 (0x400) to a new view model, and bit 11
 * (0x800) to a full invalidation. Observable callbacks arrive in onFieldChange, which sets the
 * slot's bit, while setViewModel and invalidateAll set theirs and request a rebind.
 * executeBindings then takes and clears the bits, reads each field whose mask matches,
 * re-registers its listener and writes only the affected views, while two text watchers copy typed
 * text back into the model.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.galtalor.android.buzz.common.helper.StringUnderline;

public class FragmentSigninBindingImpl extends FragmentSigninBinding {

  /**
   * Two-way half for the email field: once attached as a text watcher it copies the EditText text
   * into viewModel.editEmail, and does nothing while there is no view model or its editEmail is
   * null.
   */
  public InverseBindingListener editEmailChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of AbstractSignInFragmentViewModel.editEmail.get()
      String editEmailGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editEmailView);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.galtalor.android.buzz.startup.AbstractSignInFragmentViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        // viewModel.getEditEmail() != null
        boolean viewModelGetEditEmailJavaLangObjectNull = false;
        // viewModel.getEditEmail()
        androidx.databinding.ObservableField<java.lang.String> viewModelGetEditEmail = viewModel.getEditEmail();

        viewModelGetEditEmailJavaLangObjectNull = (viewModelGetEditEmail) != (null);
        if (viewModelGetEditEmailJavaLangObjectNull) {




          // This set notifies slot 9, so onChangeViewModelEditEmail marks 0x200 and the next pass
          // writes the same text back to editEmailView.
          viewModelGetEditEmail.set(editEmailGet);
        }
      }
    }
  };
  /**
   * Same as the email listener, for editPasswordView and viewModel.editPassword, whose set
   * notifies slot 1 and marks 0x2.
   */
  public InverseBindingListener editPasswordChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of AbstractSignInFragmentViewModel.editPassword.get()
      String editPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPasswordView);
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.galtalor.android.buzz.startup.AbstractSignInFragmentViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        // viewModel.getEditPassword() != null
        boolean viewModelGetEditPasswordJavaLangObjectNull = false;
        // viewModel.getEditPassword()
        androidx.databinding.ObservableField<java.lang.String> viewModelGetEditPassword = viewModel.getEditPassword();

        viewModelGetEditPasswordJavaLangObjectNull = (viewModelGetEditPassword) != (null);
        if (viewModelGetEditPasswordJavaLangObjectNull) {




          viewModelGetEditPassword.set(editPasswordGet);
        }
      }
    }
  };

  public FragmentSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 7 views from the tree: index 0 is the root LinearLayout and indexes 1
    // to 6 are the views handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }
  private FragmentSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of observable slots, matching the ids 0 to 9 used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 10
        , (android.widget.ImageView) bindings[1]
        , (com.pnikosis.materialishprogress.ProgressWheel) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // The tags served only to let mapBindings find these views, so they are cleared once the views
    // are held.
    this.btnInfoView.setTag(null);
    this.btnValidateLoaderView.setTag(null);
    this.btnValidateView.setTag(null);
    this.editEmailView.setTag(null);
    this.editPasswordView.setTag(null);
    this.forgotPasswordView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view, which is how a later bind on the same root finds it.
    setRootTag(root);
    // The first pass must attach the text watchers, which only bit 11 triggers, so construction
    // ends by invalidating everything.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not OR-ed: bit 11 alone is enough because every read and write mask in
      // executeBindings contains 0x800, and this also replaces the all-ones starting value of
      // mDirtyFlags.
      mDirtyFlags = 0x800L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including one from a field change not yet bound, counts as pending.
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
    // Only the viewModel id is accepted; returning false for any other id tells the caller this
    // layout has no such variable, and an object of another type makes the cast throw
    // ClassCastException.
    if (com.galtalor.android.buzz.BR.viewModel == variableId) {
      setViewModel((com.galtalor.android.buzz.startup.SignInFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galtalor.android.buzz.startup.SignInFragmentViewModel viewModel) {
    // Bit 10 is contained in all ten read masks, so a new model, or null, re-reads and
    // re-registers every field, but the text watchers are not re-attached; they read mViewModel
    // when they fire and so follow the new model anyway.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    // Notifies observers of this binding's own @Bindable viewModel property, separate from
    // refreshing the views.
    notifyPropertyChanged(com.galtalor.android.buzz.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a field was registered in by updateRegistration, so each case must
    // stay in step with the slot numbers used in executeBindings.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelBtnValidateVisibility((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelEditPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelBtnValidateLoaderisibility((androidx.databinding.ObservableInt) object, fieldId);
        case 3 :
            return onChangeViewModelMailTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
        case 4 :
            return onChangeViewModelBtnInfoVisibility((androidx.databinding.ObservableInt) object, fieldId);
        case 5 :
            return onChangeViewModelBtnTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
        case 6 :
            return onChangeViewModelBtnInfoSrc((androidx.databinding.ObservableInt) object, fieldId);
        case 7 :
            return onChangeViewModelPwdTestId((androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier>) object, fieldId);
        case 8 :
            return onChangeViewModelForgotPasswordText((androidx.databinding.ObservableField<StringUnderline>) object, fieldId);
        case 9 :
            return onChangeViewModelEditEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBtnValidateVisibility(androidx.databinding.ObservableInt ViewModelBtnValidateVisibility, int fieldId) {
    // Field id 0 is what an ObservableInt or ObservableField reports when its whole value changes;
    // any other id returns false and asks for no rebind. Every handler below repeats this with its
    // own bit, slot n setting 1 << n, e.g. slot 8 sets 0x100.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEditPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelEditPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBtnValidateLoaderisibility(androidx.databinding.ObservableInt ViewModelBtnValidateLoaderisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMailTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelMailTestId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBtnInfoVisibility(androidx.databinding.ObservableInt ViewModelBtnInfoVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBtnTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelBtnTestId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBtnInfoSrc(androidx.databinding.ObservableInt ViewModelBtnInfoSrc, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPwdTestId(androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> ViewModelPwdTestId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelForgotPasswordText(androidx.databinding.ObservableField<StringUnderline> ViewModelForgotPasswordText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEditEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEditEmail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The bits are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEditPasswordGet = null;
    java.lang.String viewModelEditEmailGet = null;
    androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelBtnTestId = null;
    androidx.databinding.ObservableInt viewModelBtnInfoVisibility = null;
    androidx.databinding.ObservableInt viewModelBtnValidateLoaderisibility = null;
    androidx.databinding.ObservableInt viewModelBtnValidateVisibility = null;
    int viewModelBtnInfoVisibilityGet = 0;
    androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelPwdTestId = null;
    int viewModelBtnValidateLoaderisibilityGet = 0;
    com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelBtnTestIdGet = null;
    androidx.databinding.ObservableInt viewModelBtnInfoSrc = null;
    int viewModelBtnValidateVisibilityGet = 0;
    int viewModelBtnInfoSrcGet = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelEditPassword = null;
    androidx.databinding.ObservableField<StringUnderline> viewModelForgotPasswordText = null;
    StringUnderline viewModelForgotPasswordTextGet = null;
    com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelMailTestIdGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEditEmail = null;
    com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier viewModelPwdTestIdGet = null;
    // mViewModel is read once so the whole pass works against a single model even if setViewModel
    // runs meanwhile.
    com.galtalor.android.buzz.startup.AbstractSignInFragmentViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier> viewModelMailTestId = null;

    // 0xfff covers all twelve bits; with none set no field is read.
    if ((dirtyFlags & 0xfffL) != 0) {


      // Each read mask is the field's own bit plus 0xc00, e.g. 0xc01 = 0x1 | 0x400 | 0x800, so a
      // field is re-read when it changed, when the model changed, or on full invalidation.
      if ((dirtyFlags & 0xc01L) != 0) {

        if (viewModel != null) {
          // read viewModel.btnValidateVisibility
          viewModelBtnValidateVisibility = viewModel.getBtnValidateVisibility();
        }
        // Re-points slot 0 at the current observable, or at nothing when there is no model, so an
        // old model's field stops triggering this binding.
        updateRegistration(0, viewModelBtnValidateVisibility);


        // Without a model or field the value stays 0, which as a visibility equals View.VISIBLE.
        if (viewModelBtnValidateVisibility != null) {
          // read viewModel.btnValidateVisibility.get()
          viewModelBtnValidateVisibilityGet = viewModelBtnValidateVisibility.get();
        }
      }
      if ((dirtyFlags & 0xc02L) != 0) {

        if (viewModel != null) {
          // read viewModel.editPassword
          viewModelEditPassword = viewModel.getEditPassword();
        }
        updateRegistration(1, viewModelEditPassword);


        if (viewModelEditPassword != null) {
          // read viewModel.editPassword.get()
          viewModelEditPasswordGet = viewModelEditPassword.get();
        }
      }
      if ((dirtyFlags & 0xc04L) != 0) {

        if (viewModel != null) {
          // read viewModel.btnValidateLoaderisibility
          viewModelBtnValidateLoaderisibility = viewModel.getBtnValidateLoaderisibility();
        }
        updateRegistration(2, viewModelBtnValidateLoaderisibility);


        if (viewModelBtnValidateLoaderisibility != null) {
          // read viewModel.btnValidateLoaderisibility.get()
          viewModelBtnValidateLoaderisibilityGet = viewModelBtnValidateLoaderisibility.get();
        }
      }
      if ((dirtyFlags & 0xc08L) != 0) {

        if (viewModel != null) {
          // read viewModel.mailTestId
          viewModelMailTestId = viewModel.getMailTestId();
        }
        updateRegistration(3, viewModelMailTestId);


        if (viewModelMailTestId != null) {
          // read viewModel.mailTestId.get()
          viewModelMailTestIdGet = viewModelMailTestId.get();
        }
      }
      if ((dirtyFlags & 0xc10L) != 0) {

        if (viewModel != null) {
          // read viewModel.btnInfoVisibility
          viewModelBtnInfoVisibility = viewModel.getBtnInfoVisibility();
        }
        updateRegistration(4, viewModelBtnInfoVisibility);


        if (viewModelBtnInfoVisibility != null) {
          // read viewModel.btnInfoVisibility.get()
          viewModelBtnInfoVisibilityGet = viewModelBtnInfoVisibility.get();
        }
      }
      if ((dirtyFlags & 0xc20L) != 0) {

        if (viewModel != null) {
          // read viewModel.btnTestId
          viewModelBtnTestId = viewModel.getBtnTestId();
        }
        updateRegistration(5, viewModelBtnTestId);


        if (viewModelBtnTestId != null) {
          // read viewModel.btnTestId.get()
          viewModelBtnTestIdGet = viewModelBtnTestId.get();
        }
      }
      if ((dirtyFlags & 0xc40L) != 0) {

        if (viewModel != null) {
          // read viewModel.btnInfoSrc
          viewModelBtnInfoSrc = viewModel.getBtnInfoSrc();
        }
        updateRegistration(6, viewModelBtnInfoSrc);


        if (viewModelBtnInfoSrc != null) {
          // read viewModel.btnInfoSrc.get()
          viewModelBtnInfoSrcGet = viewModelBtnInfoSrc.get();
        }
      }
      if ((dirtyFlags & 0xc80L) != 0) {

        if (viewModel != null) {
          // read viewModel.pwdTestId
          viewModelPwdTestId = viewModel.getPwdTestId();
        }
        updateRegistration(7, viewModelPwdTestId);


        if (viewModelPwdTestId != null) {
          // read viewModel.pwdTestId.get()
          viewModelPwdTestIdGet = viewModelPwdTestId.get();
        }
      }
      // 0xd00 is 0x100 | 0x400 | 0x800, the forgotPasswordText bit together with the model and
      // invalidation bits.
      if ((dirtyFlags & 0xd00L) != 0) {

        if (viewModel != null) {
          // read viewModel.forgotPasswordText
          viewModelForgotPasswordText = viewModel.getForgotPasswordText();
        }
        updateRegistration(8, viewModelForgotPasswordText);


        if (viewModelForgotPasswordText != null) {
          // read viewModel.forgotPasswordText.get()
          viewModelForgotPasswordTextGet = viewModelForgotPasswordText.get();
        }
      }
      if ((dirtyFlags & 0xe00L) != 0) {

        if (viewModel != null) {
          // read viewModel.editEmail
          viewModelEditEmail = viewModel.getEditEmail();
        }
        updateRegistration(9, viewModelEditEmail);


        if (viewModelEditEmail != null) {
          // read viewModel.editEmail.get()
          viewModelEditEmailGet = viewModelEditEmail.get();
        }
      }
    }
    // Views are written under the same masks as their reads, so only views whose value could have
    // changed are touched; with a null model they receive 0 or null.
    if ((dirtyFlags & 0xc40L) != 0) {

      // Passes the resource id as read, 0 when there is no model, to the app's image helper.
      com.galtalor.android.buzz.common.helper.DataBindingAdapters.setImageResource(this.btnInfoView, viewModelBtnInfoSrcGet);
    }
    if ((dirtyFlags & 0xc10L) != 0) {

      this.btnInfoView.setVisibility(viewModelBtnInfoVisibilityGet);
    }
    if ((dirtyFlags & 0xc04L) != 0) {

      this.btnValidateLoaderView.setVisibility(viewModelBtnValidateLoaderisibilityGet);
    }
    if ((dirtyFlags & 0xc01L) != 0) {

      this.btnValidateView.setVisibility(viewModelBtnValidateVisibilityGet);
    }
    if ((dirtyFlags & 0xc20L) != 0) {

      // Sets the validate button's content description from the test identifier read from
      // btnTestId.
      com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.btnValidateView, viewModelBtnTestIdGet);
    }
    if ((dirtyFlags & 0xe00L) != 0) {

      // A change to editEmail, bit 0x200, lands here, so text typed by the user and echoed back
      // through the listener also passes through this call.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEmailView, viewModelEditEmailGet);
    }
    if ((dirtyFlags & 0xc08L) != 0) {

      com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.editEmailView, viewModelMailTestIdGet);
    }
    // Only bit 11 attaches the watchers, that is the first pass and any invalidateAll;
    // setViewModel alone never does.
    if ((dirtyFlags & 0x800L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editEmailView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editEmailChangedListener);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPasswordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordChangedListener);
    }
    if ((dirtyFlags & 0xc02L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordView, viewModelEditPasswordGet);
    }
    if ((dirtyFlags & 0xc80L) != 0) {

      com.lorvivik.protect.components.helper.LorvivikProtectComponentsDataBindingAdapters.setContentDescription(this.editPasswordView, viewModelPwdTestIdGet);
    }
    if ((dirtyFlags & 0xd00L) != 0) {

      // Writes the StringUnderline value, null without a model, through the app's underline
      // helper.
      com.galtalor.android.buzz.common.helper.DataBindingAdapters.setUnderlineText(this.forgotPasswordView, viewModelForgotPasswordTextGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.btnValidateVisibility
      flag 1 (0x2L): viewModel.editPassword
      flag 2 (0x4L): viewModel.btnValidateLoaderisibility
      flag 3 (0x8L): viewModel.mailTestId
      flag 4 (0x10L): viewModel.btnInfoVisibility
      flag 5 (0x20L): viewModel.btnTestId
      flag 6 (0x40L): viewModel.btnInfoSrc
      flag 7 (0x80L): viewModel.pwdTestId
      flag 8 (0x100L): viewModel.forgotPasswordText
      flag 9 (0x200L): viewModel.editEmail
      flag 10 (0x400L): viewModel
      flag 11 (0x800L): null
    flag mapping end*/
}
