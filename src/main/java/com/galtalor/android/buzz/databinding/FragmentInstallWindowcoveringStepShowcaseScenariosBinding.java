/*
 * Declares the typed binding for the showcase-scenarios step layout of the window-covering
 * installation flow. It holds the ScenarioOnboarding template view from that layout and the page
 * view model assigned to it. The static inflate and bind methods create instances for the layout
 * resource fragment_install_windowcovering_step_showcase_scenarios, either by inflating that
 * layout or by attaching to a hierarchy that is already inflated. The concrete subclass implements
 * setViewModel and forwards the page data into the template.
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

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page001_ShowcaseScenariosViewModel;
import com.lorvivik.protect.templates.v2.scenarioonboarding.ScenarioOnboarding;

public abstract class FragmentInstallWindowcoveringStepShowcaseScenariosBinding extends ViewDataBinding {
  /**
   * The template view is taken from the layout at construction time and is final, so it stays the
   * same view for the whole life of the binding.
   */
  @NonNull
  public final ScenarioOnboarding contentButtonsTemplate;

  /**
   * Backing field for the bindable viewModel property; setViewModel in the subclass assigns it,
   * and getViewModel returns it unchanged, so it is null until a view model has been set.
   */
  @Bindable
  public Page001_ShowcaseScenariosViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding may register; the
   * subclass supplies the count for this layout.
   */
  public FragmentInstallWindowcoveringStepShowcaseScenariosBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ScenarioOnboarding contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page001_ShowcaseScenariosViewModel viewModel);

  @Nullable
  public Page001_ShowcaseScenariosViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
   * component-taking versions further down.
   */
  @NonNull
  public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepShowcaseScenariosBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_showcase_scenarios, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentInstallWindowcoveringStepShowcaseScenariosBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_showcase_scenarios, null, false, component);
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepShowcaseScenariosBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallWindowcoveringStepShowcaseScenariosBinding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_showcase_scenarios);
  }
}
