/*
 * Typed handle for the window-covering device settings layout, exposing its trash label, name and
 * version fields, progress bar and test TitleCell, and holding the
 * DeviceSettingsWindowCoveringViewModel that drives them. Instances come from the inflate or bind
 * overloads, each ending in a data binding library call for
 * fragment_device_window_covering_layout. The concrete subclass implements setViewModel to store
 * the view model in mViewModel and schedule a rebind, and getViewModel returns that same field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myinstallation.windowcovering.DeviceSettingsWindowCoveringViewModel;
import com.lorvivik.protect.components.cell.title.TitleCell;

public abstract class FragmentDeviceWindowCoveringLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editVersion;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleCell rollingShutterTest;

  /**
   * Null until setViewModel runs; the subclass's bindings and click handlers read this field at
   * the moment they run, so a later replacement takes effect without rewiring the views.
   */
  @Bindable
  public DeviceSettingsWindowCoveringViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated layout; the subclass decides which
   * binding slot each one comes from and the references stay fixed afterwards.
   */
  public FragmentDeviceWindowCoveringLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash, EditText editName, EditText editVersion,
      ProgressBar progress, TitleCell rollingShutterTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.editName = editName;
    this.editVersion = editVersion;
    this.progress = progress;
    this.rollingShutterTest = rollingShutterTest;
  }

  public abstract void setViewModel(@Nullable DeviceSettingsWindowCoveringViewModel viewModel);

  @Nullable
  public DeviceSettingsWindowCoveringViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceWindowCoveringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceWindowCoveringLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceWindowCoveringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceWindowCoveringLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_window_covering_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceWindowCoveringLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not in any container
    // until the caller adds it.
    return ViewDataBinding.<FragmentDeviceWindowCoveringLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_window_covering_layout, null, false, component);
  }

  public static FragmentDeviceWindowCoveringLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceWindowCoveringLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding through this layout resource id, so the view must have been
    // inflated from that layout for the cast to succeed.
    return (FragmentDeviceWindowCoveringLayoutBinding)bind(component, view, R.layout.fragment_device_window_covering_layout);
  }
}
