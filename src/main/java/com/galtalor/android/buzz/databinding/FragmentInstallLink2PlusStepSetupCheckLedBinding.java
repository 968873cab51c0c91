/*
 * Defines the typed binding for layout fragment_install_link_2_plus_step_setup_check_led, which
 * holds a Page008_SetupCheckLedViewModel and offers static factories to inflate the layout or
 * attach to a view already inflated from it. All factories end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the same layout resource id and return the binding for that layout
 * under this type. Callers then hand over the view model through setViewModel, which the subclass
 * implements.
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

/**
 * What the data binding compiler generates for fragment_install_link_2_plus_step_setup_check_led: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallLink2PlusStepSetupCheckLedBinding extends ViewDataBinding {
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.link2plus.pages.Page008_SetupCheckLedViewModel mViewModel;

  /**
   * Called only by the subclass; _localFieldCount is how many observable fields the binding
   * watches, passed on unchanged.
   */
  protected FragmentInstallLink2PlusStepSetupCheckLedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page008_SetupCheckLedViewModel viewModel);

  /**
   * Returns whatever setViewModel stored last, or null before any call.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.installation.link2plus.pages.Page008_SetupCheckLedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout resource id through inflateInternal, typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusStepSetupCheckLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckLedBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_led, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the returned root view is detached and must be added by the caller.
   */
  @NonNull
  public static FragmentInstallLink2PlusStepSetupCheckLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusStepSetupCheckLedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepSetupCheckLedBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_setup_check_led, null, false, component);
  }

  /**
   * Attaches to an existing view using the default component.
   */
  public static FragmentInstallLink2PlusStepSetupCheckLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepSetupCheckLedBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view is expected to be this layout's root.
    return (FragmentInstallLink2PlusStepSetupCheckLedBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_setup_check_led);
  }
}
