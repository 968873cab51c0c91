/*
 * Exposes typed references to the views of the fragment_settings_privacy layout and one bindable
 * view model, and offers static factories that either inflate that layout or bind to a view
 * already inflated from it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which hands the
 * work to ViewDataBinding. The concrete subclass passes the views to the constructor and
 * implements setViewModel, while getViewModel only reads the field that subclass writes.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galtalor.android.buzz.R;

/**
 * Abstract, so instances come from the inflate and bind factories; every view field is final and
 * assigned once in the constructor.
 */
public abstract class FragmentSettingsPrivacyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout containerPresence;

  @NonNull
  public final android.widget.LinearLayout containerPresenceGuest;

  @NonNull
  public final android.widget.LinearLayout containerShutter;

  @NonNull
  public final android.widget.LinearLayout containerShutterSoc;

  @NonNull
  public final android.widget.TextView geoPrivacyGuestExplanationText;

  /**
   * Not a View but the nested binding of an included layout, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final com.galtalor.android.buzz.databinding.CellPresenceFobUpsellBinding presenceFobUpsell;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia switchPresence;

  @NonNull
  public final com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia switchPresenceGuest;

  @NonNull
  public final com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia switchShutter;

  @NonNull
  public final com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia switchShutterSoc;

  @NonNull
  public final android.widget.TextView txtShutter;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  public com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragmentViewModel mViewModel;

  /**
   * The subclass resolves each view from the inflated layout and passes them in; _localFieldCount
   * is the number of observable slots the subclass tracks, 8 for the Impl class in this document.
   */
  public FragmentSettingsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout containerPresence, android.widget.LinearLayout containerPresenceGuest,
      android.widget.LinearLayout containerShutter, android.widget.LinearLayout containerShutterSoc,
      android.widget.TextView geoPrivacyGuestExplanationText,
      com.galtalor.android.buzz.databinding.CellPresenceFobUpsellBinding presenceFobUpsell,
      android.widget.ProgressBar progress,
      com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia switchPresence,
      com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia switchPresenceGuest,
      com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia switchShutter,
      com.lorvivik.protect.components.cell.titleswitch.TitleWeldeVia switchShutterSoc,
      android.widget.TextView txtShutter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPresence = containerPresence;
    this.containerPresenceGuest = containerPresenceGuest;
    this.containerShutter = containerShutter;
    this.containerShutterSoc = containerShutterSoc;
    this.geoPrivacyGuestExplanationText = geoPrivacyGuestExplanationText;
    this.presenceFobUpsell = presenceFobUpsell;
    this.progress = progress;
    this.switchPresence = switchPresence;
    this.switchPresenceGuest = switchPresenceGuest;
    this.switchShutter = switchShutter;
    this.switchShutterSoc = switchShutterSoc;
    this.txtShutter = txtShutter;
  }

  /**
   * In the subclass shown, this also marks the binding dirty and requests a rebind, so views
   * follow the new model.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.settings.PrivacySettingsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_settings_privacy into parent, attaching only when attachToParent is true,
    // and returns the binding created for that layout.
    return androidx.databinding.ViewDataBinding.<FragmentSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return androidx.databinding.ViewDataBinding.<FragmentSettingsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_settings_privacy, null, false, component);
  }

  public static FragmentSettingsPrivacyBinding bind(@NonNull View view) {
    // Wraps a view that already holds the inflated layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of fragment_settings_privacy; the layout id is passed
    // so the binding for that layout is chosen.
    return (FragmentSettingsPrivacyBinding)bind(component, view, R.layout.fragment_settings_privacy);
  }
}
