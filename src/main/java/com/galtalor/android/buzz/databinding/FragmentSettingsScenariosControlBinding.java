/*
 * Gives typed access to the fragment_settings_scenarios_control layout, whose one mapped view is a
 * JalsaDex template. It also keeps the fragment's view model as the viewModel variable. An
 * instance comes from inflate, which creates the views, or bind, which wraps a view made from this
 * layout. A concrete subclass implements setViewModel and does the actual binding.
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
 * What the data binding compiler generates for fragment_settings_scenarios_control: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentSettingsScenariosControlBinding extends ViewDataBinding {
  /**
   * The JalsaDex template view from the layout. The subclass constructor assigns it once, so it
   * never changes after construction.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.jalsadex.JalsaDex jalsaDexTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsControlFragmentViewModel mViewModel;

  protected FragmentSettingsScenariosControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.jalsadex.JalsaDex jalsaDexTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jalsaDexTemplate = jalsaDexTemplate;
  }

  /**
   * Left abstract here. The subclass stores the value and arranges for the template to receive the
   * JalsaDex view model.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsControlFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsControlFragmentViewModel getViewModel() {
    // Reads the stored field directly, so it can return a new value before the views have caught
    // up.
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsScenariosControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The root gives the new view its layout
    // params, and attachToRoot controls whether the view is also added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsScenariosControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsScenariosControlBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsScenariosControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is built without container layout params and is left unattached for
    // the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsScenariosControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsScenariosControlBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_control, null, false, component);
  }

  public static FragmentSettingsScenariosControlBinding bind(@NonNull View view) {
    // The view must come from fragment_settings_scenarios_control, since that layout id selects
    // which binding is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsScenariosControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the lookup to this class.
    return (FragmentSettingsScenariosControlBinding)bind(component, view, R.layout.fragment_settings_scenarios_control);
  }
}
