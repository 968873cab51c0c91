/*
 * Gives typed access to the layout fragment_install_socv2_scan_ble, with its AnimatedHeaderContent
 * child and a bindable Page020_ScanBLEViewModel. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads reach
 * ViewDataBinding.bind for a view already inflated from the layout. Each overload without a
 * component argument supplies DataBindingUtil's default component, and the concrete subclass
 * implements setViewModel to move the model into the header.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page020_ScanBLEViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallSocv2ScanBleBinding extends ViewDataBinding {
  /**
   * Handed over by the subclass constructor and final, so it always refers to the same header
   * view.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Set by the subclass setViewModel; getViewModel returns it and yields null until a model
   * arrives.
   */
  @Bindable
  public Page020_ScanBLEViewModel mViewModel;

  public FragmentInstallSocv2ScanBleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page020_ScanBLEViewModel viewModel);

  @Nullable
  public Page020_ScanBLEViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2ScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2ScanBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates without a parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2ScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag go straight to inflateInternal along with this layout
    // id.
    return ViewDataBinding.<FragmentInstallSocv2ScanBleBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_scan_ble, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2ScanBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2ScanBleBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_scan_ble, null, false, component);
  }

  public static FragmentInstallSocv2ScanBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2ScanBleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding made for the view, and the cast narrows it to this type.
    return (FragmentInstallSocv2ScanBleBinding)bind(component, view, R.layout.fragment_install_socv2_scan_ble);
  }
}
