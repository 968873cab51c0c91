/*
 * Gives typed access to the twelve id-bearing views of the indoor siren layout: name editor, beep
 * and siren volume spinners with their labels, the pause switch and the trash text. The static
 * inflate methods inflate R.layout.fragment_device_hkp_indoor_siren_layout, and the bind methods
 * wrap a tree already built from that layout. In both cases the library returns the concrete
 * subclass, which populates the final fields once in the constructor. Every overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to the deprecated overload.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDeviceHkpIndoorSirenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTextCell behaviorTitleSection;

  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final ImageView deviceIllustration;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spinnerBipVolume;

  @NonNull
  public final Spinner spinnerSirenVolume;

  @NonNull
  public final SwitchCompat switchPause;

  @NonNull
  public final TextView txtBipLevel;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPause;

  @NonNull
  public final TextView txtSirenLevel;

  /**
   * Views arrive in alphabetical order of field name, from behaviorTitleSection to txtSirenLevel,
   * not in layout order, so a subclass must keep exactly this sequence.
   */
  public FragmentDeviceHkpIndoorSirenLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTextCell behaviorTitleSection, TextView containerTrash,
      ImageView deviceIllustration, EditText editName, ProgressBar progress,
      Spinner spinnerBipVolume, Spinner spinnerSirenVolume, SwitchCompat switchPause,
      TextView txtBipLevel, TextView txtName, TextView txtPause, TextView txtSirenLevel) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorTitleSection = behaviorTitleSection;
    this.containerTrash = containerTrash;
    this.deviceIllustration = deviceIllustration;
    this.editName = editName;
    this.progress = progress;
    this.spinnerBipVolume = spinnerBipVolume;
    this.spinnerSirenVolume = spinnerSirenVolume;
    this.switchPause = switchPause;
    this.txtBipLevel = txtBipLevel;
    this.txtName = txtName;
    this.txtPause = txtPause;
    this.txtSirenLevel = txtSirenLevel;
  }

  @NonNull
  public static FragmentDeviceHkpIndoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; either way root can provide
    // layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpIndoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceHkpIndoorSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_indoor_siren_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHkpIndoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpIndoorSirenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDeviceHkpIndoorSirenLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_indoor_siren_layout, null, false, component);
  }

  public static FragmentDeviceHkpIndoorSirenLayoutBinding bind(@NonNull View view) {
    // Binds to existing views instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpIndoorSirenLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts because the library's bind, keyed by the layout id, returns the general binding type.
    return (FragmentDeviceHkpIndoorSirenLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_indoor_siren_layout);
  }
}
