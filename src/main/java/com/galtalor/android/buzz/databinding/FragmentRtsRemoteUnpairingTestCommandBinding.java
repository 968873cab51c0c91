/*
 * Declares the binding type for the test command layout, whose root is a ContentButtons kept in
 * contentButtonsTemplate, and the RTSRemoteUnpairingTestCommandFragmentViewModel it shows. The
 * inflate overloads all reach inflateInternal with
 * R.layout.fragment_rts_remote_unpairing_test_command. The bind overloads wrap an existing view
 * from that layout. Subclasses provide setViewModel and the work of rebinding.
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
 * What the data binding compiler generates for fragment_rts_remote_unpairing_test_command: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentRtsRemoteUnpairingTestCommandBinding extends ViewDataBinding {
  /**
   * Set once from the mapped root in the constructor and final afterwards.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingTestCommandFragmentViewModel mViewModel;

  protected FragmentRtsRemoteUnpairingTestCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingTestCommandFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingTestCommandFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingTestCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingTestCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root lends layout params and is made the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRtsRemoteUnpairingTestCommandBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_test_command, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingTestCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingTestCommandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and must be added by the
    // caller.
    return ViewDataBinding.<FragmentRtsRemoteUnpairingTestCommandBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_test_command, null, false, component);
  }

  public static FragmentRtsRemoteUnpairingTestCommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtsRemoteUnpairingTestCommandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the generic result is cast to this binding type.
    return (FragmentRtsRemoteUnpairingTestCommandBinding)bind(component, view, R.layout.fragment_rts_remote_unpairing_test_command);
  }
}
