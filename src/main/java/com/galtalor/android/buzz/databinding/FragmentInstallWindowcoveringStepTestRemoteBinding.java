/*
 * Declares the typed binding for the test-remote step of the window-covering installation, tied to
 * the layout fragment_install_windowcovering_step_test_remote. It keeps the ContentButtons
 * template view from that layout and the test-remote page view model. Static factories produce
 * instances by inflating the layout or by binding an existing view, and the subclass's
 * setViewModel passes the page's button data on to the template.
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

import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page010_TestRemoteViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallWindowcoveringStepTestRemoteBinding extends ViewDataBinding {
  /**
   * Final reference to the ContentButtons view taken from the layout when the binding is built; it
   * never changes afterwards.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  /**
   * Bindable field behind getViewModel; it is null until setViewModel assigns a page view model.
   */
  @Bindable
  public Page010_TestRemoteViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable slots this binding
   * may use.
   */
  public FragmentInstallWindowcoveringStepTestRemoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page010_TestRemoteViewModel viewModel);

  @Nullable
  public Page010_TestRemoteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
   * the overloads that take one.
   */
  @NonNull
  public static FragmentInstallWindowcoveringStepTestRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringStepTestRemoteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentInstallWindowcoveringStepTestRemoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepTestRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallWindowcoveringStepTestRemoteBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_test_remote, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallWindowcoveringStepTestRemoteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentInstallWindowcoveringStepTestRemoteBinding>inflateInternal(inflater, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_test_remote, null, false, component);
  }

  @Deprecated
  public static FragmentInstallWindowcoveringStepTestRemoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallWindowcoveringStepTestRemoteBinding)bind(component, view, com.galtalor.android.buzz.R.layout.fragment_install_windowcovering_step_test_remote);
  }
}
