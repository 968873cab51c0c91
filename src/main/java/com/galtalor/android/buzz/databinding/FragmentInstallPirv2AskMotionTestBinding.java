/*
 * Typed entry point for the fragment_install_pirv2_ask_motion_test layout: it holds the
 * FlexibleHeader view and the Page060_AskForMotionTestViewModel variable. It creates the binding
 * by inflating the layout or by binding an existing view. Callers give the view model to
 * setViewModel, which the implementation turns into a rebind that feeds the header's view model to
 * the view. The static factories differ only in parent, attachment and which binding component
 * they pass.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page060_AskForMotionTestViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallPirv2AskMotionTestBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  public Page060_AskForMotionTestViewModel mViewModel;

  public FragmentInstallPirv2AskMotionTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * Accepts null, in which case the next pass hands null to the header.
   */
  public abstract void setViewModel(
      @Nullable Page060_AskForMotionTestViewModel viewModel);

  @Nullable
  public Page060_AskForMotionTestViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentInstallPirv2AskMotionTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2AskMotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2AskMotionTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2AskMotionTestBinding)bind(component, view, R.layout.fragment_install_pirv2_ask_motion_test);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2AskMotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentInstallPirv2AskMotionTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_pirv2_ask_motion_test, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentInstallPirv2AskMotionTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2AskMotionTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInstallPirv2AskMotionTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_pirv2_ask_motion_test, null, false, component);
  }
}
