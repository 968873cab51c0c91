/*
 * Gives typed access to the fragment_settings_scenarios_no_device layout, whose one mapped view is
 * a ScenarioOnboarding template, and holds the fragment's view model as the viewModel variable.
 * Callers obtain it through inflate, which creates the views, or bind, which wraps views already
 * made from this layout. A concrete subclass implements setViewModel.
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
 * What the data binding compiler generates for fragment_settings_scenarios_no_device: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentSettingsScenariosNoDeviceBinding extends ViewDataBinding {
  /**
   * The ScenarioOnboarding template view from the layout. It is held in the contentButtonsTemplate
   * field, which the constructor sets once and which is final.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboarding contentButtonsTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsNoDeviceFragmentViewModel mViewModel;

  protected FragmentSettingsScenariosNoDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboarding contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  /**
   * Abstract here. The subclass stores the value and requests the rebind that passes the
   * onboarding view model to the template.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsNoDeviceFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsNoDeviceFragmentViewModel getViewModel() {
    // Returns the stored field directly, possibly before the views have been rebound with it.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsScenariosNoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Applies DataBindingUtil's default component. The root provides layout params, and
    // attachToRoot chooses whether to add the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsScenariosNoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsScenariosNoDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_no_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsScenariosNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there are no container layout params and no attachment. The
    // caller places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsScenariosNoDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsScenariosNoDeviceBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_no_device, null, false, component);
  }

  public static FragmentSettingsScenariosNoDeviceBinding bind(@NonNull View view) {
    // The view must come from fragment_settings_scenarios_no_device, because that layout id
    // determines the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsScenariosNoDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the lookup to this class.
    return (FragmentSettingsScenariosNoDeviceBinding)bind(component, view, R.layout.fragment_settings_scenarios_no_device);
  }
}
