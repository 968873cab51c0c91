/*
 * Binding front for fragment_install_pirv2_ask_return, holding a ContentButtons view in the field
 * flexibleHeaderTemplate and a Page075_AskFlipPirViewModel variable. It is obtained by inflating
 * the layout or binding an existing view, using DataBindingUtil's default component unless one is
 * given. setViewModel is left to the implementation, which turns each call into a rebind that
 * hands the content-buttons view model to the view.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page075_AskFlipPirViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallPirv2AskReturnBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  @Bindable
  public Page075_AskFlipPirViewModel mViewModel;

  /**
   * Only one view is passed because the layout's root is the ContentButtons view itself.
   */
  public FragmentInstallPirv2AskReturnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * The implementation stores the value, raises a dirty bit, notifies listeners and schedules a
   * rebind; null is accepted.
   */
  public abstract void setViewModel(
      @Nullable Page075_AskFlipPirViewModel viewModel);

  @Nullable
  public Page075_AskFlipPirViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentInstallPirv2AskReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2AskReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent is used
    // only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2AskReturnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2AskReturnBinding)bind(component, view, R.layout.fragment_install_pirv2_ask_return);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2AskReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentInstallPirv2AskReturnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_pirv2_ask_return, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInstallPirv2AskReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2AskReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInstallPirv2AskReturnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_pirv2_ask_return, null, false, component);
  }
}
