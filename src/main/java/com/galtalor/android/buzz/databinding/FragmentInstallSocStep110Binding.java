/*
 * Lets a fragment reach the step110 install layout's views through typed fields instead of id
 * lookups: an AppCompatButton, a CameraPlayerView, an ImageView and a TextView. Static factories
 * either inflate the layout or bind an existing tree. The short ones add DataBindingUtil's default
 * component and delegate to deprecated overloads that pass the step110 layout id to
 * ViewDataBinding. The generated subclass locates the views and calls the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.sdk.CameraPlayerView;

/**
 * Typed holder for the four id'd views of R.layout.fragment_install_soc_step110. cameraPlayerView
 * is a CameraPlayerView from the Lorvivik Protect SDK, so the layout tag must use that exact class.
 * Fields are assigned once in the constructor.
 */
public abstract class FragmentInstallSocStep110Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CameraPlayerView cameraPlayerView;

  @NonNull
  public final ImageView socAdjustImg;

  @NonNull
  public final TextView socAdjustTxt;

  /**
   * The views arrive in field-name order rather than by slot: btnNext is slot 4 in the subclass
   * but comes first here. _localFieldCount is passed through to ViewDataBinding.
   */
  public FragmentInstallSocStep110Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, CameraPlayerView cameraPlayerView,
      ImageView socAdjustImg, TextView socAdjustTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cameraPlayerView = cameraPlayerView;
    this.socAdjustImg = socAdjustImg;
    this.socAdjustTxt = socAdjustTxt;
  }

  @NonNull
  public static FragmentInstallSocStep110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocStep110Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing tree inflated from step110 instead of inflating a new one, using
   * DataBindingUtil's default component.
   */
  public static FragmentInstallSocStep110Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocStep110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the step110 layout through DataBindingUtil and returns the binding
    // it created for it.
    return ViewDataBinding.<FragmentInstallSocStep110Binding>inflateInternal(inflater, R.layout.fragment_install_soc_step110, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocStep110Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocStep110Binding>inflateInternal(inflater, R.layout.fragment_install_soc_step110, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSocStep110Binding bind(@NonNull View view, @Nullable Object component) {
    // The step110 layout id selects which binding DataBindingUtil creates for the view, and the
    // result is narrowed to this class.
    return (FragmentInstallSocStep110Binding) bind(component, view, R.layout.fragment_install_soc_step110);
  }
}
