/*
 * Gives typed access to the layout fragment_install_keypad_step_code: a final SmallHeaderKeypad
 * view field and a nullable Page040_CodeKeypadViewModel slot. The static inflate and bind methods
 * build an instance from the layout id and a binding component, and overloads without a component
 * use DataBindingUtil.getDefaultComponent(). Callers then hand the model to setViewModel, which
 * the subclass implements by recording it and asking for a rebind.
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
 * What the data binding compiler generates for fragment_install_keypad_step_code: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallKeypadStepCodeBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass located; final afterwards.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.smallheaderkeypad.SmallHeaderKeypad smallHeaderKeypad;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypadViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable values are tracked.
   */
  protected FragmentInstallKeypadStepCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.smallheaderkeypad.SmallHeaderKeypad smallHeaderKeypad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smallHeaderKeypad = smallHeaderKeypad;
  }

  /**
   * Null is accepted; the subclass stores it and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypadViewModel viewModel);

  /**
   * Null until setViewModel is first called, afterwards the last value passed.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadStepCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set globally through DataBindingUtil, or null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadStepCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal inflate the tree and select the matching binding class.
    return ViewDataBinding.<FragmentInstallKeypadStepCodeBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallKeypadStepCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadStepCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadStepCodeBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_step_code, null, false, component);
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentInstallKeypadStepCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadStepCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the class by layout id, so the cast holds only for views from
    // fragment_install_keypad_step_code.
    return (FragmentInstallKeypadStepCodeBinding)bind(component, view, R.layout.fragment_install_keypad_step_code);
  }
}
