/*
 * Abstract binding for fragment_device_soc_detection. It holds nine views as public final fields,
 * plus a DeviceSettingsSocDetectionFragmentViewModel, and leaves setViewModel to a subclass. The
 * static inflate and bind methods build an instance through ViewDataBinding and DataBindingUtil,
 * and use the default binding component when none is given. The layout id they pass decides which
 * binding class is returned.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_device_soc_detection: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentDeviceSocDetectionBinding extends ViewDataBinding {
  /**
   * Like each view field here, it is set once in the constructor and never reassigned, so it stays
   * tied to one inflated view tree.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnOk;

  @NonNull
  public final android.widget.LinearLayout containerSensibility;

  @NonNull
  public final android.widget.TextView detectionText;

  @NonNull
  public final com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget detectionZonesContainer;

  @NonNull
  public final android.widget.TextView learnMore;

  @NonNull
  public final android.widget.LinearLayout motionOptionalSettings;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia switchHumanDetectBeta;

  @NonNull
  public final com.lorvivik.protect.components.common.QuietSwitchCompat switchMotion;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register. The
   * views are stored in the order they are passed.
   */
  protected FragmentDeviceSocDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnOk,
      android.widget.LinearLayout containerSensibility,
      android.widget.TextView detectionText,
      com.galtalor.android.buzz.common.widget.CameraDetectionRegionsWidget detectionZonesContainer,
      android.widget.TextView learnMore,
      android.widget.LinearLayout motionOptionalSettings,
      android.widget.ProgressBar progress,
      com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia switchHumanDetectBeta,
      com.lorvivik.protect.components.common.QuietSwitchCompat switchMotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.containerSensibility = containerSensibility;
    this.detectionText = detectionText;
    this.detectionZonesContainer = detectionZonesContainer;
    this.learnMore = learnMore;
    this.motionOptionalSettings = motionOptionalSettings;
    this.progress = progress;
    this.switchHumanDetectBeta = switchHumanDetectBeta;
    this.switchMotion = switchMotion;
  }

  /**
   * Implementations decide how a new value reaches the views; null is allowed.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.myinstallation.DeviceSettingsSocDetectionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the deprecated overload, passing DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentDeviceSocDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentDeviceSocDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSocDetectionBinding>inflateInternal(inflater, R.layout.fragment_device_soc_detection, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached and no parent layout parameters
   * apply.
   */
  @NonNull
  public static FragmentDeviceSocDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSocDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceSocDetectionBinding>inflateInternal(inflater, R.layout.fragment_device_soc_detection, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDeviceSocDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSocDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for the view.
    return (FragmentDeviceSocDetectionBinding)bind(component, view, R.layout.fragment_device_soc_detection);
  }
}
