/*
 * Declares the base binding for the detector fragment layout and holds thirteen of its views as
 * final fields. These are the name, pause, trash, illustration and progress views, a
 * SimpleTextCell named detectionTitleSection, switchTempoActivation with txtTempoActivation, and
 * the SeekBar tempo with txtTempoValue inside tempoContainer. Subclasses pass every view to the
 * constructor, which stores each one in its field. The static bind and inflate methods go through
 * ViewDataBinding.bind or inflateInternal with R.layout.fragment_device_hkp_detector_layout, and
 * the overloads without a component supply DataBindingUtil's default one.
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

public abstract class FragmentDeviceHkpDetectorLayoutBinding extends ViewDataBinding {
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

  public FragmentDeviceHkpDetectorLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash,
      SimpleTextCell detectionTitleSection, ImageView deviceIllustration, EditText editName,
      ProgressBar progress, SwitchCompat switchPause, SwitchCompat switchTempoActivation,
      SeekBar tempo, LinearLayout tempoContainer, TextView txtName, TextView txtPause,
      TextView txtTempoActivation, TextView txtTempoValue) {
    // The base class is built first. Each field below is then set once and, being final, is never
    // reassigned.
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

  public static FragmentDeviceHkpDetectorLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceHkpDetectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpDetectorLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding the base class builds for this layout id.
    return (FragmentDeviceHkpDetectorLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_detector_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpDetectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument inflate reaches this method. The cast holds because the base class
    // inflates this layout id.
    return (FragmentDeviceHkpDetectorLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_detector_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHkpDetectorLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpDetectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes inflateInternal a null parent and attachToRoot false, so the caller must place the
    // returned root view.
    return (FragmentDeviceHkpDetectorLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_detector_layout, null, false, component);
  }
}
