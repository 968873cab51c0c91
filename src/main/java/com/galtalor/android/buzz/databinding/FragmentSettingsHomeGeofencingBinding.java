/*
 * Holds typed references to the views of the geofencing settings layout, so callers reach each
 * view as a field instead of looking it up by id. The static inflate methods build the tree from
 * R.layout.fragment_settings_home_geofencing, and bind attaches to a tree that already exists.
 * Both routes go through ViewDataBinding, which returns the concrete subclass that supplies the
 * views to the constructor, where each final field is assigned once.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public abstract class FragmentSettingsHomeGeofencingBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoDisableFob;

  @NonNull
  public final ImageView fobProfilePic;

  @NonNull
  public final TextView geofencingExplain1;

  @NonNull
  public final TextView geofencingExplain2;

  @NonNull
  public final RelativeLayout geofencingKeyfobSetupContainer;

  @NonNull
  public final TextView geofencingKeyfobSetupExplain;

  @NonNull
  public final TextView geofencingKeyfobSetupMoreInfo;

  @NonNull
  public final AppCompatTextView geofencingKeyfobSetupName;

  @NonNull
  public final FrameLayout geofencingKeyfobSetupPic;

  @NonNull
  public final TextView geofencingMoreInfo;

  @NonNull
  public final LinearLayout geofencingSwitchDeactivateContainer;

  @NonNull
  public final TextView geofencingTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final QuietSwitchCompat switchAutoDisableOnEnter;

  @NonNull
  public final QuietSwitchCompat switchAutoEnableOnExit;

  /**
   * Receives views the subclass has already found and only stores them, in field declaration
   * order. The subclass decides which found view goes to which parameter; for example, it passes
   * the view in slot 14, registered for R.id.auto_disable_fob, as autoDisableFob.
   */
  public FragmentSettingsHomeGeofencingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoDisableFob, ImageView fobProfilePic,
      TextView geofencingExplain1, TextView geofencingExplain2,
      RelativeLayout geofencingKeyfobSetupContainer, TextView geofencingKeyfobSetupExplain,
      TextView geofencingKeyfobSetupMoreInfo, AppCompatTextView geofencingKeyfobSetupName,
      FrameLayout geofencingKeyfobSetupPic, TextView geofencingMoreInfo,
      LinearLayout geofencingSwitchDeactivateContainer, TextView geofencingTitle,
      ProgressBar progress, QuietSwitchCompat switchAutoDisableOnEnter,
      QuietSwitchCompat switchAutoEnableOnExit) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0, so no change listeners are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoDisableFob = autoDisableFob;
    this.fobProfilePic = fobProfilePic;
    this.geofencingExplain1 = geofencingExplain1;
    this.geofencingExplain2 = geofencingExplain2;
    this.geofencingKeyfobSetupContainer = geofencingKeyfobSetupContainer;
    this.geofencingKeyfobSetupExplain = geofencingKeyfobSetupExplain;
    this.geofencingKeyfobSetupMoreInfo = geofencingKeyfobSetupMoreInfo;
    this.geofencingKeyfobSetupName = geofencingKeyfobSetupName;
    this.geofencingKeyfobSetupPic = geofencingKeyfobSetupPic;
    this.geofencingMoreInfo = geofencingMoreInfo;
    this.geofencingSwitchDeactivateContainer = geofencingSwitchDeactivateContainer;
    this.geofencingTitle = geofencingTitle;
    this.progress = progress;
    this.switchAutoDisableOnEnter = switchAutoDisableOnEnter;
    this.switchAutoEnableOnExit = switchAutoEnableOnExit;
  }

  @NonNull
  public static FragmentSettingsHomeGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent and defers to the four-argument form. Passing root
    // with attachToRoot false still lets the inflater derive layout params from root without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsHomeGeofencingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsHomeGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsHomeGeofencingBinding>inflateInternal(inflater, R.layout.fragment_settings_home_geofencing, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsHomeGeofencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding
    // registered for that layout id, which is why the result can be typed as this class.
    return ViewDataBinding.<FragmentSettingsHomeGeofencingBinding>inflateInternal(inflater, R.layout.fragment_settings_home_geofencing, root, attachToRoot, component);
  }

  public static FragmentSettingsHomeGeofencingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsHomeGeofencingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated tree by this layout id; the cast relies on that
    // id mapping to this class.
    return (FragmentSettingsHomeGeofencingBinding)bind(component, view, R.layout.fragment_settings_home_geofencing);
  }
}
