/*
 * Connects the fragment_install_keypad_step_reset layout to one ContentButtons view and one
 * Page070_ResetViewModel variable. An instance comes either from inflating the layout or from
 * binding a view already inflated from it. Each route hands this layout's resource id to
 * ViewDataBinding. The non-deprecated overloads forward DataBindingUtil's default component to the
 * deprecated ones. The subclass implements setViewModel to store the model and apply it, and
 * getViewModel returns the stored value.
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
 * What the data binding compiler generates for fragment_install_keypad_step_reset: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallKeypadStepResetBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from the views mapped under the root. The non-null mark means the reset
   * layout must contain this view.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;

  /**
   * Only the subclass's setViewModel writes this. Its executeBindings and getViewModel read it.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.keypad.pages.Page070_ResetViewModel mViewModel;

  protected FragmentInstallKeypadStepResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page070_ResetViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.keypad.pages.Page070_ResetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadStepResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The resource is inflated and the binding for its root is returned. When attachToRoot is
    // false, root contributes only layout parameters.
    return ViewDataBinding.<FragmentInstallKeypadStepResetBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_reset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallKeypadStepResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadStepResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached here because the parent is null and the flag is false. The caller adds
    // the binding's root to a container.
    return ViewDataBinding.<FragmentInstallKeypadStepResetBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_reset, null, false, component);
  }

  public static FragmentInstallKeypadStepResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the reset layout.
    return (FragmentInstallKeypadStepResetBinding)bind(component, view, R.layout.fragment_install_keypad_step_reset);
  }
}
