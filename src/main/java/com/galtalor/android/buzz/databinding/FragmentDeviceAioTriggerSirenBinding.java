/*
 * Holds typed references to the fragment_device_aio_trigger_siren layout, which the fields group
 * into three parallel sets, warning, immediate and manual, each a RelativeLayout container with an
 * ImageView check and a TextView title, plus one shared ProgressBar. Static inflate and bind
 * factories create the binding: the short overloads supply DataBindingUtil.getDefaultComponent()
 * and defer to the deprecated ones, which pass this layout's resource id to ViewDataBinding. The
 * returned concrete instance receives the views through the constructor, and the class declares no
 * bindable variable, so callers read views directly and set their state themselves.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentDeviceAioTriggerSirenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView immediateCheck;

  @NonNull
  public final RelativeLayout immediateContainer;

  @NonNull
  public final TextView immediateTitle;

  @NonNull
  public final ImageView manualCheck;

  @NonNull
  public final RelativeLayout manualContainer;

  @NonNull
  public final TextView manualTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView warningCheck;

  @NonNull
  public final RelativeLayout warningContainer;

  @NonNull
  public final TextView warningTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the Impl
   * passes 0. The ten views are stored in final fields and never replaced.
   */
  public FragmentDeviceAioTriggerSirenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView immediateCheck, RelativeLayout immediateContainer,
      TextView immediateTitle, ImageView manualCheck, RelativeLayout manualContainer,
      TextView manualTitle, ProgressBar progress, ImageView warningCheck,
      RelativeLayout warningContainer, TextView warningTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.immediateCheck = immediateCheck;
    this.immediateContainer = immediateContainer;
    this.immediateTitle = immediateTitle;
    this.manualCheck = manualCheck;
    this.manualContainer = manualContainer;
    this.manualTitle = manualTitle;
    this.progress = progress;
    this.warningCheck = warningCheck;
    this.warningContainer = warningContainer;
    this.warningTitle = warningTitle;
  }

  @NonNull
  public static FragmentDeviceAioTriggerSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; a null root means no parent layout params are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceAioTriggerSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives inflateInternal a result of this class, so no cast is
    // needed here.
    return ViewDataBinding.<FragmentDeviceAioTriggerSirenBinding>inflateInternal(inflater, R.layout.fragment_device_aio_trigger_siren, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceAioTriggerSirenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, via the call below, so the caller attaches
    // the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceAioTriggerSirenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceAioTriggerSirenBinding>inflateInternal(inflater, R.layout.fragment_device_aio_trigger_siren, null, false, component);
  }

  public static FragmentDeviceAioTriggerSirenBinding bind(@NonNull View view) {
    // Use this when the layout is already inflated; it wraps the existing views instead of
    // creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceAioTriggerSirenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited bind's ViewDataBinding result to this class.
    return (FragmentDeviceAioTriggerSirenBinding)bind(component, view, R.layout.fragment_device_aio_trigger_siren);
  }
}
