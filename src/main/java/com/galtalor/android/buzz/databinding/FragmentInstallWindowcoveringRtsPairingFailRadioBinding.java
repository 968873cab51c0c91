/*
 * Declares the typed binding for the layout shown when RTS pairing fails over radio range, with
 * one ContentButtons view and a nullable page view model. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload wraps an already
 * inflated view. Assigning the model through the subclass's setViewModel marks the binding dirty
 * and schedules the buttons view to be refreshed.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page063_RTSPairingFailRadioRangeViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallWindowcoveringRtsPairingFailRadioBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Assigned only through setViewModel, and getViewModel gives it back directly, so it is null
   * until a model is set.
   */
  @Bindable
  public Page063_RTSPairingFailRadioRangeViewModel mViewModel;

  public FragmentInstallWindowcoveringRtsPairingFailRadioBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page063_RTSPairingFailRadioRangeViewModel viewModel);

  @Nullable
  public Page063_RTSPairingFailRadioRangeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the view is not attached and the root element's layout_ attributes are not
    // applied against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id decides both what is inflated and which binding class is created.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, typed explicitly to this binding.
    return ViewDataBinding.<FragmentInstallWindowcoveringRtsPairingFailRadioBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail_radio, null, false, component);
  }

  public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding bind(@NonNull View view) {
    // Delegates to the two-argument form using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringRtsPairingFailRadioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or finds the binding for a view inflated from this layout, then casts it to this
    // type.
    return (FragmentInstallWindowcoveringRtsPairingFailRadioBinding)bind(component, view, R.layout.fragment_install_windowcovering_rts_pairing_fail_radio);
  }
}
