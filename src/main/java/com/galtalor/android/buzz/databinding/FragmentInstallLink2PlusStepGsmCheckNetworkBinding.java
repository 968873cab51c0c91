/*
 * Holds the views of the fragment_install_link_2_plus_step_gsm_check_network layout and its
 * Page031_GsmCheckNetworkViewModel variable, with the AnimatedHeaderContent view exposed as a
 * field. The short inflate and bind helpers add DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads inflate through ViewDataBinding.inflateInternal or
 * match an existing view against the layout id. A subclass implements setViewModel, which fills
 * mViewModel and schedules the binding pass that pushes data into the header.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page031_GsmCheckNetworkViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallLink2PlusStepGsmCheckNetworkBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Null until setViewModel runs in a subclass. getViewModel returns it as stored.
   */
  @Bindable
  public Page031_GsmCheckNetworkViewModel mViewModel;

  /**
   * The header view is located by the subclass before this constructor runs. _localFieldCount
   * sizes the base class's observable-field tracking.
   */
  public FragmentInstallLink2PlusStepGsmCheckNetworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page031_GsmCheckNetworkViewModel viewModel);

  @Nullable
  public Page031_GsmCheckNetworkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A null root with attachToRoot false yields an
    // unattached hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Always inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the layout-checked three-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by resource id. The layout determines the binding instance returned, which is then
    // typed to this class.
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmCheckNetworkBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_check_network, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmCheckNetworkBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_check_network, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepGsmCheckNetworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class verify the view's origin before the cast.
    return (FragmentInstallLink2PlusStepGsmCheckNetworkBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_gsm_check_network);
  }
}
