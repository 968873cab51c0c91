/*
 * Holds the seven view references of the step 3 install layout and provides static factories for
 * it. The views are yes and no buttons, a question text, a question container, a QR image and its
 * container, and a progress wheel. Each overload that omits a component supplies DataBindingUtil's
 * default one. As a result, every inflate call ends in inflateInternal and both bind calls end in
 * the base bind, all with R.layout.fragment_install_camera_step3.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallCameraStep3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final PercentRelativeLayout containerQrcode;

  @NonNull
  public final LinearLayout containerQuestions;

  @NonNull
  public final ImageView picQrcode;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final TextView textQuestion;

  /**
   * All seven views are found by the subclass and passed in; only _localFieldCount is handed on to
   * ViewDataBinding.
   */
  public FragmentInstallCameraStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNo, AppCompatButton btnYes,
      PercentRelativeLayout containerQrcode, LinearLayout containerQuestions, ImageView picQrcode,
      ProgressWheel progress, TextView textQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.containerQrcode = containerQrcode;
    this.containerQuestions = containerQuestions;
    this.picQrcode = picQrcode;
    this.progress = progress;
    this.textQuestion = textQuestion;
  }

  /**
   * Same as the two-argument form with the default component: no parent, and not attached.
   */
  @NonNull
  public static FragmentInstallCameraStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; root is nullable here.
   */
  @NonNull
  public static FragmentInstallCameraStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Loads the layout by resource id; when attachToRoot is true, the result is added under root.
    return ViewDataBinding.<FragmentInstallCameraStep3Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraStep3Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step3, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentInstallCameraStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view holding the step 3 layout.
    return (FragmentInstallCameraStep3Binding)bind(component, view, R.layout.fragment_install_camera_step3);
  }
}
