/*
 * Holds direct references to the views of the sign-in layout and to its sign-in view model. Static
 * factories create instances either by inflating R.layout.fragment_signin or by attaching to a
 * view already inflated from it. Every factory ends in a ViewDataBinding base helper keyed by that
 * layout id, which returns the concrete subclass, and the non-deprecated overloads only add
 * DataBindingUtil's default component. The view fields are final and set once in the constructor,
 * while the view model is assigned later through the abstract setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.startup.SignInFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentSigninBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInfoView;

  @NonNull
  public final ProgressWheel btnValidateLoaderView;

  @NonNull
  public final AppCompatButton btnValidateView;

  @NonNull
  public final EditText editEmailView;

  @NonNull
  public final EditText editPasswordView;

  @NonNull
  public final TextView forgotPasswordView;

  /**
   * Read by getViewModel; the subclass's setViewModel assigns it before scheduling a rebind, so
   * the views reflect a new model only after the next binding pass.
   */
  @Bindable
  public SignInFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers listeners on; the
   * views arrive already located in the inflated tree.
   */
  public FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnInfoView, ProgressWheel btnValidateLoaderView, AppCompatButton btnValidateView,
      EditText editEmailView, EditText editPasswordView, TextView forgotPasswordView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfoView = btnInfoView;
    this.btnValidateLoaderView = btnValidateLoaderView;
    this.btnValidateView = btnValidateView;
    this.editEmailView = editEmailView;
    this.editPasswordView = editPasswordView;
    this.forgotPasswordView = forgotPasswordView;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so no parent layout params
    // are applied to its root.
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
  }

  public static FragmentSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated from fragment_signin; the cast relies on the base lookup resolving that
    // layout id to this binding type.
    return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
  }

  @Nullable
  public SignInFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SignInFragmentViewModel viewModel);
}
