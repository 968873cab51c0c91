/*
 * Declares the typed binding for the RTS pairing test step of the window-covering installation,
 * tied to the layout fragment_install_windowcovering_step_test_rts. It holds the ContentButtons
 * template view from that layout and the pairing-test page view model. Static factories create the
 * binding by inflating the layout or binding an existing view, and the subclass implementing
 * setViewModel pushes the page's button data into the template.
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

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page060_TestRTSPairingViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallWindowcoveringStepTestRtsBinding extends ViewDataBinding {
  /**
   * ContentButtons view taken from the layout when the binding is constructed; final for the
   * binding's lifetime.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Bindable field returned by getViewModel; it stays null until setViewModel is called.
   */
  @Bindable
  public Page060_TestRTSPairingViewModel mViewModel;

  /**
   * The local field count passed here sizes the base class's table of observable registrations.
   */
  public FragmentInstallWindowcoveringStepTestRtsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page060_TestRTSPairingViewModel viewModel);

  @Nullable
  public Page060_TestRTSPairingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default-component overloads: they pass DataBindingUtil.getDefaultComponent() to the overloads
   * that take a component explicitly.
   */
  @NonNull
  public static FragmentInstallWindowcoveringStepTestRtsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepTestRtsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from this layout instead of creating one.
   */
  public static FragmentInstallWindowcoveringStepTestRtsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepTestRtsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepTestRtsBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_test_rts, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepTestRtsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and receives no parent layout
    // params.
    return ViewDataBinding.<FragmentInstallWindowcoveringStepTestRtsBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_test_rts, null, false, component);
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepTestRtsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallWindowcoveringStepTestRtsBinding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_test_rts);
  }
}
