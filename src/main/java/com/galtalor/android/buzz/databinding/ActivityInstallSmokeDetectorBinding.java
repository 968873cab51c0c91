/*
 * Declares the binding type for activity_install_smoke_detector, which holds an
 * InstallSmokeDetectorActivityViewModel. Static inflate overloads create a new tree through
 * ViewDataBinding.inflateInternal with this layout's id. Static bind overloads wrap an existing
 * tree through ViewDataBinding.bind. The short overloads only add DataBindingUtil's default
 * component. The concrete subclass must implement setViewModel, which is the only writer of
 * mViewModel shown here.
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
 * What the data binding compiler generates for activity_install_smoke_detector: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class ActivityInstallSmokeDetectorBinding extends ViewDataBinding {
  /**
   * Subclasses store into this protected field directly, and getViewModel reads it back without
   * any lock.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivityViewModel mViewModel;

  protected ActivityInstallSmokeDetectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count passed up fixes how many observable fields the superclass can track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivityViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.smokedetector.InstallSmokeDetectorActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInstallSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallSmokeDetectorBinding>inflateInternal(inflater, R.layout.activity_install_smoke_detector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallSmokeDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Both the parent and attachToRoot are fixed here, at null and false, so the returned root is
    // not in any container.
    return ViewDataBinding.<ActivityInstallSmokeDetectorBinding>inflateInternal(inflater, R.layout.activity_install_smoke_detector, null, false, component);
  }

  public static ActivityInstallSmokeDetectorBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallSmokeDetectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInstallSmokeDetectorBinding)bind(component, view, R.layout.activity_install_smoke_detector);
  }
}
