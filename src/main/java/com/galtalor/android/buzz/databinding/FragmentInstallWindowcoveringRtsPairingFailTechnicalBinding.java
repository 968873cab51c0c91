/*
 * Declares the typed binding for the RTS technical pairing-fail layout, which holds one
 * IllustrationContent view in illustrationContentTemplate and one nullable page view model. The
 * inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and the bind
 * overloads attach a binding to a view inflated from it. The subclass's setViewModel stores the
 * model and schedules the illustration view to be updated from it.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page065_RTSPairingFailTechnicalViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Stored by setViewModel and returned directly by getViewModel, so it is null before any model
   * is assigned.
   */
  @Bindable
  public Page065_RTSPairingFailTechnicalViewModel mViewModel;

  public FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding(Object _bindingComponent,
      View _root, int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view passed in is the one the subclass finds while mapping bound views from the root.
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page065_RTSPairingFailTechnicalViewModel viewModel);

  @Nullable
  public Page065_RTSPairingFailTechnicalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the root element's layout_ attributes are
    // not applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id tells the binding machinery what to inflate and which binding class to create.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail_technical, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The same as inflating with a null parent and attachToRoot false, typed explicitly to this
    // binding.
    return ViewDataBinding.<FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail_technical, null, false, component);
  }

  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding bind(@NonNull View view) {
    // Looks up the binding with the default component through the two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or finds the binding for a view from this layout and casts it to this type.
    return (FragmentInstallWindowcoveringRtsPairingFailTechnicalBinding)bind(component, view, R.layout.fragment_install_windowcovering_rts_pairing_fail_technical);
  }
}
