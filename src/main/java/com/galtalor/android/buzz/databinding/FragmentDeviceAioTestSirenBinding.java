/*
 * Holds typed references to the activation buttons, loaders and progress bar of the
 * fragment_device_aio_test_siren layout, and offers static factories that either inflate that
 * layout or bind a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which hands the
 * layout resource id to ViewDataBinding. The concrete instance that comes back fills the final
 * fields through the constructor, and the class exposes no bindable variables, only views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentDeviceAioTestSirenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnActivate;

  @NonNull
  public final LinearLayout btnDeactivate;

  @NonNull
  public final LinearLayout btnExtendedFireAlarm;

  @NonNull
  public final LinearLayout btnLoud;

  @NonNull
  public final ProgressWheel btnNewLoader;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout btnWarning;

  @NonNull
  public final ProgressBar progress;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes 0.
   * Every view field is final, so the references set here stay fixed for the binding's lifetime.
   */
  public FragmentDeviceAioTestSirenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnActivate, LinearLayout btnDeactivate,
      LinearLayout btnExtendedFireAlarm, LinearLayout btnLoud, ProgressWheel btnNewLoader,
      AppCompatButton btnNext, LinearLayout btnWarning, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.btnDeactivate = btnDeactivate;
    this.btnExtendedFireAlarm = btnExtendedFireAlarm;
    this.btnLoud = btnLoud;
    this.btnNewLoader = btnNewLoader;
    this.btnNext = btnNext;
    this.btnWarning = btnWarning;
    this.progress = progress;
  }

  @NonNull
  public static FragmentDeviceAioTestSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a null root nothing is
    // attached and parent layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceAioTestSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal fixes the static result type, so callers get this class
    // back without casting.
    return ViewDataBinding.<FragmentDeviceAioTestSirenBinding>inflateInternal(inflater, R.layout.fragment_device_aio_test_siren, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceAioTestSirenBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent at all: it ends in the null, false call below, so the caller must
    // attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceAioTestSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceAioTestSirenBinding>inflateInternal(inflater, R.layout.fragment_device_aio_test_siren, null, false, component);
  }

  public static FragmentDeviceAioTestSirenBinding bind(@NonNull View view) {
    // Unlike inflate, this wraps an existing view tree rather than creating one, so the view must
    // come from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceAioTestSirenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (FragmentDeviceAioTestSirenBinding)bind(component, view, R.layout.fragment_device_aio_test_siren);
  }
}
