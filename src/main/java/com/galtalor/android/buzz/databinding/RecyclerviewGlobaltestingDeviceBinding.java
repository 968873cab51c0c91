/*
 * Gives typed access to nine views of the recyclerview_globaltesting_device row. These are the
 * pic, picRedIndicator, picStatus and picChevron images, the text and textStatus labels, the
 * containerStatus layout, a ProgressWheel and the greyOverlay view. It also offers ways to get the
 * binding by inflating the layout or by binding an already inflated view. The short overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call into ViewDataBinding
 * with this layout id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class RecyclerviewGlobaltestingDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerStatus;

  /**
   * Typed as a plain View, so any view class under this id in the layout fits.
   */
  @NonNull
  public final View greyOverlay;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TintableImageView picChevron;

  @NonNull
  public final ImageView picRedIndicator;

  @NonNull
  public final TintableImageView picStatus;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView textStatus;

  /**
   * The parameters follow field order, not the slot order the subclass uses, so containerStatus
   * arrives from slot 3 and greyOverlay from slot 9.
   */
  public RecyclerviewGlobaltestingDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerStatus, View greyOverlay, ImageView pic,
      TintableImageView picChevron, ImageView picRedIndicator, TintableImageView picStatus,
      ProgressWheel progress, AppCompatTextView text, TextView textStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerStatus = containerStatus;
    this.greyOverlay = greyOverlay;
    this.pic = pic;
    this.picChevron = picChevron;
    this.picRedIndicator = picRedIndicator;
    this.picStatus = picStatus;
    this.progress = progress;
    this.text = text;
    this.textStatus = textStatus;
  }

  @NonNull
  public static RecyclerviewGlobaltestingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the row is added to root, and when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewGlobaltestingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewGlobaltestingDeviceBinding>inflateInternal(inflater, R.layout.recyclerview_globaltesting_device, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewGlobaltestingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewGlobaltestingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row with no parent layout
    // parameters.
    return ViewDataBinding.<RecyclerviewGlobaltestingDeviceBinding>inflateInternal(inflater, R.layout.recyclerview_globaltesting_device, null, false, component);
  }

  public static RecyclerviewGlobaltestingDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewGlobaltestingDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, using the given component.
    return (RecyclerviewGlobaltestingDeviceBinding)bind(component, view, R.layout.recyclerview_globaltesting_device);
  }
}
