/*
 * Holds the view references of the download step layout and offers static inflate and bind
 * factories for it. The views are a congratulation text, a progress wheel, a progress bar and a
 * text view. Overloads without a component pass DataBindingUtil's default component, so every path
 * reaches inflateInternal or the base bind with R.layout.fragment_install_camera_step45_download.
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

public abstract class FragmentInstallCameraStep45DownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView installCongrats;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  /**
   * The four views are located by the subclass before this runs; the parent only receives the
   * component, the root and the local field count.
   */
  public FragmentInstallCameraStep45DownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView installCongrats, ProgressWheel progress,
      ProgressBar progressBar, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installCongrats = installCongrats;
    this.progress = progress;
    this.progressBar = progressBar;
    this.text = text;
  }

  /**
   * Equivalent to inflating with no parent and without attaching.
   */
  @NonNull
  public static FragmentInstallCameraStep45DownloadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallCameraStep45DownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep45DownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by resource id; with attachToRoot true, the new hierarchy goes under root.
    return ViewDataBinding.<FragmentInstallCameraStep45DownloadBinding>inflateInternal(inflater, R.layout.fragment_install_camera_step45_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep45DownloadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, leaving the caller to attach the returned root.
    return ViewDataBinding.<FragmentInstallCameraStep45DownloadBinding>inflateInternal(inflater, R.layout.fragment_install_camera_step45_download, null, false, component);
  }

  public static FragmentInstallCameraStep45DownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraStep45DownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from the download layout.
    return (FragmentInstallCameraStep45DownloadBinding)bind(component, view, R.layout.fragment_install_camera_step45_download);
  }
}
