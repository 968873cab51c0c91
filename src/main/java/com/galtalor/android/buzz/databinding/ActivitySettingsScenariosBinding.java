/*
 * Declares the data-binding type for the activity_settings_scenarios layout. It exposes the
 * content frame and progress bar as final fields and the scenarios settings view model as a
 * bindable field. The inflate and bind factories go through ViewDataBinding with this layout's id
 * and use DataBindingUtil's default component when none is given. The concrete subclass supplies
 * setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.settings.scenarios.ScenariosSettingsActivityViewModel;

public abstract class ActivitySettingsScenariosBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  public ScenariosSettingsActivityViewModel mViewModel;

  /**
   * _localFieldCount sizes the observable listener slots used by the subclass.
   */
  public ActivitySettingsScenariosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.progress = progress;
  }

  /**
   * Implementations store the model and schedule a rebind, so the progress bar updates on the next
   * executeBindings pass.
   */
  public abstract void setViewModel(@Nullable ScenariosSettingsActivityViewModel viewModel);

  @Nullable
  public ScenariosSettingsActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingsScenariosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivitySettingsScenariosBinding>inflateInternal(inflater, R.layout.activity_settings_scenarios, null, false, component);
  }

  @NonNull
  public static ActivitySettingsScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsScenariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root.
    return ViewDataBinding.<ActivitySettingsScenariosBinding>inflateInternal(inflater, R.layout.activity_settings_scenarios, root, attachToRoot, component);
  }

  public static ActivitySettingsScenariosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsScenariosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_settings_scenarios.
    return (ActivitySettingsScenariosBinding)bind(component, view, R.layout.activity_settings_scenarios);
  }
}
