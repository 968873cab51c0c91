/*
 * Typed binding for the fragment_mount_outdoor_siren_step0 layout. It keeps the btnNext button and
 * a nullable PageOutdoorSiren_Mount1ViewModel. The static factories inflate the layout, or wrap an
 * already inflated root, and return the binding typed as this class. Callers then call
 * setViewModel, and the concrete subclass records the change and schedules a refresh.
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
 * What the data binding compiler generates for fragment_mount_outdoor_siren_step0: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentMountOutdoorSirenStep0Binding extends ViewDataBinding {
  /**
   * The view with id btnNext, stored once by the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnNext;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1ViewModel mViewModel;

  protected FragmentMountOutdoorSirenStep0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnNext) {
    // Forwards the component, root and observable-field count before the button is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1ViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMountOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMountOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view joins root. Otherwise root, when given, only provides
    // layout parameters.
    return ViewDataBinding.<FragmentMountOutdoorSirenStep0Binding>inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step0, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMountOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMountOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and lacks container layout parameters.
    return ViewDataBinding.<FragmentMountOutdoorSirenStep0Binding>inflateInternal(inflater, R.layout.fragment_mount_outdoor_siren_step0, null, false, component);
  }

  public static FragmentMountOutdoorSirenStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMountOutdoorSirenStep0Binding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from fragment_mount_outdoor_siren_step0 fits this cast; the lookup goes
    // through that layout id.
    return (FragmentMountOutdoorSirenStep0Binding)bind(component, view, R.layout.fragment_mount_outdoor_siren_step0);
  }
}
