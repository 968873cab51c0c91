/*
 * Holds five view references for the install step layout and provides static inflate and bind
 * factories. The views are the download layout's four plus a bottom text view. Overloads without a
 * component fill in DataBindingUtil's default component. Each inflate therefore ends in
 * inflateInternal and each bind in the base bind, both with
 * R.layout.fragment_install_camera_step45_install.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallCameraStep45InstallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView installCongrats;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textBottom;

  /**
   * Views come pre-located from the subclass. _localFieldCount goes to ViewDataBinding, and the
   * subclass passes 0.
   */
  public FragmentInstallCameraStep45InstallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView installCongrats, ProgressWheel progress,
      ProgressBar progressBar, TextView text, TextView textBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installCongrats = installCongrats;
    this.progress = progress;
    this.progressBar = progressBar;
    this.text = text;
    this.textBottom = textBottom;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentInstallCameraStep45InstallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Adds the result under root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentInstallCameraStep45InstallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep45InstallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Loads the layout by resource id with the given component.
    return ViewDataBinding.<FragmentInstallCameraStep45InstallBinding>inflateInternal(inflater, R.layout.fragment_install_camera_step45_install, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep45InstallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller places the returned root view.
    return ViewDataBinding.<FragmentInstallCameraStep45InstallBinding>inflateInternal(inflater, R.layout.fragment_install_camera_step45_install, null, false, component);
  }

  /**
   * view must be the root of an inflated install layout for the cast to hold.
   */
  public static FragmentInstallCameraStep45InstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraStep45InstallBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallCameraStep45InstallBinding)bind(component, view, R.layout.fragment_install_camera_step45_install);
  }
}
