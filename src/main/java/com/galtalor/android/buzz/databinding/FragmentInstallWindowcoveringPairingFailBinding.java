/*
 * Defines the typed binding for the window-covering pairing-fail layout, which holds one
 * IllustrationContent view and one nullable page view model. Every static inflate and bind
 * overload ends in ViewDataBinding with this layout's resource id. The concrete subclass
 * implements setViewModel, so storing a model marks the binding dirty and schedules the model's
 * content to be pushed into the view.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page025_PairingFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallWindowcoveringPairingFailBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent contentButtonsTemplate;

  /**
   * Filled only through setViewModel, and getViewModel returns it as is, so it stays null until a
   * model is assigned.
   */
  @Bindable
  public Page025_PairingFailViewModel mViewModel;

  public FragmentInstallWindowcoveringPairingFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page025_PairingFailViewModel viewModel);

  @Nullable
  public Page025_PairingFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringPairingFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringPairingFailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied to any
    // container and the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringPairingFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id tells the binding machinery both which layout to inflate and which binding
    // class to build for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_pairing_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringPairingFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentInstallWindowcoveringPairingFailBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_pairing_fail, null, false, component);
  }

  public static FragmentInstallWindowcoveringPairingFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringPairingFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentInstallWindowcoveringPairingFailBinding)bind(component, view, R.layout.fragment_install_windowcovering_pairing_fail);
  }
}
