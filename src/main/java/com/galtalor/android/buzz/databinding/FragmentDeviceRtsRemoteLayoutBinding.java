/*
 * Declares the typed handle for the RTS remote device-settings layout: five view fields, the bound
 * view model, and static inflate and bind factories for layout fragment_device_rts_remote_layout.
 * A subclass supplies setViewModel and the binding work. The factories that take a component
 * argument call ViewDataBinding.inflateInternal or the static bind(Object, View, int); the shorter
 * ones fill in DataBindingUtil's default component and delegate.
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
import com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.DeviceSettingsRtsRemoteViewModel;
import com.lorvivik.protect.components.cell.title.TitleCell;

public abstract class FragmentDeviceRtsRemoteLayoutBinding extends ViewDataBinding {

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
   * Marked bindable so that setViewModel's notifyPropertyChanged(BR.viewModel) reaches observers of this
   * property.
   */
  @Bindable
  public DeviceSettingsRtsRemoteViewModel mViewModel;

  /**
   * The views are stored exactly as passed; _localFieldCount goes to the superclass as the number
   * of observable fields the subclass may register.
   */
  public FragmentDeviceRtsRemoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView containerTrash, EditText editName, EditText editVersion, ProgressBar progress,
      TitleCell rollingShutterTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.editName = editName;
    this.editVersion = editVersion;
    this.progress = progress;
    this.rollingShutterTest = rollingShutterTest;
  }

  public abstract void setViewModel(
      @Nullable DeviceSettingsRtsRemoteViewModel viewModel);

  @Nullable
  public DeviceSettingsRtsRemoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentDeviceRtsRemoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view's layout params are not
   * resolved against any container and the caller must add the view itself.
   */
  @NonNull
  public static FragmentDeviceRtsRemoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceRtsRemoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceRtsRemoteLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_rts_remote_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds only if that view came from this layout.
   */
  public static FragmentDeviceRtsRemoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceRtsRemoteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDeviceRtsRemoteLayoutBinding)bind(component, view, R.layout.fragment_device_rts_remote_layout);
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceRtsRemoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This is where inflation with a parent names the layout resource; the other inflate variants
    // reach inflateInternal through it or directly with a null parent.
    return ViewDataBinding.<FragmentDeviceRtsRemoteLayoutBinding>inflateInternal(inflater, R.layout.fragment_device_rts_remote_layout, root, attachToRoot, component);
  }
}
