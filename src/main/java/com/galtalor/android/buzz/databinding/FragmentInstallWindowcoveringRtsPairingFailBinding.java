/*
 * Declares the typed binding for the RTS pairing-fail result layout, which pairs one
 * ContentButtons view with a nullable page view model. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view already
 * inflated from it. The concrete subclass supplies setViewModel, so storing a model triggers a
 * rebind into the buttons view.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page062_ResultRTSPairingFailViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallWindowcoveringRtsPairingFailBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Written by setViewModel and returned unchanged by getViewModel, so it is null before the first
   * assignment.
   */
  @Bindable
  public Page062_ResultRTSPairingFailViewModel mViewModel;

  public FragmentInstallWindowcoveringRtsPairingFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page062_ResultRTSPairingFailViewModel viewModel);

  @Nullable
  public Page062_ResultRTSPairingFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null until one is registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null and attaching is off, so the root element's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The resource id selects both the layout to inflate and the binding class created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringRtsPairingFailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The explicit type argument fixes the generic result to this binding type.
    return ViewDataBinding.<FragmentInstallWindowcoveringRtsPairingFailBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_rts_pairing_fail, null, false, component);
  }

  public static FragmentInstallWindowcoveringRtsPairingFailBinding bind(@NonNull View view) {
    // Passes the default component and relies on the two-argument form to do the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringRtsPairingFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for a view of this layout and casts the result to this type.
    return (FragmentInstallWindowcoveringRtsPairingFailBinding)bind(component, view, R.layout.fragment_install_windowcovering_rts_pairing_fail);
  }
}
