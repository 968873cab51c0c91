/*
 * Binds the fragment_install_link_2_plus_ble_activation layout to a Page003_BleActivationViewModel
 * and exposes its IllustrationContent view as a field. Each static inflate and bind overload
 * either calls ViewDataBinding's inflateInternal or bind with this layout id or delegates to the
 * overload that does, using DataBindingUtil's default component when none is passed. A concrete
 * subclass implements setViewModel and moves the view model's data onto the illustration view.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page003_BleActivationViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallLink2PlusBleActivationBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Holds the model from the latest setViewModel; getViewModel returns it, null if none has been
   * set.
   */
  @Bindable
  public Page003_BleActivationViewModel mViewModel;

  public FragmentInstallLink2PlusBleActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    // The superclass is set up with root and local field count first; the illustration view is
    // then held in a final field for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page003_BleActivationViewModel viewModel);

  @Nullable
  public Page003_BleActivationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusBleActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers need not touch the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusBleActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentInstallLink2PlusBleActivationBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_ble_activation, null, false, component);
  }

  @NonNull
  public static FragmentInstallLink2PlusBleActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusBleActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusBleActivationBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_ble_activation, root, attachToRoot, component);
  }

  public static FragmentInstallLink2PlusBleActivationBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusBleActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (FragmentInstallLink2PlusBleActivationBinding)bind(component, view, R.layout.fragment_install_link_2_plus_ble_activation);
  }
}
