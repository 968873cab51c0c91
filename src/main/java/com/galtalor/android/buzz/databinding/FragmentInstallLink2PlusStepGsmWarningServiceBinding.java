/*
 * Holds the views of the fragment_install_link_2_plus_step_gsm_warning_service layout: a
 * ProgressBar, an IllustrationContent view and a bindable Page030_GsmWarningServiceViewModel. The
 * short inflate and bind helpers supply DataBindingUtil's default component and delegate to
 * overloads built on ViewDataBinding.inflateInternal or the layout-checked bind. A subclass
 * implements setViewModel to store the model in mViewModel and drive the binding pass that updates
 * these views. getViewModel simply returns what was last stored.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page030_GsmWarningServiceViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallLink2PlusStepGsmWarningServiceBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The binding itself does not change which view this refers to.
   */
  @NonNull
  public final ProgressBar gsmWarningProgress;

  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Null until a subclass's setViewModel assigns it, so readers must allow for null.
   */
  @Bindable
  public Page030_GsmWarningServiceViewModel mViewModel;

  /**
   * Both views are located by the subclass and passed in order: progress bar first, then
   * illustration. _localFieldCount goes to the base class.
   */
  public FragmentInstallLink2PlusStepGsmWarningServiceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ProgressBar gsmWarningProgress,
      IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsmWarningProgress = gsmWarningProgress;
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  /**
   * Implementations are expected to store the model and request a rebind; null is accepted per the
   * annotation.
   */
  public abstract void setViewModel(@Nullable Page030_GsmWarningServiceViewModel viewModel);

  @Nullable
  public Page030_GsmWarningServiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. A null root with attachToRoot false returns a detached
    // view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by resource id. With attachToRoot true, the result is also added to root.
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmWarningServiceBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_warning_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so layout parameters from a parent are not applied.
    return ViewDataBinding.<FragmentInstallLink2PlusStepGsmWarningServiceBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_gsm_warning_service, null, false, component);
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepGsmWarningServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class confirm the view came from this layout before the cast.
    return (FragmentInstallLink2PlusStepGsmWarningServiceBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_gsm_warning_service);
  }
}
