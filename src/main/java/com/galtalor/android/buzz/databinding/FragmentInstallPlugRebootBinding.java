/*
 * Exposes the reboot layout's two buttons, image and text as final fields, plus static ways to get
 * an instance. Each inflate overload either fills in DataBindingUtil's default component or passes
 * the given one to inflateInternal with R.layout.fragment_install_plug_reboot. Each bind overload
 * wraps a view that is already inflated. The fields are set once, in the constructor, from views a
 * subclass finds in the tree.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallPlugRebootBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNo;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView text;

  /**
   * Receives views already found in the inflated tree. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  public FragmentInstallPlugRebootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNo, AppCompatButton btnYes, ImageView imageView4, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageView4 = imageView4;
    this.text = text;
  }

  @NonNull
  public static FragmentInstallPlugRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater. When true, the new view is added to root; when
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type, so callers need no cast.
    return ViewDataBinding.<FragmentInstallPlugRebootBinding>inflateInternal(inflater, R.layout.fragment_install_plug_reboot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallPlugRebootBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is passed, the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPlugRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugRebootBinding>inflateInternal(inflater, R.layout.fragment_install_plug_reboot, null, false, component);
  }

  public static FragmentInstallPlugRebootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugRebootBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this layout's type here.
    return (FragmentInstallPlugRebootBinding)bind(component, view, R.layout.fragment_install_plug_reboot);
  }
}
