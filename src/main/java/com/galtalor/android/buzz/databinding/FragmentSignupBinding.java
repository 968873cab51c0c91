/*
 * Holds direct references to the views of the sign-up layout and to its sign-up view model, in the
 * same shape as the sign-in binding but for R.layout.fragment_signup. The inflate and bind
 * overloads all reach a ViewDataBinding helper keyed by that layout id, which returns the concrete
 * subclass, and the non-deprecated ones supply DataBindingUtil's default component. The fourteen
 * final view fields are set once in the constructor, and setViewModel is left to subclasses.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.SignUpFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final ProgressWheel btnValidateLoader;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editEmailConfirm;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwdConfirm;

  @NonNull
  public final ProgressBar editPwdStrength;

  @NonNull
  public final LinearLayout rgpdPrivacyPolicyLayout;

  @NonNull
  public final TextView rgpdPrivacyPolicyText;

  @NonNull
  public final LinearLayout rgpdTermAndConditionsLayout;

  @NonNull
  public final TextView rgpdTermsAndConditionsText;

  @NonNull
  public final TextView txtShowPassword;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final FrameLayout validateLayout;

  /**
   * Assigned by a subclass's setViewModel; being public and non-final it can also be written
   * directly, which skips whatever the setter does.
   */
  @Bindable
  public SignUpFragmentViewModel mViewModel;

  /**
   * Arguments are positional, so passing views of the same type, such as the four EditTexts, in
   * another order would compile but store the wrong views; _localFieldCount sizes the base class's
   * observable slots.
   */
  public FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnValidate, ProgressWheel btnValidateLoader, EditText editEmail,
      EditText editEmailConfirm, EditText editPwd, EditText editPwdConfirm,
      ProgressBar editPwdStrength, LinearLayout rgpdPrivacyPolicyLayout,
      TextView rgpdPrivacyPolicyText, LinearLayout rgpdTermAndConditionsLayout,
      TextView rgpdTermsAndConditionsText, TextView txtShowPassword, TextView txtTerms,
      FrameLayout validateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValidate = btnValidate;
    this.btnValidateLoader = btnValidateLoader;
    this.editEmail = editEmail;
    this.editEmailConfirm = editEmailConfirm;
    this.editPwd = editPwd;
    this.editPwdConfirm = editPwdConfirm;
    this.editPwdStrength = editPwdStrength;
    this.rgpdPrivacyPolicyLayout = rgpdPrivacyPolicyLayout;
    this.rgpdPrivacyPolicyText = rgpdPrivacyPolicyText;
    this.rgpdTermAndConditionsLayout = rgpdTermAndConditionsLayout;
    this.rgpdTermsAndConditionsText = rgpdTermsAndConditionsText;
    this.txtShowPassword = txtShowPassword;
    this.txtTerms = txtTerms;
    this.validateLayout = validateLayout;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the root gets no layout params from a parent until it
    // is added to one.
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated tree to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_signup; the cast relies on the base lookup mapping
    // that layout id to this type.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }

  @Nullable
  public SignUpFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses decide how the new model, possibly null, reaches the views.
   */
  public abstract void setViewModel(@Nullable SignUpFragmentViewModel viewModel);
}
