/*
 * Declares the typed view holder for the fragment_install_sd_step_ring layout, exposing its root
 * ScrollView and a bindable Page080_AskRingViewModel slot. The static inflate and bind overloads
 * that omit a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * overloads that take one. As a result, every path ends in inflateInternal or the protected bind
 * with this same layout id. Subclasses must implement setViewModel so that assigning a model also
 * schedules a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page080_AskRingViewModel;

public abstract class FragmentInstallSdStepRingBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView warningScrollView;

  @Bindable
  public Page080_AskRingViewModel mViewModel;

  public FragmentInstallSdStepRingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView warningScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningScrollView = warningScrollView;
  }

  public abstract void setViewModel(@Nullable Page080_AskRingViewModel viewModel);

  @Nullable
  public Page080_AskRingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSdStepRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSdStepRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSdStepRingBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_ring, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSdStepRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated hierarchy without adding it to
    // any parent.
    return ViewDataBinding.<FragmentInstallSdStepRingBinding>inflateInternal(inflater, R.layout.fragment_install_sd_step_ring, null, false, component);
  }

  public static FragmentInstallSdStepRingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSdStepRingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an already inflated view tree by this layout's id instead of inflating a new one; the
    // cast relies on that lookup yielding this binding type.
    return (FragmentInstallSdStepRingBinding)bind(component, view, R.layout.fragment_install_sd_step_ring);
  }
}
