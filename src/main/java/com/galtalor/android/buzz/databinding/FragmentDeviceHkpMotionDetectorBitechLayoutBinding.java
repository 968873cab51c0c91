/*
 * Gives typed, final access to the thirteen id-bearing views of the
 * fragment_device_hkp_motion_detector_bitech_layout layout. These include a tempo SeekBar held in
 * a LinearLayout container, with its own activation switch and value text. Fields are assigned
 * once by the constructor, which a concrete subclass calls. Static bind and inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * component-taking overloads. Those pass this layout id to the ViewDataBinding base and cast the
 * returned binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDeviceHkpMotionDetectorBitechLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final SimpleTextCell detectionTitleSection;

  @NonNull
  public final ImageView deviceIllustration;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwitchCompat switchPause;

  @NonNull
  public final SwitchCompat switchTempoActivation;

  @NonNull
  public final SeekBar tempo;

  @NonNull
  public final LinearLayout tempoContainer;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPause;

  @NonNull
  public final TextView txtTempoActivation;

  @NonNull
  public final TextView txtTempoValue;

  /**
   * Views arrive positionally from the subclass's slot array. The five TextViews and two
   * SwitchCompats share types, so reordering them compiles but binds the wrong view. Keep this
   * order matched to the subclass's casts. _localFieldCount is how many observable fields the base
   * watches.
   */
  public FragmentDeviceHkpMotionDetectorBitechLayoutBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView containerTrash,
      SimpleTextCell detectionTitleSection, ImageView deviceIllustration, EditText editName,
      ProgressBar progress, SwitchCompat switchPause, SwitchCompat switchTempoActivation,
      SeekBar tempo, LinearLayout tempoContainer, TextView txtName, TextView txtPause,
      TextView txtTempoActivation, TextView txtTempoValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.detectionTitleSection = detectionTitleSection;
    this.deviceIllustration = deviceIllustration;
    this.editName = editName;
    this.progress = progress;
    this.switchPause = switchPause;
    this.switchTempoActivation = switchTempoActivation;
    this.tempo = tempo;
    this.tempoContainer = tempoContainer;
    this.txtName = txtName;
    this.txtPause = txtPause;
    this.txtTempoActivation = txtTempoActivation;
    this.txtTempoValue = txtTempoValue;
  }

  /**
   * The view must be this layout's root, since the forwarded call binds against this layout's
   * resource id.
   */
  public static FragmentDeviceHkpMotionDetectorBitechLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Standard inflater semantics apply: root provides layout parameters, and attachToRoot controls
   * whether the view is added to it.
   */
  @NonNull
  public static FragmentDeviceHkpMotionDetectorBitechLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpMotionDetectorBitechLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base's ViewDataBinding result for this layout id to this type.
    return (FragmentDeviceHkpMotionDetectorBitechLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_motion_detector_bitech_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpMotionDetectorBitechLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal creates the views and the binding together, so all fields are populated on
    // return.
    return (FragmentDeviceHkpMotionDetectorBitechLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_motion_detector_bitech_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHkpMotionDetectorBitechLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The resulting view has no parent, so its root layout parameters are not applied until a
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpMotionDetectorBitechLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root with attachToRoot false is what gives the one-argument form its detached view.
    return (FragmentDeviceHkpMotionDetectorBitechLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_motion_detector_bitech_layout, null, false, component);
  }
}
