/*
 * Abstract binding for fragment_install_camera_error_occured. It holds four buttons, a TextView
 * and an AppCompatTextView as final fields, plus an untyped viewModel whose setter a subclass
 * supplies. The static inflate and bind factories build it through ViewDataBinding and
 * DataBindingUtil, using the default component when none is passed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_install_camera_error_occured: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallCameraErrorOccuredBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor, from the views the subclass finds in the
   * layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnChange;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnHelp;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRetry;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRetryAlternate;

  @NonNull
  public final android.widget.TextView text;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  /**
   * Typed as Object, so any value or null fits; getViewModel hands it back as is.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * The six views arrive in alphabetical field order and are stored directly; _localFieldCount
   * goes to ViewDataBinding.
   */
  protected FragmentInstallCameraErrorOccuredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnChange,
      androidx.appcompat.widget.AppCompatButton btnHelp,
      androidx.appcompat.widget.AppCompatButton btnRetry,
      androidx.appcompat.widget.AppCompatButton btnRetryAlternate,
      android.widget.TextView text,
      androidx.appcompat.widget.AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnHelp = btnHelp;
    this.btnRetry = btnRetry;
    this.btnRetryAlternate = btnRetryAlternate;
    this.text = text;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies DataBindingUtil's default component; attachToRoot true attaches the layout to root.
   */
  @NonNull
  public static FragmentInstallCameraErrorOccuredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraErrorOccuredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraErrorOccuredBinding>inflateInternal(inflater, R.layout.fragment_install_camera_error_occured, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view tree is left detached and no parent layout parameters
   * apply.
   */
  @NonNull
  public static FragmentInstallCameraErrorOccuredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraErrorOccuredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraErrorOccuredBinding>inflateInternal(inflater, R.layout.fragment_install_camera_error_occured, null, false, component);
  }

  /**
   * Wraps an already inflated root of this layout using the default component.
   */
  public static FragmentInstallCameraErrorOccuredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraErrorOccuredBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build.
    return (FragmentInstallCameraErrorOccuredBinding)bind(component, view, R.layout.fragment_install_camera_error_occured);
  }
}
