/*
 * Gives typed access to the layout fragment_install_keypad_retry_peering: a final ContentButtons
 * view field and a nullable Page080_RetryPeeringViewModel slot. The static inflate and bind
 * methods create an instance from the layout id and a binding component, and the component-less
 * overloads use DataBindingUtil.getDefaultComponent(). After obtaining an instance, callers supply
 * the model through setViewModel, which the subclass implements by marking state dirty and
 * scheduling a rebind.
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
 * What the data binding compiler generates for fragment_install_keypad_retry_peering: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallKeypadRetryPeeringBinding extends ViewDataBinding {
  /**
   * Final, and assigned only by the constructor from the view the subclass extracted from the
   * layout.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.keypad.pages.Page080_RetryPeeringViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the subclass passes
   * 0.
   */
  protected FragmentInstallKeypadRetryPeeringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  /**
   * Null is allowed; the subclass keeps the reference and requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.keypad.pages.Page080_RetryPeeringViewModel viewModel);

  /**
   * Null until setViewModel has been called, then the last value given.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.installation.keypad.pages.Page080_RetryPeeringViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallKeypadRetryPeeringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns the component set globally through DataBindingUtil, or null if
    // there is none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadRetryPeeringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id lets inflateInternal both inflate the tree and choose the binding class
    // registered for it.
    return ViewDataBinding.<FragmentInstallKeypadRetryPeeringBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_retry_peering, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallKeypadRetryPeeringBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a container on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallKeypadRetryPeeringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallKeypadRetryPeeringBinding>inflateInternal(inflater, R.layout.fragment_install_keypad_retry_peering, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentInstallKeypadRetryPeeringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallKeypadRetryPeeringBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class by the layout id, so the cast holds only for a view from
    // fragment_install_keypad_retry_peering.
    return (FragmentInstallKeypadRetryPeeringBinding)bind(component, view, R.layout.fragment_install_keypad_retry_peering);
  }
}
