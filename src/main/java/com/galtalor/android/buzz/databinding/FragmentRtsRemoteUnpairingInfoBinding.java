/*
 * Abstract base binding for the remote unpairing info screen. Its one view field, an
 * IllustrationContent template, and its RTSRemoteUnpairingInfoFragmentViewModel variable are
 * filled by the concrete subclass, which also implements setViewModel. The static inflate and bind
 * methods route through ViewDataBinding with R.layout.fragment_rts_remote_unpairing_info, the
 * shorter overloads supplying DataBindingUtil's default component.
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
 * What the data binding compiler generates for fragment_rts_remote_unpairing_info: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentRtsRemoteUnpairingInfoBinding extends ViewDataBinding {
  /**
   * In the concrete binding this is bindings[0], the root view itself.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent illustrationContentTemplate;

  /**
   * Set by the subclass's setViewModel, which then reads getInfoViewModel() from it to feed the
   * template.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingInfoFragmentViewModel mViewModel;

  /**
   * The template argument is stored as is; it is final and set only here.
   */
  protected FragmentRtsRemoteUnpairingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingInfoFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.myinstallation.rtsremote.unpairing.RTSRemoteUnpairingInfoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRtsRemoteUnpairingInfoBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtsRemoteUnpairingInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent-based layout
    // parameters.
    return ViewDataBinding.<FragmentRtsRemoteUnpairingInfoBinding>inflateInternal(inflater, R.layout.fragment_rts_remote_unpairing_info, null, false, component);
  }

  public static FragmentRtsRemoteUnpairingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtsRemoteUnpairingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout to this type.
    return (FragmentRtsRemoteUnpairingInfoBinding)bind(component, view, R.layout.fragment_rts_remote_unpairing_info);
  }
}
