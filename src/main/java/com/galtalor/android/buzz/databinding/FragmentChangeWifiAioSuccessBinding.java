/*
 * Declares the typed view fields for the Wi-Fi change success layout and the static entry points
 * that create a binding from it or attach one to it. Every inflate overload leads to
 * inflateInternal with the same layout resource. The shorter overloads fill in the default binding
 * component, and bind casts the result for a view that already exists. Subclasses hand the three
 * views to the constructor, which keeps them in final fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentChangeWifiAioSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aioInstallCongrats;

  @NonNull
  public final ImageView aioInstallImage;

  @NonNull
  public final AppCompatButton btnFinish;

  public FragmentChangeWifiAioSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView aioInstallCongrats, ImageView aioInstallImage,
      AppCompatButton btnFinish) {
    // _localFieldCount tells the base class how many observable slots to track. The implementation
    // in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aioInstallCongrats = aioInstallCongrats;
    this.aioInstallImage = aioInstallImage;
    this.btnFinish = btnFinish;
  }

  @NonNull
  public static FragmentChangeWifiAioSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which inflates with no
    // parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChangeWifiAioSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, following LayoutInflater's
    // rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeWifiAioSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed and is passed through unchanged to inflateInternal.
    return ViewDataBinding.<FragmentChangeWifiAioSuccessBinding>inflateInternal(inflater, R.layout.fragment_change_wifi_aio_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChangeWifiAioSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeWifiAioSuccessBinding>inflateInternal(inflater, R.layout.fragment_change_wifi_aio_success, null, false, component);
  }

  public static FragmentChangeWifiAioSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeWifiAioSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout. The binding that comes back
    // is cast to this type.
    return (FragmentChangeWifiAioSuccessBinding)bind(component, view, R.layout.fragment_change_wifi_aio_success);
  }
}
