/*
 * Describes the binding for the location-permission layout, which holds one illustration-content
 * child view and the page view model that feeds it. The static inflate and bind factories create
 * the binding or attach it to an existing view. Each overload without a component argument passes
 * DataBindingUtil's default component to an overload that hands this layout's id to the
 * ViewDataBinding helpers. The concrete subclass implements setViewModel and the rebind pass, and
 * getViewModel returns whatever that setter last stored.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page002_LocationPermissionViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallLink2PlusLocationPermissionBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view tree and final, so it names the same child for the binding's
   * whole life.
   */
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Null until the subclass setter stores a value; marked bindable so observers of this binding
   * are told when it is replaced.
   */
  @Bindable
  public Page002_LocationPermissionViewModel mViewModel;

  public FragmentInstallLink2PlusLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page002_LocationPermissionViewModel viewModel);

  @Nullable
  public Page002_LocationPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_location_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusLocationPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentInstallLink2PlusLocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_location_permission, null, false, component);
  }

  public static FragmentInstallLink2PlusLocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallLink2PlusLocationPermissionBinding)bind(component, view, R.layout.fragment_install_link_2_plus_location_permission);
  }
}
