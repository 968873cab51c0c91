/*
 * Declares the typed binding for fragment_control_account_step1. The validate button is exposed as
 * a final field, the ControlAccountStep1FragmentViewModel is kept in mViewModel, and static
 * factories inflate or bind the layout. Factories without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_control_account_step1. The
 * subclass supplies setViewModel and passes the button found in the layout to this constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_control_account_step1: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentControlAccountStep1Binding extends ViewDataBinding {
  /**
   * This is the only view exposed; the subclass also binds its text from the model's buttonText.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton controlAccountS1BtnValidate;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep1FragmentViewModel mViewModel;

  protected FragmentControlAccountStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton controlAccountS1BtnValidate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlAccountS1BtnValidate = controlAccountS1BtnValidate;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep1FragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.controlAccount.ControlAccountStep1FragmentViewModel getViewModel() {
    // Returns the last model stored by the subclass's setViewModel, or null before any is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentControlAccountStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlAccountStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentControlAccountStep1Binding>inflateInternal(inflater, R.layout.fragment_control_account_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControlAccountStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControlAccountStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, which is also what the single-argument
    // inflate does.
    return ViewDataBinding.<FragmentControlAccountStep1Binding>inflateInternal(inflater, R.layout.fragment_control_account_step1, null, false, component);
  }

  public static FragmentControlAccountStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentControlAccountStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentControlAccountStep1Binding)bind(component, view, R.layout.fragment_control_account_step1);
  }
}
