/*
 * Gives typed access to the single template view of the
 * fragment_install_windowcovering_configuration_already_present layout, plus a slot for a view
 * model that the implementing class binds into it. Static bind and inflate overloads without a
 * component fetch DataBindingUtil's default one and forward to the overload with a component. That
 * overload passes the layout id to ViewDataBinding's shared code and casts the result. The view
 * model is set through the abstract setViewModel, which the implementing class uses to schedule a
 * rebind, and getViewModel reads it back.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page003_ConfigurationAlreadyPresentViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Set by setViewModel in the implementing class, which also flags it dirty and requests a
   * rebind; assigning the field directly skips both.
   */
  @Bindable
  public Page003_ConfigurationAlreadyPresentViewModel mViewModel;

  /**
   * The template view is the layout's root here, passed in by the implementing class as its only
   * bound view.
   */
  public FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the cast fails if the shared code built a binding for
    // another layout.
    return (FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding)bind(component, view, R.layout.fragment_install_windowcovering_configuration_already_present);
  }

  @NonNull
  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, and otherwise root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding)inflateInternal(inflater, R.layout.fragment_install_windowcovering_configuration_already_present, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false to inflateInternal, so no parent is involved.
    return (FragmentInstallWindowcoveringConfigurationAlreadyPresentBinding)inflateInternal(inflater, R.layout.fragment_install_windowcovering_configuration_already_present, null, false, component);
  }

  /**
   * The implementing class stores the model, marks it dirty and schedules a rebind; null is
   * accepted and clears the template's content model on the next pass.
   */
  public abstract void setViewModel(@Nullable Page003_ConfigurationAlreadyPresentViewModel viewModel);

  @Nullable
  public Page003_ConfigurationAlreadyPresentViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none has been set yet.
    return mViewModel;
  }
}
