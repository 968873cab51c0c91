/*
 * Declares the typed binding for activity_install_keypad, which holds an
 * InstallKeypadActivityViewModel and offers static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. The short overloads only add DataBindingUtil's default component and
 * delegate. Subclasses implement setViewModel to store the value and schedule a rebind.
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
 * What the data binding compiler generates for activity_install_keypad: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class ActivityInstallKeypadBinding extends ViewDataBinding {
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivityViewModel mViewModel;

  protected ActivityInstallKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is how many observable fields the binding watches. The keypad
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivityViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.keypad.InstallKeypadActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInstallKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallKeypadBinding>inflateInternal(inflater, R.layout.activity_install_keypad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree is left unattached, so the caller
    // must add the root view to a container itself.
    return ViewDataBinding.<ActivityInstallKeypadBinding>inflateInternal(inflater, R.layout.activity_install_keypad, null, false, component);
  }

  public static ActivityInstallKeypadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallKeypadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInstallKeypadBinding)bind(component, view, R.layout.activity_install_keypad);
  }
}
