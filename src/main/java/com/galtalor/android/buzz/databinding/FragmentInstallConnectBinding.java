/*
 * Declares the typed view holder for the fragment_install_connect layout, whose one exposed view
 * is a Connection template. Callers get an instance in one of two ways: by inflating the layout
 * through an inflate overload, or by attaching to an already-inflated view with bind. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated forms, which hand the layout id to ViewDataBinding. The concrete subclass supplies
 * the view reference through the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.templates.v1.connection.Connection;

public abstract class FragmentInstallConnectBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view mapped for this layout, and holds that same view for
   * the life of the binding.
   */
  @NonNull
  public final Connection connectTemplate;

  public FragmentInstallConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Connection connectTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectTemplate = connectTemplate;
  }

  @NonNull
  public static FragmentInstallConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return ViewDataBinding.<FragmentInstallConnectBinding>inflateInternal(inflater, R.layout.fragment_install_connect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallConnectBinding>inflateInternal(inflater, R.layout.fragment_install_connect, null, false, component);
  }

  public static FragmentInstallConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallConnectBinding)bind(component, view, R.layout.fragment_install_connect);
  }
}
