/*
 * Gives typed access to the fragment_install_windowcovering_step_pairing_instructions layout. The
 * static inflate and bind factories build an instance through ViewDataBinding, which returns the
 * generated subclass typed as this class. The caller then supplies a
 * Page021_PairingInstructionsViewModel through setViewModel. The subclass reads the
 * content-buttons view model from it and passes that to the single ContentButtons view held here.
 * Factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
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
 * What the data binding compiler generates for fragment_install_windowcovering_step_pairing_instructions: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallWindowcoveringStepPairingInstructionsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the mapped views. It is the view that receives the
   * ContentButtonsViewModel during each binding pass.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page021_PairingInstructionsViewModel mViewModel;

  protected FragmentInstallWindowcoveringStepPairingInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The views therefore
   * change on the next binding pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page021_PairingInstructionsViewModel viewModel);

  /**
   * Returns the stored reference as is, and null until setViewModel has been given a value.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page021_PairingInstructionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new views are added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and binds the result in one step.
    return ViewDataBinding.<FragmentInstallWindowcoveringStepPairingInstructionsBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_pairing_instructions, root, attachToRoot, component);
  }

  /**
   * With no parent, the views come back unattached and without parent layout params.
   */
  @NonNull
  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepPairingInstructionsBinding>inflateInternal(inflater, R.layout.fragment_install_windowcovering_step_pairing_instructions, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepPairingInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallWindowcoveringStepPairingInstructionsBinding)bind(component, view, R.layout.fragment_install_windowcovering_step_pairing_instructions);
  }
}
