/*
 * Gives typed access to the ask-user-configuration layout. It holds that layout's ContentButtons
 * view and the Page002_AskUserConfigurationViewModel bound to it. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with the single id
 * R.layout.fragment_install_windowcovering_step_ask_user_configuration and casts the result to
 * this type, so callers receive the subclass registered for that id. The view model is written
 * only through the abstract setViewModel, which the subclass uses to schedule a rebind, while
 * getViewModel just returns the stored field.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page002_AskUserConfigurationViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallWindowcoveringStepAskUserConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Written by the subclass's setViewModel. It is null until a view model is supplied, and reading
   * it never starts a rebind.
   */
  @Bindable
  public Page002_AskUserConfigurationViewModel mViewModel;

  /**
   * The subclass passes in the ContentButtons it found while mapping the root, plus how many
   * observable fields it watches: zero for this layout.
   */
  public FragmentInstallWindowcoveringStepAskUserConfigurationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page002_AskUserConfigurationViewModel viewModel);

  @Nullable
  public Page002_AskUserConfigurationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil so callers need not pass one; with
    // attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepAskUserConfigurationBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_ask_user_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepAskUserConfigurationBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_ask_user_configuration, null, false, component);
  }

  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepAskUserConfigurationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup goes by the fixed layout id, so the cast holds only for a view that was inflated
    // from that layout.
    return (FragmentInstallWindowcoveringStepAskUserConfigurationBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_ask_user_configuration);
  }
}
