/*
 * Gives typed access to the IllustrationContent at the root of fragment_install_fobv2_install_fail
 * and holds a Page100_InstallFailViewModel. Instances come from the inflate overloads or from bind
 * on an existing root. The overloads without a component use DataBindingUtil's default component.
 * The subclass's setViewModel stores into mViewModel and schedules a rebind, and the rebind gives
 * the illustration its view model taken from this one.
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
 * What the data binding compiler generates for fragment_install_fobv2_install_fail: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallFobv2InstallFailBinding extends ViewDataBinding {
  /**
   * The binding's root view, cast to IllustrationContent by the subclass from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent illustrationContentTemplate;

  /**
   * May be null; getViewModel returns the last value set.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.fobv2.pages.Page100_InstallFailViewModel mViewModel;

  /**
   * _localFieldCount is the count of observable fields to watch; the subclass passes 0.
   */
  protected FragmentInstallFobv2InstallFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  /**
   * The parameter type is fixed here, so the subclass's setVariable casts to
   * Page100_InstallFailViewModel before calling it.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.fobv2.pages.Page100_InstallFailViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.fobv2.pages.Page100_InstallFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallFobv2InstallFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2InstallFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentInstallFobv2InstallFailBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_install_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallFobv2InstallFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2InstallFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is not attached.
    return ViewDataBinding.<FragmentInstallFobv2InstallFailBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_install_fail, null, false, component);
  }

  public static FragmentInstallFobv2InstallFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobv2InstallFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_install_fobv2_install_fail, since the
    // lookup is keyed by that layout id.
    return (FragmentInstallFobv2InstallFailBinding)bind(component, view, R.layout.fragment_install_fobv2_install_fail);
  }
}
