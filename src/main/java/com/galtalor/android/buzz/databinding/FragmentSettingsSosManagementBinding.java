/*
 * Declares typed fields for the eleven views of the SOS management settings layout and the static
 * entry points that bind or inflate it. The constructor only stores views that a concrete subclass
 * has already located, and every entry point hands the layout id to the ViewDataBinding machinery,
 * which builds the concrete binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

/**
 * Holds only view references and no variables, so whatever sets up these views has to write to
 * them directly.
 */
public abstract class FragmentSettingsSosManagementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerPresence;

  @NonNull
  public final LinearLayout containerPresenceGuest;

  @NonNull
  public final LinearLayout containerShutter;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView sosDescription;

  @NonNull
  public final EditText sosKeycode;

  @NonNull
  public final TextView sosKeycodeDescription;

  @NonNull
  public final SimpleTextCell sosManagementTitleSection;

  @NonNull
  public final EditText sosSilentKeycode;

  @NonNull
  public final TextView sosSilentKeycodeDescription;

  @NonNull
  public final Spinner spinnerSos;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  public FragmentSettingsSosManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerPresence, LinearLayout containerPresenceGuest,
      LinearLayout containerShutter, ProgressBar progress, TextView sosDescription,
      EditText sosKeycode, TextView sosKeycodeDescription,
      SimpleTextCell sosManagementTitleSection, EditText sosSilentKeycode,
      TextView sosSilentKeycodeDescription, Spinner spinnerSos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPresence = containerPresence;
    this.containerPresenceGuest = containerPresenceGuest;
    this.containerShutter = containerShutter;
    this.progress = progress;
    this.sosDescription = sosDescription;
    this.sosKeycode = sosKeycode;
    this.sosKeycodeDescription = sosKeycodeDescription;
    this.sosManagementTitleSection = sosManagementTitleSection;
    this.sosSilentKeycode = sosSilentKeycode;
    this.sosSilentKeycodeDescription = sosSilentKeycodeDescription;
    this.spinnerSos = spinnerSos;
  }

  /**
   * Binds a view that was already inflated from this layout, using the app's default binding
   * component.
   */
  public static FragmentSettingsSosManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view; with
   * true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentSettingsSosManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsSosManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the runtime builds the binding that matches this layout.
    return (FragmentSettingsSosManagementBinding)bind(component, view, R.layout.fragment_settings_sos_management);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsSosManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettingsSosManagementBinding)inflateInternal(inflater, R.layout.fragment_settings_sos_management, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static FragmentSettingsSosManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsSosManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument form but with an explicit binding component.
    return (FragmentSettingsSosManagementBinding)inflateInternal(inflater, R.layout.fragment_settings_sos_management, null, false, component);
  }
}
