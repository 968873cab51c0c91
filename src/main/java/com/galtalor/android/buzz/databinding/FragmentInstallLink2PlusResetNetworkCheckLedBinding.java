/*
 * Declares the binding for the reset-network LED check layout, which holds one content-buttons
 * child view and the page view model driving it. Callers get an instance through the static
 * inflate overloads, which inflate that layout, or through bind, which attaches to a view already
 * inflated from it. Overloads without a component argument fill in DataBindingUtil's default
 * component. Rebinding and the setViewModel body live in the concrete subclass.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page201_ResetNetworkCheckLedViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallLink2PlusResetNetworkCheckLedBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from the mapped view tree; final, so it cannot be replaced later.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Holds the last value passed to setViewModel; bindable so a property-change notification can be
   * sent for it.
   */
  @Bindable
  public Page201_ResetNetworkCheckLedViewModel mViewModel;

  public FragmentInstallLink2PlusResetNetworkCheckLedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page201_ResetNetworkCheckLedViewModel viewModel);

  @Nullable
  public Page201_ResetNetworkCheckLedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null when none has been set; the
    // four-argument overload then does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusResetNetworkCheckLedBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_reset_network_check_led, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusResetNetworkCheckLedBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_reset_network_check_led, null, false, component);
  }

  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusResetNetworkCheckLedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding of this type for a view inflated from this layout.
    return (FragmentInstallLink2PlusResetNetworkCheckLedBinding)bind(component, view, R.layout.fragment_install_link_2_plus_reset_network_check_led);
  }
}
