/*
 * Declares the binding type for the device-mounted warning screen. It holds the
 * IllustrationContent view and the Page002_DeviceMountedWarningViewModel variable. Each static
 * inflate and bind method passes this layout's id to the library. The subclass supplies
 * setViewModel and pushes the model into the view.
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
 * What the data binding compiler generates for fragment_install_socv2_device_mounted_warning: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallSocv2DeviceMountedWarningBinding extends ViewDataBinding {
  /**
   * The subclass constructor supplies this view, and the subclass fills it with the page's
   * illustration content view model.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent illustrationContentTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.socv2.pages.Page002_DeviceMountedWarningViewModel mViewModel;

  protected FragmentInstallSocv2DeviceMountedWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent illustrationContentTemplate) {
    // The subclass shown passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.socv2.pages.Page002_DeviceMountedWarningViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.socv2.pages.Page002_DeviceMountedWarningViewModel getViewModel() {
    // Returns null until a model is set, or after null is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2DeviceMountedWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2DeviceMountedWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view is left
    // unattached.
    return ViewDataBinding.<FragmentInstallSocv2DeviceMountedWarningBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_device_mounted_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallSocv2DeviceMountedWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2DeviceMountedWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2DeviceMountedWarningBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_device_mounted_warning, null, false, component);
  }

  public static FragmentInstallSocv2DeviceMountedWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2DeviceMountedWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view was inflated from this layout.
    return (FragmentInstallSocv2DeviceMountedWarningBinding)bind(component, view, R.layout.fragment_install_socv2_device_mounted_warning);
  }
}
