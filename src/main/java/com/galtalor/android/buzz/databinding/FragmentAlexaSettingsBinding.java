/*
 * Declares the binding type for a layout with five LinearLayout containers, plus the static ways
 * to get one: inflate a new tree, or bind an existing view from that layout. The containers are
 * stored once in the constructor and never change. The type declares no bound variables, so it
 * offers no setters.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentAlexaSettingsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout alexaContainerChangeSite;
    @NonNull
    public final LinearLayout alexaContainerHowto;
    @NonNull
    public final LinearLayout alexaContainerPasscode;
    @NonNull
    public final LinearLayout alexaContainerSettings;
    @NonNull
    public final LinearLayout alexaContainerSetup;

  /**
   * The subclass decides which slot of its bindings array feeds each parameter, so its argument
   * order must match this parameter list.
   */
  public FragmentAlexaSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout alexaContainerChangeSite, LinearLayout alexaContainerHowto, LinearLayout alexaContainerPasscode, LinearLayout alexaContainerSettings, LinearLayout alexaContainerSetup
  ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.alexaContainerChangeSite = alexaContainerChangeSite;
      this.alexaContainerHowto = alexaContainerHowto;
      this.alexaContainerPasscode = alexaContainerPasscode;
      this.alexaContainerSettings = alexaContainerSettings;
      this.alexaContainerSetup = alexaContainerSetup;
  }

  @NonNull
  public static FragmentAlexaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlexaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return (FragmentAlexaSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alexa_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlexaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlexaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (FragmentAlexaSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alexa_settings, null, false, component);
  }

  public static FragmentAlexaSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlexaSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (FragmentAlexaSettingsBinding)bind(component, view, R.layout.fragment_alexa_settings);
  }
}
