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
 * What the data binding compiler generates for fragment_install_keypad_step_dont_fix: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallKeypadStepDontFixBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.Object mViewModel;

  protected FragmentInstallKeypadStepDontFixBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepDontFixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadStepDontFixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadStepDontFixBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_dont_fix, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallKeypadStepDontFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadStepDontFixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadStepDontFixBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_dont_fix, null, false, component);
  }

  public static FragmentInstallKeypadStepDontFixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepDontFixBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallKeypadStepDontFixBinding)bind(component, view, R.layout.fragment_install_keypad_step_dont_fix);
  }
}
