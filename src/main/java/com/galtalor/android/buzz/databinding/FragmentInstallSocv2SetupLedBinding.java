/*
 * Ways to get the binding of fragment_install_socv2_setup_led: the inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it.
 * Each uses DataBindingUtil.getDefaultComponent() unless a component is passed. setViewModel is
 * implemented in FragmentInstallSocv2SetupLedBindingImpl, which fills mViewModel and schedules the
 * rebind; getViewModel only reads the field back.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page010_SetupLedViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

/**
 * Binding for the fragment_install_socv2_setup_led layout. It holds the ContentButtons view and
 * the bound Page010_SetupLedViewModel.
 */
public abstract class FragmentInstallSocv2SetupLedBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  @Bindable
  public Page010_SetupLedViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  public FragmentInstallSocv2SetupLedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page010_SetupLedViewModel viewModel);

  @Nullable
  public Page010_SetupLedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2SetupLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2SetupLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2SetupLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params of the inflated view, and the
    // view is not added to it.
    return ViewDataBinding.<FragmentInstallSocv2SetupLedBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_setup_led, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2SetupLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root params are not resolved against any container.
    return ViewDataBinding.<FragmentInstallSocv2SetupLedBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_setup_led, null, false, component);
  }

  public static FragmentInstallSocv2SetupLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2SetupLedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_install_socv2_setup_led.
    return (FragmentInstallSocv2SetupLedBinding)bind(component, view, R.layout.fragment_install_socv2_setup_led);
  }
}
