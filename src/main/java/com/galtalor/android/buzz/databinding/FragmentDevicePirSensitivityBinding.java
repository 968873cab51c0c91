/*
 * Declares the binding type for R.layout.fragment_device_pir_sensitivity. It holds final
 * references to the layout's containers, tintable icons, labels and progress bar, all set once by
 * the constructor. No view model field or setter is declared, so it exposes views only. The static
 * inflate and bind methods are the ways to obtain an instance, either by inflating the layout or
 * by wrapping an existing view tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class FragmentDevicePirSensitivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerDogMoins10;

  @NonNull
  public final LinearLayout containerDogPlus10;

  @NonNull
  public final LinearLayout containerNoDog;

  @NonNull
  public final TintableImageView pirSensitivityDogMoins10;

  @NonNull
  public final TextView pirSensitivityDogMoins10Txt;

  @NonNull
  public final TintableImageView pirSensitivityDogPlus10;

  @NonNull
  public final TextView pirSensitivityDogPlus10Txt;

  @NonNull
  public final TextView pirSensitivityText;

  @NonNull
  public final ProgressBar progress;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of watched observables.
   * The views are stored in parameter order without null checks, so callers must pass them in that
   * same order.
   */
  public FragmentDevicePirSensitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerDogMoins10, LinearLayout containerDogPlus10,
      LinearLayout containerNoDog, TintableImageView pirSensitivityDogMoins10,
      TextView pirSensitivityDogMoins10Txt, TintableImageView pirSensitivityDogPlus10,
      TextView pirSensitivityDogPlus10Txt, TextView pirSensitivityText, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDogMoins10 = containerDogMoins10;
    this.containerDogPlus10 = containerDogPlus10;
    this.containerNoDog = containerNoDog;
    this.pirSensitivityDogMoins10 = pirSensitivityDogMoins10;
    this.pirSensitivityDogMoins10Txt = pirSensitivityDogMoins10Txt;
    this.pirSensitivityDogPlus10 = pirSensitivityDogPlus10;
    this.pirSensitivityDogPlus10Txt = pirSensitivityDogPlus10Txt;
    this.pirSensitivityText = pirSensitivityText;
    this.progress = progress;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDevicePirSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through ViewDataBinding.inflateInternal with an explicit component, typed here as
   * Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDevicePirSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicePirSensitivityBinding>inflateInternal(inflater, R.layout.fragment_device_pir_sensitivity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the new root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentDevicePirSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicePirSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicePirSensitivityBinding>inflateInternal(inflater, R.layout.fragment_device_pir_sensitivity, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentDevicePirSensitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevicePirSensitivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id producing this binding type.
    return (FragmentDevicePirSensitivityBinding)bind(component, view, R.layout.fragment_device_pir_sensitivity);
  }
}
