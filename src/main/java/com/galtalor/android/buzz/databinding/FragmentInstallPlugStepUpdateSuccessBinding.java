/*
 * Exposes a button, a progress bar and two text views from the update-success layout, along with
 * static ways to inflate or bind it. The public overloads fill in the default component and
 * forward to deprecated ones. Those call the ViewDataBinding helpers with this layout's id and
 * cast the result. A subclass passes the found views to the constructor, which stores each one in
 * a final field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallPlugStepUpdateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textAbove;

  /**
   * The two TextView parameters share a type, so text and textAbove must be passed in this order;
   * a swap would still compile.
   */
  public FragmentInstallPlugStepUpdateSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, ProgressBar progress, TextView text,
      TextView textAbove) {
    // The parent keeps the root and a table sized by _localFieldCount for watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.progress = progress;
    this.text = text;
    this.textAbove = textAbove;
  }

  public static FragmentInstallPlugStepUpdateSuccessBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout using the default component, which may be
    // null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugStepUpdateSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugStepUpdateSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugStepUpdateSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which implementation to build for this view, and the
    // result is cast to this type.
    return (FragmentInstallPlugStepUpdateSuccessBinding)bind(component, view, R.layout.fragment_install_plug_step_update_success);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStepUpdateSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentInstallPlugStepUpdateSuccessBinding)inflateInternal(inflater, R.layout.fragment_install_plug_step_update_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStepUpdateSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view has no layout parameters from a
    // container.
    return (FragmentInstallPlugStepUpdateSuccessBinding)inflateInternal(inflater, R.layout.fragment_install_plug_step_update_success, null, false, component);
  }
}
