/*
 * Declares the base binding for the glass detector fragment layout, which holds seven of its views
 * as final fields that a subclass fills through the constructor. Each static bind and inflate
 * method ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_device_hkp_detector_glass_layout. The overloads that take no component forward
 * to the deprecated ones that do, passing DataBindingUtil's default component, so the deprecated
 * overloads do the real work.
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

public abstract class FragmentDeviceHkpDetectorGlassLayoutBinding extends ViewDataBinding {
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

  public FragmentDeviceHkpDetectorGlassLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash, ImageView deviceIllustration,
      EditText editName, ProgressBar progress, SwitchCompat switchPause, TextView txtName,
      TextView txtPause) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.deviceIllustration = deviceIllustration;
    this.editName = editName;
    this.progress = progress;
    this.switchPause = switchPause;
    this.txtName = txtName;
    this.txtPause = txtPause;
  }

  public static FragmentDeviceHkpDetectorGlassLayoutBinding bind(@NonNull View view) {
    // DataBindingUtil's default component stays null unless the app sets one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceHkpDetectorGlassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpDetectorGlassLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding the base class returns for this layout id to this type.
    return (FragmentDeviceHkpDetectorGlassLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_detector_glass_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpDetectorGlassLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentDeviceHkpDetectorGlassLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_detector_glass_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHkpDetectorGlassLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpDetectorGlassLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view gets no layout params from a
    // parent, and the caller must add it to a view hierarchy.
    return (FragmentDeviceHkpDetectorGlassLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_detector_glass_layout, null, false, component);
  }
}
