/*
 * Exposes typed references to nine views of the fragment_device_soc_sensibility layout, together
 * with the static ways to obtain a binding for it. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, either detached or inside a parent. The bind overloads instead
 * wrap a view that has already been inflated. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views, passes them to
 * this constructor to be stored in final fields, and implements the rebind logic.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.DiscreteSeekBar;

public abstract class FragmentDeviceSocSensibilityBinding extends ViewDataBinding {
  @NonNull
  public final TextView detectionTest;

  @NonNull
  public final TextView detectionTestAvice;

  @NonNull
  public final ImageView imageTestDetect;

  @NonNull
  public final ImageView imageTestDetected;

  @NonNull
  public final ImageView imageTestPrivacy;

  @NonNull
  public final TextView motionHelp;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final DiscreteSeekBar sensitivity;

  @NonNull
  public final TextView text2;

  /**
   * The view parameters must arrive in exactly the order the subclass casts them. _localFieldCount
   * is how many observables the subclass may register, which is 0 for this layout.
   */
  public FragmentDeviceSocSensibilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detectionTest, TextView detectionTestAvice,
      ImageView imageTestDetect, ImageView imageTestDetected, ImageView imageTestPrivacy,
      TextView motionHelp, ProgressBar progress, DiscreteSeekBar sensitivity, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detectionTest = detectionTest;
    this.detectionTestAvice = detectionTestAvice;
    this.imageTestDetect = imageTestDetect;
    this.imageTestDetected = imageTestDetected;
    this.imageTestPrivacy = imageTestPrivacy;
    this.motionHelp = motionHelp;
    this.progress = progress;
    this.sensitivity = sensitivity;
    this.text2 = text2;
  }

  @NonNull
  public static FragmentDeviceSocSensibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to root or
    // only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSocSensibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic cast to this binding type holds only because this layout id maps to this binding
    // class.
    return ViewDataBinding.<FragmentDeviceSocSensibilityBinding>inflateInternal(inflater, R.layout.fragment_device_soc_sensibility, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSocSensibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, but with no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSocSensibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view with no parent and no parent layout
    // parameters.
    return ViewDataBinding.<FragmentDeviceSocSensibilityBinding>inflateInternal(inflater, R.layout.fragment_device_soc_sensibility, null, false, component);
  }

  public static FragmentDeviceSocSensibilityBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example one inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceSocSensibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_device_soc_sensibility; a view from another
    // layout would not produce this type.
    return (FragmentDeviceSocSensibilityBinding)bind(component, view, R.layout.fragment_device_soc_sensibility);
  }
}
