/*
 * Abstract base binding for the remote unpairing manipulation screen. It keeps one ContentButtons
 * template view as a public final field and holds the RTSRemoteUnpairingManipFragmentViewModel
 * variable, both filled by a concrete subclass that also implements setViewModel. The static
 * inflate and bind methods route through ViewDataBinding with
 * R.layout.fragment_rts_remote_unpairing_manip, the shorter overloads supplying DataBindingUtil's
 * default component.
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
 * What the data binding compiler generates for fragment_rts_remote_unpairing_manip: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentRtsRemoteUnpairingManipBinding extends ViewDataBinding {
  /**
   * Public and final: callers may use the template directly, but it is assigned only in the
   * constructor.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingManipFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the template comes
   * from the subclass's mapped bindings.
   */
  protected FragmentRtsRemoteUnpairingManipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingManipFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingManipFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingManipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingManipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRtsRemoteUnpairingManipBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_manip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingManipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingManipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root is returned unattached, without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentRtsRemoteUnpairingManipBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_manip, null, false, component);
  }

  public static FragmentRtsRemoteUnpairingManipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtsRemoteUnpairingManipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout to this type.
    return (FragmentRtsRemoteUnpairingManipBinding)bind(component, view, R.layout.fragment_rts_remote_unpairing_manip);
  }
}
