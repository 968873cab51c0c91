/*
 * Declares the binding for fragment_device_hkp_detector_audio_layout: seven views stored as final
 * fields and no data variable. The constructor only stores what a subclass passes in. The static
 * inflate and bind methods all reach ViewDataBinding with that layout id, falling back to
 * DataBindingUtil's default component when none is given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentDeviceHkpDetectorAudioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final ImageView deviceIllustration;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwitchCompat switchPause;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPause;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are kept in parameter order, so a
   * caller must pass them in exactly this sequence.
   */
  public FragmentDeviceHkpDetectorAudioLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash, ImageView deviceIllustration,
      EditText editName, ProgressBar progress, SwitchCompat switchPause, TextView txtName,
      TextView txtPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.deviceIllustration = deviceIllustration;
    this.editName = editName;
    this.progress = progress;
    this.switchPause = switchPause;
    this.txtName = txtName;
    this.txtPause = txtPause;
  }

  /**
   * With attachToRoot false, the tree comes back unattached and root only lends layout parameters.
   */
  @NonNull
  public static FragmentDeviceHkpDetectorAudioLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpDetectorAudioLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceHkpDetectorAudioLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_detector_audio_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentDeviceHkpDetectorAudioLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpDetectorAudioLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceHkpDetectorAudioLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_hkp_detector_audio_layout, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_device_hkp_detector_audio_layout; the cast in the
   * two-argument form relies on the lookup returning this binding type.
   */
  public static FragmentDeviceHkpDetectorAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpDetectorAudioLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceHkpDetectorAudioLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_detector_audio_layout);
  }
}
