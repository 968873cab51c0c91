/*
 * Declares the typed binding for fragment_install_pirv2_furniture_advice. It holds the
 * Page040_FurnitureAdviceViewModel variable and has no view fields, and its static inflate and
 * bind methods all pass this layout's id to ViewDataBinding. The subclass provides setViewModel
 * and the binding pass.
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
 * What the data binding compiler generates for fragment_install_pirv2_furniture_advice: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallPirv2FurnitureAdviceBinding extends ViewDataBinding {
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.pirv2.pages.Page040_FurnitureAdviceViewModel mViewModel;

  /**
   * _localFieldCount is forwarded unchanged; it sizes the superclass's table of watched observable
   * fields.
   */
  protected FragmentInstallPirv2FurnitureAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.pirv2.pages.Page040_FurnitureAdviceViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.pirv2.pages.Page040_FurnitureAdviceViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPirv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, which only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentInstallPirv2FurnitureAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_furniture_advice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallPirv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPirv2FurnitureAdviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentInstallPirv2FurnitureAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_furniture_advice, null, false, component);
  }

  public static FragmentInstallPirv2FurnitureAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2FurnitureAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, cast to this type.
    return (FragmentInstallPirv2FurnitureAdviceBinding)bind(component, view, R.layout.fragment_install_pirv2_furniture_advice);
  }
}
