/*
 * Binds the other-network layout, fragment_install_socv2_wifi_other_ble, to a
 * Page032_WifiOtherBleViewModel. It holds a final reference to the layout's JalsaDex view and the
 * most recently set view model. The overloads without a component fill in DataBindingUtil's
 * default component and call the longer forms. Those forms hand this layout's id to the data
 * binding library, which builds and returns the concrete subclass. setViewModel is left to that
 * subclass, which schedules the view updates.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page032_WifiOtherBleViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

public abstract class FragmentInstallSocv2WifiOtherBleBinding extends ViewDataBinding {
  @NonNull
  public final JalsaDex jalsaDexTemplate;

  /**
   * Assigned only by the subclass's setViewModel and read during its rebind, so it is null until a
   * view model is given.
   */
  @Bindable
  public Page032_WifiOtherBleViewModel mViewModel;

  /**
   * Forwards the local field count to ViewDataBinding, and stores the JalsaDex view found in the
   * inflated layout.
   */
  public FragmentInstallSocv2WifiOtherBleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JalsaDex jalsaDexTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jalsaDexTemplate = jalsaDexTemplate;
  }

  /**
   * Implementations record the value and queue a rebind, so the views update on the next binding
   * pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable Page032_WifiOtherBleViewModel viewModel);

  @Nullable
  public Page032_WifiOtherBleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2WifiOtherBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2WifiOtherBleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Setting attachToRoot to true adds the new view to root; with false, root only provides layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallSocv2WifiOtherBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2WifiOtherBleBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_wifi_other_ble, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocv2WifiOtherBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no parent layout parameters.
    return ViewDataBinding.<FragmentInstallSocv2WifiOtherBleBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_wifi_other_ble, null, false, component);
  }

  public static FragmentInstallSocv2WifiOtherBleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2WifiOtherBleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class to create for view, and the result is cast to this
    // type.
    return (FragmentInstallSocv2WifiOtherBleBinding)bind(component, view, R.layout.fragment_install_socv2_wifi_other_ble);
  }
}
