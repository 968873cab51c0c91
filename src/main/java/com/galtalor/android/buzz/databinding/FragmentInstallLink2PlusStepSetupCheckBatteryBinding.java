/*
 * Gives typed access to the battery-check step layout. It exposes no view fields and holds only a
 * nullable Page009_SetupCheckBatteryCheckViewModel variable. The static inflate and bind factories
 * pass R.layout.fragment_install_link_2_plus_step_setup_check_battery to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to this type. After
 * getting an instance, callers set the view model with setViewModel, implemented by the subclass;
 * getViewModel returns the stored value.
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
 * What the data binding compiler generates for fragment_install_link_2_plus_step_setup_check_battery: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallLink2PlusStepSetupCheckBatteryBinding extends ViewDataBinding {
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.link2plus.pages.Page009_SetupCheckBatteryCheckViewModel mViewModel;

  /**
   * Takes no view arguments, since this layout exposes no views through fields.
   */
  protected FragmentInstallLink2PlusStepSetupCheckBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's version flags the binding dirty and requests a rebind, which is how the view
   * model reaches the content pager.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page009_SetupCheckBatteryCheckViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.link2plus.pages.Page009_SetupCheckBatteryCheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only lends layout parameters.
   */
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckBatteryBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_battery, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckBatteryBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_battery, null, false, component);
  }

  /**
   * Binds a view inflated from this layout and casts the result to this type.
   */
  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepSetupCheckBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallLink2PlusStepSetupCheckBatteryBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_setup_check_battery);
  }
}
