/*
 * Gives typed, non-null access to the image, two text views and ProgressWheel of the
 * fragment_install_pir_step1b layout. It creates that binding either by inflating the layout or by
 * binding a view already inflated from it. Each short factory fills in DataBindingUtil's default
 * component and forwards to the overload that takes one, which goes through ViewDataBinding with
 * this layout id. The layout declares no variables, so there are no setters.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallPirStep1bBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPir;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * Called by the implementation once the views have been found in the inflated tree; the
   * references are final, so they stay fixed for the life of the binding.
   */
  public FragmentInstallPirStep1bBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPir, ProgressWheel progress, TextView text,
      TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPir = imgPir;
    this.progress = progress;
    this.text = text;
    this.text2 = text2;
  }

  public static FragmentInstallPirStep1bBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirStep1bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies the layout params for the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirStep1bBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirStep1bBinding)bind(component, view, R.layout.fragment_install_pir_step1b);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirStep1bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentInstallPirStep1bBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_pir_step1b, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInstallPirStep1bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirStep1bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root comes back detached and without layout params from a
    // container.
    return (FragmentInstallPirStep1bBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_pir_step1b, null, false, component);
  }
}
