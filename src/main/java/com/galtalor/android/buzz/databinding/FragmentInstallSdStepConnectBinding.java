/*
 * Declares the binding for the fragment_install_sd_step_connect layout. It exposes the warning
 * LinearLayout and the ScrollView by their ids and holds the Page065_ConnectViewModel variable.
 * Its static factories either inflate the layout or attach to a view that is already inflated.
 * FragmentInstallSdStepConnectBindingImpl supplies setViewModel, which stores the model and queues
 * a rebind, while getViewModel only reads the stored field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page065_ConnectViewModel;

public abstract class FragmentInstallSdStepConnectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final ScrollView warningScrollView;

  /**
   * Written only through setViewModel in the subclass and may be null; getViewModel returns it as
   * stored.
   */
  @Bindable
  public Page065_ConnectViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers. The
   * two view references arrive already located in the inflated tree.
   */
  public FragmentInstallSdStepConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout warningLayout, ScrollView warningScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningLayout = warningLayout;
    this.warningScrollView = warningScrollView;
  }

  public abstract void setViewModel(@Nullable Page065_ConnectViewModel viewModel);

  @Nullable
  public Page065_ConnectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentInstallSdStepConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepConnectBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_connect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentInstallSdStepConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepConnectBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_connect, null, false, component);
  }

  /**
   * The view must be the root of a hierarchy inflated from fragment_install_sd_step_connect,
   * because the binding is looked up by that layout id.
   */
  public static FragmentInstallSdStepConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSdStepConnectBinding)bind(component, view, R.layout.fragment_install_sd_step_connect);
  }
}
