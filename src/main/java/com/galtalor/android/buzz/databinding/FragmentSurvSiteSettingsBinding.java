/*
 * Gives typed access to the site settings layout, holding a text view, a progress bar and a view
 * model reference. The static bind and inflate overloads resolve to the base helpers with this
 * layout's id, filling in DataBindingUtil's default component where the caller gives none. The
 * view model lives in a bindable field that getViewModel reads directly, while setting it is left
 * abstract for the concrete binding class.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.SurvSiteFragmentViewModel;

public abstract class FragmentSurvSiteSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final ProgressBar progress;

  /**
   * Public and null at first; getViewModel reads it directly, so it stays null until something
   * assigns it. The Bindable annotation gives it an id in the generated BR class.
   */
  @Bindable
  public SurvSiteFragmentViewModel mViewModel;

  public FragmentSurvSiteSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.progress = progress;
  }

  /**
   * Abstract, so how a new model is stored and bound is left to the concrete binding class.
   */
  public abstract void setViewModel(@Nullable SurvSiteFragmentViewModel viewModel);

  @Nullable
  public SurvSiteFragmentViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentSurvSiteSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSurvSiteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurvSiteSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSurvSiteSettingsBinding)bind(component, view, R.layout.fragment_surv_site_settings);
  }

  @Deprecated
  @NonNull
  public static FragmentSurvSiteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSurvSiteSettingsBinding)inflateInternal(inflater, R.layout.fragment_surv_site_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentSurvSiteSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurvSiteSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSurvSiteSettingsBinding)inflateInternal(inflater, R.layout.fragment_surv_site_settings, null, false, component);
  }
}
