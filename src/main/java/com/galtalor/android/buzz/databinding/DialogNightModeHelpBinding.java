/*
 * Typed entry point for the dialog_night_mode_help layout. It declares no view fields and no
 * variables, so only the root reached through ViewDataBinding is available. Each inflate overload
 * reaches inflateInternal with this layout id, and each bind overload reaches
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class DialogNightModeHelpBinding extends ViewDataBinding {
  public DialogNightModeHelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass calls this with 0 local fields, since there is nothing observable to watch.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNightModeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form forwards to the deprecated four-argument form with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNightModeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNightModeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_night_mode_help, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNightModeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, passing a null parent and false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_night_mode_help, null, false, component);
  }

  public static DialogNightModeHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNightModeHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of dialog_night_mode_help, because bind looks up the
    // binding by that layout id.
    return (DialogNightModeHelpBinding)bind(component, view, R.layout.dialog_night_mode_help);
  }
}
