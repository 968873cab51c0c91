/*
 * Holds the four views of the step-7 layout, a progress bar and three text views, as final fields
 * set once through the constructor. Static inflate and bind overloads give callers a binding for
 * fragment_install_plug_step7. The short forms pass the default component to the component-taking
 * forms, which call ViewDataBinding's inflateInternal or bind with this layout id. A caller needs
 * either an inflater to create a new tree or an existing view inflated from this layout.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallPlugStep7Binding extends ViewDataBinding {
  /**
   * _localFieldCount is handed straight to the base class; the implementation passes 0.
   */
  public FragmentInstallPlugStep7Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, TextView text, TextView textAbove2,
      TextView textBelow2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.text = text;
    this.textAbove2 = textAbove2;
    this.textBelow2 = textBelow2;
  }

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textAbove2;

  @NonNull
  public final TextView textBelow2;

  @NonNull
  public static FragmentInstallPlugStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugStep7Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugStep7Binding>inflateInternal(inflater, R.layout.fragment_install_plug_step7, null, false, component); 
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStep7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentInstallPlugStep7Binding>inflateInternal(inflater, R.layout.fragment_install_plug_step7, root, attachToRoot, component); 
  }

  public static FragmentInstallPlugStep7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugStep7Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallPlugStep7Binding)bind(component, view, R.layout.fragment_install_plug_step7); 
  }
}
