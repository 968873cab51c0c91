/*
 * Exposes the thirteen views of the hallway motion detector fragment layout as public final
 * fields, plus static factories that produce the binding. Each inflate and bind overload delegates
 * to ViewDataBinding with R.layout.fragment_device_hkp_motion_detector_hallway_layout, which is
 * how the library chooses the concrete binding class. Because the class is abstract, instances
 * come only from a subclass that locates the views and passes them to the constructor. Code using
 * the binding reads the fields instead of searching for views by id.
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

public abstract class FragmentDeviceHkpMotionDetectorHallwayLayoutBinding extends ViewDataBinding {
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
   * Fields are set from arguments in this exact order. Because several parameters share a type
   * (two SwitchCompat, four TextView), a swapped argument compiles but points a field at the wrong
   * widget. _localFieldCount goes to the base class as the number of observable fields it tracks.
   */
  public FragmentDeviceHkpMotionDetectorHallwayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash, SimpleTextCell detectionTitleSection,
      ImageView deviceIllustration, EditText editName, ProgressBar progress,
      SwitchCompat switchPause, SwitchCompat switchTempoActivation, SeekBar tempo,
      LinearLayout tempoContainer, TextView txtName, TextView txtPause,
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

  @NonNull
  public static FragmentDeviceHkpMotionDetectorHallwayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceHkpMotionDetectorHallwayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the hallway layout and returns its binding. With attachToRoot true, the view is
    // added to root; with false, a non-null root still supplies layout params.
    return ViewDataBinding.<FragmentDeviceHkpMotionDetectorHallwayLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_motion_detector_hallway_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHkpMotionDetectorHallwayLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceHkpMotionDetectorHallwayLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root has no container layout params and is not yet
    // in any hierarchy.
    return ViewDataBinding.<FragmentDeviceHkpMotionDetectorHallwayLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_motion_detector_hallway_layout, null, false, component);
  }

  public static FragmentDeviceHkpMotionDetectorHallwayLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpMotionDetectorHallwayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view through this layout id and casts it, so view should be the
    // root of this layout.
    return (FragmentDeviceHkpMotionDetectorHallwayLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_motion_detector_hallway_layout);
  }
}
