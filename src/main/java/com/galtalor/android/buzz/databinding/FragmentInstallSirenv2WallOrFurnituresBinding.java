/*
 * Declares the binding for the wall-or-furniture layout, exposing its FlexibleHeader view and a
 * bindable page view model. Static inflate and bind helpers use the default binding component and
 * forward to deprecated overloads that pass this layout id to ViewDataBinding. setViewModel is
 * left to the concrete binding.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page002_WallOrFurnitureViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallSirenv2WallOrFurnituresBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Public and bindable; getViewModel reads it, and the subclass setter writes it before notifying
   * BR.viewModel.
   */
  @Bindable
  public Page002_WallOrFurnitureViewModel mViewModel;

  public FragmentInstallSirenv2WallOrFurnituresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page002_WallOrFurnitureViewModel viewModel);

  @Nullable
  public Page002_WallOrFurnitureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument overload, using the default component.
   */
  @NonNull
  public static FragmentInstallSirenv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works on a view already inflated from this layout, using the default component.
   */
  public static FragmentInstallSirenv2WallOrFurnituresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentInstallSirenv2WallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_wall_or_furnitures, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<FragmentInstallSirenv2WallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_wall_or_furnitures, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSirenv2WallOrFurnituresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the result of the base class bind, cast to this type.
    return (FragmentInstallSirenv2WallOrFurnituresBinding)bind(component, view, R.layout.fragment_install_sirenv2_wall_or_furnitures);
  }
}
