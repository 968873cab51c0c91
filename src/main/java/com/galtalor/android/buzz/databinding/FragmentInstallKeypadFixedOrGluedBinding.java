/*
 * Gives typed access to the layout fragment_install_keypad_fixed_or_glued: a final reference to
 * its FlexibleHeader view and a nullable Page015_FixedOrGluedViewModel slot. Callers get an
 * instance from the static inflate or bind methods. Each of these hands the layout id and a
 * binding component to the ViewDataBinding helpers and returns the result typed as this class.
 * Callers then call setViewModel, which the subclass implements to schedule a rebind. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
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
 * What the data binding compiler generates for fragment_install_keypad_fixed_or_glued: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallKeypadFixedOrGluedBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found in the layout, and never
   * reassigned because it is final.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.keypad.pages.Page015_FixedOrGluedViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the subclass tracks; the
   * subclass shown passes 0.
   */
  protected FragmentInstallKeypadFixedOrGluedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * Accepts null; the subclass stores the reference, marks it dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page015_FixedOrGluedViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null if it was never called.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.installation.keypad.pages.Page015_FixedOrGluedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, which is null unless one was set through DataBindingUtil.
   */
  @NonNull
  public static FragmentInstallKeypadFixedOrGluedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadFixedOrGluedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal inflate the tree and build the binding class
    // registered for that id in one step.
    return ViewDataBinding.<FragmentInstallKeypadFixedOrGluedBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_fixed_or_glued, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallKeypadFixedOrGluedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
    // a view group itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadFixedOrGluedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadFixedOrGluedBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_fixed_or_glued, null, false, component);
  }

  /**
   * For a view already inflated from this layout elsewhere; it binds instead of inflating again.
   */
  public static FragmentInstallKeypadFixedOrGluedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadFixedOrGluedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_install_keypad_fixed_or_glued, because
    // bind resolves the binding class from that layout id.
    return (FragmentInstallKeypadFixedOrGluedBinding)bind(component, view, R.layout.fragment_install_keypad_fixed_or_glued);
  }
}
