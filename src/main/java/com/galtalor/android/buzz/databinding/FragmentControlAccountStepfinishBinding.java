/*
 * Declares the views and the view-model slot of the control-account finish step, plus the static
 * ways to create a binding for the fragment_control_account_stepfinish layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component-taking forms.
 * Those forms hand the layout id to ViewDataBinding.inflateInternal or bind. A subclass must
 * implement setViewModel, while getViewModel returns mViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStepFinishFragmentViewModel;

public abstract class FragmentControlAccountStepfinishBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton controlAccountFinishButton;

  @NonNull
  public final TextView controlAccountFinishDescription;

  @NonNull
  public final ImageView controlAccountFinishLogo;

  @NonNull
  public final FrameLayout controlAccountFinishTop;

  @Bindable
  public ControlAccountStepFinishFragmentViewModel mViewModel;

  public FragmentControlAccountStepfinishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton controlAccountFinishButton,
      TextView controlAccountFinishDescription, ImageView controlAccountFinishLogo,
      FrameLayout controlAccountFinishTop) {
    // _localFieldCount is the number of observable slots a subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlAccountFinishButton = controlAccountFinishButton;
    this.controlAccountFinishDescription = controlAccountFinishDescription;
    this.controlAccountFinishLogo = controlAccountFinishLogo;
    this.controlAccountFinishTop = controlAccountFinishTop;
  }

  public abstract void setViewModel(
      @Nullable ControlAccountStepFinishFragmentViewModel viewModel);

  @Nullable
  public ControlAccountStepFinishFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentControlAccountStepfinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is returned unattached, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentControlAccountStepfinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must belong to an inflated fragment_control_account_stepfinish layout, because the
   * result is cast to this binding type.
   */
  public static FragmentControlAccountStepfinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentControlAccountStepfinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentControlAccountStepfinishBinding>inflateInternal(inflater, R.layout.fragment_control_account_stepfinish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentControlAccountStepfinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is inflated with no parent.
    return ViewDataBinding.<FragmentControlAccountStepfinishBinding>inflateInternal(inflater, R.layout.fragment_control_account_stepfinish, null, false, component);
  }

  @Deprecated
  public static FragmentControlAccountStepfinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentControlAccountStepfinishBinding)bind(component, view, R.layout.fragment_control_account_stepfinish);
  }
}
