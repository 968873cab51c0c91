/*
 * Declares the binding base for the scenarios summary layout. It keeps one bindable view model and
 * offers static factories that inflate that layout or attach to an already inflated view. The
 * factories that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, and those overloads do the real work through ViewDataBinding. A concrete subclass
 * must implement setViewModel, and getViewModel only reads back whatever that setter stored.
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
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsSummarySceneFragmentViewModel;

public abstract class FragmentSettingsScenariosSummarySceneBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; the subclass writes it and then schedules a rebind that reads
   * it.
   */
  @Bindable
  public ScenariosSettingsSummarySceneFragmentViewModel mViewModel;

  public FragmentSettingsScenariosSummarySceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model in mViewModel, because getViewModel reads that field
   * directly.
   */
  public abstract void setViewModel(
      @Nullable ScenariosSettingsSummarySceneFragmentViewModel viewModel);

  @Nullable
  public ScenariosSettingsSummarySceneFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsScenariosSummarySceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsScenariosSummarySceneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsScenariosSummarySceneBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the binding is looked up by this layout's
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsScenariosSummarySceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_scenarios_summary_scene, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsScenariosSummarySceneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsScenariosSummarySceneBinding>inflateInternal(inflater, R.layout.fragment_settings_scenarios_summary_scene, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsScenariosSummarySceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSettingsScenariosSummarySceneBinding)bind(component, view, R.layout.fragment_settings_scenarios_summary_scene);
  }
}
