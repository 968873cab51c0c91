/*
 * Declares six view references for the link-connection-failed layout and the static entry points
 * that return a binding for it. Each non-deprecated method fills in the default component and
 * forwards to a deprecated overload. That overload passes the fixed layout id to the
 * ViewDataBinding helpers and casts the result to this type. A concrete subclass calls the
 * constructor with views it has already found in the inflated tree, so every field is final and
 * set once.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galtalor.android.buzz.R;

public abstract class FragmentInstallPlugStepLinkConnectionFailedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView sliderAnimated;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Button wifiErrorSettingsButton;

  @NonNull
  public final TextView wifiErrorSettingsCardview;

  @NonNull
  public final CardView wifiErrorSettingsImageview;

  @NonNull
  public final TextView wifiErrorSettingsSubtextTextview;

  /**
   * Three parameters share the TextView type, so swapped arguments would still compile. The
   * subclass must pass the views in exactly this order.
   */
  public FragmentInstallPlugStepLinkConnectionFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView sliderAnimated, TextView textView5,
      Button wifiErrorSettingsButton, TextView wifiErrorSettingsCardview,
      CardView wifiErrorSettingsImageview, TextView wifiErrorSettingsSubtextTextview) {
    // _localFieldCount sizes the parent's table of watched observables; the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderAnimated = sliderAnimated;
    this.textView5 = textView5;
    this.wifiErrorSettingsButton = wifiErrorSettingsButton;
    this.wifiErrorSettingsCardview = wifiErrorSettingsCardview;
    this.wifiErrorSettingsImageview = wifiErrorSettingsImageview;
    this.wifiErrorSettingsSubtextTextview = wifiErrorSettingsSubtextTextview;
  }

  public static FragmentInstallPlugStepLinkConnectionFailedBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout. getDefaultComponent returns null when
    // no default component was set, and that null is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugStepLinkConnectionFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugStepLinkConnectionFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater uses the root's layout parameters
    // but does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugStepLinkConnectionFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the implementation for this view, and the cast
    // holds only when that choice is a binding of this layout.
    return (FragmentInstallPlugStepLinkConnectionFailedBinding)bind(component, view, R.layout.fragment_install_plug_step_link_connection_failed);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStepLinkConnectionFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentInstallPlugStepLinkConnectionFailedBinding)inflateInternal(inflater, R.layout.fragment_install_plug_step_link_connection_failed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStepLinkConnectionFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root has no parent and gets no
    // layout parameters from one.
    return (FragmentInstallPlugStepLinkConnectionFailedBinding)inflateInternal(inflater, R.layout.fragment_install_plug_step_link_connection_failed, null, false, component);
  }
}
