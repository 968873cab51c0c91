/*
 * Gives typed access to the fragment_install_socv2_location_permission layout. It holds the
 * IllustrationContent view and a bindable slot for a Page003_LocationPermissionViewModel. The
 * static inflate and bind overloads all resolve to this single layout id through ViewDataBinding.
 * A concrete subclass must implement setViewModel so that assigning a view model schedules the
 * view update.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page003_LocationPermissionViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallSocv2LocationPermissionBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass constructor from the inflated view tree; being final, it refers to
   * the same view for the binding's whole life.
   */
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Written only by the subclass's setViewModel; the Bindable mark links it to the BR.viewModel id
   * used when that setter notifies.
   */
  @Bindable
  public Page003_LocationPermissionViewModel mViewModel;

  public FragmentInstallSocv2LocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  /**
   * The implementation both stores the argument and requests a rebind, so calling it is the way to
   * update the screen.
   */
  public abstract void setViewModel(@Nullable Page003_LocationPermissionViewModel viewModel);

  @Nullable
  public Page003_LocationPermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2LocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2LocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocv2LocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding DataBindingUtil pairs with this layout id. root
    // is used for layout params and, when attachToRoot is true, as the parent.
    return ViewDataBinding.<FragmentInstallSocv2LocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_location_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocv2LocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is unattached.
    return ViewDataBinding.<FragmentInstallSocv2LocationPermissionBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_location_permission, null, false, component);
  }

  public static FragmentInstallSocv2LocationPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2LocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Correct only for a view inflated from fragment_install_socv2_location_permission, since the
    // result is cast to this type.
    return (FragmentInstallSocv2LocationPermissionBinding)bind(component, view, R.layout.fragment_install_socv2_location_permission);
  }
}
