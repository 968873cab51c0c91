/*
 * Binds the fragment_install_keypad_wall_or_furnitures layout to a
 * Page004_WallOrFurnitureViewModel and exposes its FlexibleHeader view as a field. The inflate
 * overloads and bind overloads delegate pairwise, the shorter ones adding DataBindingUtil's
 * default component, and end in ViewDataBinding's inflateInternal or bind with this layout id.
 * setViewModel is left to a concrete subclass, which also carries the view model to the header.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page004_WallOrFurnitureViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallKeypadWallOrFurnituresBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Last model given to setViewModel; null until one is set, and getViewModel hands it back
   * unchanged.
   */
  @Bindable
  public Page004_WallOrFurnitureViewModel mViewModel;

  public FragmentInstallKeypadWallOrFurnituresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    // The root and local field count go to ViewDataBinding first; the header view is then fixed in
    // a final field for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page004_WallOrFurnitureViewModel viewModel);

  @Nullable
  public Page004_WallOrFurnitureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadWallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that need no custom component can avoid the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallKeypadWallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadWallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attach false; the inflated root has no parent layout params and must
    // be placed into a container by the caller.
    return ViewDataBinding.<FragmentInstallKeypadWallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_wall_or_furnitures, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadWallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the root must be non-null, as for LayoutInflater.inflate, since
    // there is nothing to attach to otherwise.
    return ViewDataBinding.<FragmentInstallKeypadWallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_wall_or_furnitures, root, attachToRoot, component);
  }

  public static FragmentInstallKeypadWallOrFurnituresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadWallOrFurnituresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the view was inflated from this layout
    // and not another one.
    return (FragmentInstallKeypadWallOrFurnituresBinding)bind(component, view, R.layout.fragment_install_keypad_wall_or_furnitures);
  }
}
