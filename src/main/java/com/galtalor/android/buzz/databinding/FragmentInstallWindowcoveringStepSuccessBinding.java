/*
 * Declares the typed binding for the success step of the window-covering installation, tied to the
 * layout fragment_install_windowcovering_step_success. It keeps the AnimatedHeaderContent template
 * view found in that layout and the success page view model. Static factories inflate the layout
 * or bind to an existing view, and the subclass implementing setViewModel moves the page's header
 * data into the template.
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

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page080_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallWindowcoveringStepSuccessBinding extends ViewDataBinding {
  /**
   * Template view resolved from the layout once at construction; final, so it always refers to the
   * same header view.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Bindable view model field read by getViewModel; it stays null until the subclass's
   * setViewModel assigns it.
   */
  @Bindable
  public Page080_SuccessViewModel mViewModel;

  /**
   * The count passed as _localFieldCount sizes the base class's table of observable registrations
   * for this layout.
   */
  public FragmentInstallWindowcoveringStepSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page080_SuccessViewModel viewModel);

  @Nullable
  public Page080_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience overloads that supply DataBindingUtil.getDefaultComponent() and call the
   * component-taking versions below.
   */
  @NonNull
  public static FragmentInstallWindowcoveringStepSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; no new views are created.
   */
  public static FragmentInstallWindowcoveringStepSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepSuccessBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller receives a detached root that
    // must be added to a container separately.
    return ViewDataBinding.<FragmentInstallWindowcoveringStepSuccessBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_success, null, false, component);
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallWindowcoveringStepSuccessBinding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_success);
  }
}
