/*
 * Gives typed access to four views of the fragment_install_plug_already_installed layout: a quit
 * button, a content container, a progress bar and a text view. The layout declares no variables,
 * so the binding only locates views and has no setters. Instances come from the inflate overloads,
 * which route to ViewDataBinding.inflateInternal with this layout id, or from bind on a view
 * already inflated from it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallPlugAlreadyInstalledBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnQuit;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView text;

  /**
   * The subclass passes each view from its lookup array in this parameter order; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  public FragmentInstallPlugAlreadyInstalledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnQuit, LinearLayout content, ProgressBar progress,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuit = btnQuit;
    this.content = content;
    this.progress = progress;
    this.text = text;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated root is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static FragmentInstallPlugAlreadyInstalledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugAlreadyInstalledBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugAlreadyInstalledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugAlreadyInstalledBinding>inflateInternal(inflater, R.layout.fragment_install_plug_already_installed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no parent layout params
   * applied.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallPlugAlreadyInstalledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugAlreadyInstalledBinding>inflateInternal(inflater, R.layout.fragment_install_plug_already_installed, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating again, using the
   * default component.
   */
  public static FragmentInstallPlugAlreadyInstalledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugAlreadyInstalledBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPlugAlreadyInstalledBinding)bind(component, view, R.layout.fragment_install_plug_already_installed);
  }
}
