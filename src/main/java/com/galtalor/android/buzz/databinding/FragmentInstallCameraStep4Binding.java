/*
 * Holds typed references to the four views of the fourth camera-install step layout and offers the
 * ways to obtain such a holder. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_install_camera_step4. The shorter forms add DataBindingUtil's default
 * component, and the single-argument form also uses no parent and no attachment. The bind
 * overloads wrap a view that was already inflated instead. The concrete subclass finds the views
 * and passes them to the constructor.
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

/**
 * Abstract because view lookup, dirty tracking and the binding pass live in the subclass; callers
 * use only this type.
 */
public abstract class FragmentInstallCameraStep4Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView installCongrats;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView text;

  /**
   * The views arrive already cast; _localFieldCount is handed to ViewDataBinding as the number of
   * observable slots it reserves.
   */
  public FragmentInstallCameraStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView installCongrats, ProgressWheel progress,
      ProgressBar progressBar, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installCongrats = installCongrats;
    this.progress = progress;
    this.progressBar = progressBar;
    this.text = text;
  }

  @NonNull
  public static FragmentInstallCameraStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallCameraStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated tree.
    return ViewDataBinding.<FragmentInstallCameraStep4Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraStep4Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step4, null, false, component);
  }

  public static FragmentInstallCameraStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraStep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root view of fragment_install_camera_step4.
    return (FragmentInstallCameraStep4Binding)bind(component, view, R.layout.fragment_install_camera_step4);
  }
}
