/*
 * Declares the typed holder for the fragment_install_error_ota layout, whose root is a
 * ContentButtons template, together with the Page_OTAFailViewModel it displays. The view model
 * sits in a bindable field: the subclass implements setViewModel to store it and schedule a
 * rebind, and getViewModel reads the field back. Instances come from inflate, which creates the
 * view tree from the layout id, or from bind, which attaches to an existing tree. Overloads
 * without a component pass DataBindingUtil's default one.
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
import com.galtalor.android.buzz.activity.installation.common.pages.Page_OTAFailViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallErrorOtaBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons errorTemplate;

  /**
   * Written only through setViewModel in the subclass. It may be null, in which case the template
   * receives a null model on the next rebind.
   */
  @Bindable
  public Page_OTAFailViewModel mViewModel;

  public FragmentInstallErrorOtaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  /**
   * Implementations must record the new value and mark the binding dirty, so that executeBindings
   * pushes it into errorTemplate.
   */
  public abstract void setViewModel(@Nullable Page_OTAFailViewModel viewModel);

  @Nullable
  public Page_OTAFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallErrorOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallErrorOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallErrorOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallErrorOtaBinding>inflateInternal(inflater, R.layout.fragment_install_error_ota, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallErrorOtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallErrorOtaBinding>inflateInternal(inflater, R.layout.fragment_install_error_ota, null, false, component);
  }

  public static FragmentInstallErrorOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallErrorOtaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallErrorOtaBinding)bind(component, view, R.layout.fragment_install_error_ota);
  }
}
