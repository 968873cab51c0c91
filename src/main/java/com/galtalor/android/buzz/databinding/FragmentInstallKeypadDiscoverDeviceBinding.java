/*
 * Ties the keypad discovery page layout to its view model and holds the header view and the
 * current model. Every static inflate and bind overload resolves to the
 * fragment_install_keypad_discover_device layout. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which do the work through
 * ViewDataBinding. Subclasses supply setViewModel, which stores the model and schedules the
 * header's refresh.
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
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page001_DiscoverDeviceViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

/**
 * Binding for the keypad discovery page. Its one flexible header template is driven by the
 * page view model.
 */
public abstract class FragmentInstallKeypadDiscoverDeviceBinding extends ViewDataBinding {
  /**
   * Annotated non-null and assigned once by the constructor from the view found in the layout;
   * public final, so callers can read it but not replace it.
   */
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged, so it is null until
   * a model is set.
   */
  @Bindable
  public Page001_DiscoverDeviceViewModel mViewModel;

  public FragmentInstallKeypadDiscoverDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  public abstract void setViewModel(@Nullable Page001_DiscoverDeviceViewModel viewModel);

  @Nullable
  public Page001_DiscoverDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadDiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallKeypadDiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadDiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is attached to nothing, and the
    // caller must add it.
    return ViewDataBinding.<FragmentInstallKeypadDiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_discover_device, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallKeypadDiscoverDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadDiscoverDeviceBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_discover_device, root, attachToRoot, component);
  }

  public static FragmentInstallKeypadDiscoverDeviceBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadDiscoverDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view is the root of this page's layout.
    return (FragmentInstallKeypadDiscoverDeviceBinding)bind(component, view, R.layout.fragment_install_keypad_discover_device);
  }
}
