/*
 * Abstract binding for the fragment_install_pirv2_success layout: it holds the layout's
 * AnimatedHeaderContent view and the bound Page080_SuccessViewModel, and offers static factories.
 * The convenience overloads supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those hand the layout id to ViewDataBinding's inflateInternal or bind. A
 * subclass implements setViewModel and the binding pass.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page080_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallPirv2SuccessBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; callers reach the header template view directly
   * through it.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  @Bindable
  public Page080_SuccessViewModel mViewModel;

  public FragmentInstallPirv2SuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page080_SuccessViewModel viewModel);

  @Nullable
  public Page080_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2SuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant; the layout id is what makes
   * inflateInternal produce this binding type.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallPirv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2SuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the layout id passed in
    // selects which binding class bind builds.
    return (FragmentInstallPirv2SuccessBinding)bind(component, view, R.layout.fragment_install_pirv2_success);
  }
}
