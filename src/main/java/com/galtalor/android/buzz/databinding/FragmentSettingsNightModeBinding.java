/*
 * Holds typed references to the three views of the night mode settings layout: a device list, a
 * more-info text and a SwipeRefreshLayout. The static inflate methods build the tree from
 * R.layout.fragment_settings_night_mode, and bind attaches to an existing one. The concrete
 * subclass reached through ViewDataBinding supplies the views, which the constructor stores once
 * in final fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;

public abstract class FragmentSettingsNightModeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listDevices;

  @NonNull
  public final AppCompatTextView nightModeMoreInfo;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Arguments arrive in field order; the subclass passes bindings[3], registered for
   * R.id.list_devices, as listDevices.
   */
  public FragmentSettingsNightModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listDevices, AppCompatTextView nightModeMoreInfo,
      SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listDevices = listDevices;
    this.nightModeMoreInfo = nightModeMoreInfo;
    this.swipeToRefresh = swipeToRefresh;
  }

  @NonNull
  public static FragmentSettingsNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and defers to the four-argument form, keeping the caller's
    // choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsNightModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsNightModeBinding>inflateInternal(inflater, R.layout.fragment_settings_night_mode, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsNightModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsNightModeBinding>inflateInternal(inflater, R.layout.fragment_settings_night_mode, root, attachToRoot, component);
  }

  public static FragmentSettingsNightModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsNightModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id on the given tree.
    return (FragmentSettingsNightModeBinding)bind(component, view, R.layout.fragment_settings_night_mode);
  }
}
