/*
 * Gives typed access to the seven id'd views of the step055 install layout: two AppCompatButtons,
 * a PercentRelativeLayout and a LinearLayout container, an ImageView, a ProgressWheel and a
 * TextView. The plain inflate and bind overloads take DataBindingUtil's default component and
 * forward to deprecated overloads that pass the step055 layout id to ViewDataBinding. The
 * generated subclass finds the views and hands them to the constructor, which stores each one in a
 * final field.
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

public abstract class FragmentInstallSocStep055Binding extends ViewDataBinding {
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
   * The subclass passes views in this field-name order, not by slot number. btnNo is slot 3,
   * btnYes slot 4, containerQrcode slot 6 and containerQuestions slot 2, yet they arrive here in
   * alphabetical order.
   */
  public FragmentInstallSocStep055Binding(Object _bindingComponent, View _root,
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

  @NonNull
  public static FragmentInstallSocStep055Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocStep055Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallSocStep055Binding bind(@NonNull View view) {
    // Attaches to an existing tree inflated from step055 rather than inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocStep055Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the step055 layout through DataBindingUtil and returns the binding
    // it created, typed as this class.
    return ViewDataBinding.<FragmentInstallSocStep055Binding>inflateInternal(inflater, R.layout.fragment_install_soc_step055, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocStep055Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not resolved, and the returned tree
    // is not attached anywhere.
    return ViewDataBinding.<FragmentInstallSocStep055Binding>inflateInternal(inflater, R.layout.fragment_install_soc_step055, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSocStep055Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which layout's binding to create for the view. The
    // result is then narrowed to this type.
    return (FragmentInstallSocStep055Binding) bind(component, view, R.layout.fragment_install_soc_step055);
  }
}
