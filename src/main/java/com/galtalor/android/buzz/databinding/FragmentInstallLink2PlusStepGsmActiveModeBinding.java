/*
 * Holds the views of the fragment_install_link_2_plus_step_gsm_active_mode layout and its single
 * bindable view-model variable, with the AnimatedHeaderContent view exposed as a field. Every
 * static inflate or bind helper ends in ViewDataBinding.inflateInternal or the layout-checked
 * bind, and DataBindingUtil's default component is passed when the caller gives none. A subclass
 * supplies setViewModel, which stores the model in mViewModel and schedules a binding pass. The
 * variable is typed as Page031_GsmCheckNetworkViewModel, the same type the check-network layout
 * binds.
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

public abstract class FragmentInstallLink2PlusStepGsmActiveModeBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Written only through a subclass's setViewModel and read back by getViewModel and by the
   * binding pass. It stays null until a model is set.
   */
  @Bindable
  public Page031_GsmCheckNetworkViewModel mViewModel;

  /**
   * The header view arrives already located by the subclass. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  public FragmentInstallLink2PlusStepGsmActiveModeBinding(Object _bindingComponent, View _root,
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
  public static FragmentInstallLink2PlusStepGsmActiveModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. With a null root and
    // attachToRoot false, the result is a detached hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmActiveModeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmActiveModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmActiveModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by resource id and returns the binding created for it. When attachToRoot
    // is true, the inflated view is also added to root.
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmActiveModeBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_active_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmActiveModeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmActiveModeBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_active_mode, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepGsmActiveModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class match the view to this layout before the result is cast.
    return (FragmentInstallLink2PlusStepGsmActiveModeBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_gsm_active_mode);
  }
}
