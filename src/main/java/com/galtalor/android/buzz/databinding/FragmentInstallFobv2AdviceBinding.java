/*
 * Gives typed access to the ContentPager at the root of fragment_install_fobv2_advice and holds a
 * viewModel of type Page020_AdviceViewModel. Instances come from the inflate overloads or from
 * bind on an existing root. The component-free overloads use DataBindingUtil's default component.
 * The subclass's setViewModel stores into mViewModel and schedules a rebind, and the rebind hands
 * the pager its own view model taken from this one.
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
 * What the data binding compiler generates for fragment_install_fobv2_advice: its ContentPager root, as a field, and the
 * viewModel variable.
 */
public abstract class FragmentInstallFobv2AdviceBinding extends ViewDataBinding {
  /**
   * The same view as the binding's root: the subclass takes it from slot 0 of the bindings array.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.contentpager.ContentPager illustrationContentPagerTemplate;

  /**
   * Nullable; getViewModel returns whatever was last set, null included.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.fobv2.pages.Page020_AdviceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields to watch; the subclass passes 0.
   */
  protected FragmentInstallFobv2AdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.contentpager.ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  /**
   * The parameter type is fixed here, so setVariable in the subclass must cast to
   * Page020_AdviceViewModel before calling it.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.fobv2.pages.Page020_AdviceViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.fobv2.pages.Page020_AdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallFobv2AdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2AdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentInstallFobv2AdviceBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_advice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallFobv2AdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobv2AdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is not attached.
    return ViewDataBinding.<FragmentInstallFobv2AdviceBinding>inflateInternal(inflater, R.layout.fragment_install_fobv2_advice, null, false, component);
  }

  public static FragmentInstallFobv2AdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobv2AdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_install_fobv2_advice, as the lookup uses
    // that layout id.
    return (FragmentInstallFobv2AdviceBinding)bind(component, view, R.layout.fragment_install_fobv2_advice);
  }
}
