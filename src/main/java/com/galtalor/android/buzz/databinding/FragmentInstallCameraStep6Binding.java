/*
 * Holds typed references to the six views of the sixth camera-install step layout and offers the
 * ways to obtain one. Every inflate overload reaches inflateInternal with
 * R.layout.fragment_install_camera_step6. The shorter forms add DataBindingUtil's default
 * component, and the single-argument form also uses no parent. The bind overloads attach to a view
 * already inflated from that layout. The concrete subclass finds the views and passes them to the
 * constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallCameraStep6Binding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ProgressWheel btnOkLoader;

  @NonNull
  public final FrameLayout contentFrameCamera;

  @NonNull
  public final ImageView picOk;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots, and the subclass
   * passes 0.
   */
  public FragmentInstallCameraStep6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOk, ProgressWheel btnOkLoader, FrameLayout contentFrameCamera,
      ImageView picOk, TextView text, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.btnOkLoader = btnOkLoader;
    this.contentFrameCamera = contentFrameCamera;
    this.picOk = picOk;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static FragmentInstallCameraStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then follows the same path as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallCameraStep6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated tree.
    return ViewDataBinding.<FragmentInstallCameraStep6Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step6, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentInstallCameraStep6Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step6, null, false, component);
  }

  public static FragmentInstallCameraStep6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraStep6Binding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root view of fragment_install_camera_step6.
    return (FragmentInstallCameraStep6Binding)bind(component, view, R.layout.fragment_install_camera_step6);
  }
}
