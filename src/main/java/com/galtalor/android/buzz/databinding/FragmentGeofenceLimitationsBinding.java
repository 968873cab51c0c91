/*
 * Declares the typed binding for the geofence limitations layout, holding the illustration content
 * view and the bindable view model. Its static inflate and bind entry points all end in the data
 * binding library with R.layout.fragment_geofence_limitations and cast the result to this type.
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
import com.galtalor.android.buzz.activity.dashboard.settings.geofencing.ui.GeofencingLimitationsFragmentViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

/**
 * Subclasses must supply setViewModel; getViewModel only returns what mViewModel holds, or null
 * before a model is set.
 */
public abstract class FragmentGeofenceLimitationsBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  @Bindable
  public GeofencingLimitationsFragmentViewModel mViewModel;

  /**
   * The view arrives already located, and the local field count goes straight to ViewDataBinding.
   */
  public FragmentGeofenceLimitationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(
      @Nullable GeofencingLimitationsFragmentViewModel viewModel);

  @Nullable
  public GeofencingLimitationsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot is passed through, so with true the inflated
   * tree is added to root.
   */
  @NonNull
  public static FragmentGeofenceLimitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceLimitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only when the binding made for this layout is of this type.
    return (FragmentGeofenceLimitationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_geofence_limitations, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeofenceLimitationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeofenceLimitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentGeofenceLimitationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_geofence_limitations, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static FragmentGeofenceLimitationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeofenceLimitationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGeofenceLimitationsBinding)bind(component, view, R.layout.fragment_geofence_limitations);
  }
}
