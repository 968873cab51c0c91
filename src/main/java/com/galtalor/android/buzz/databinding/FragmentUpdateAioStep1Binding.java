/*
 * Holds a typed reference to the done button of the fragment_update_aio_step1 layout and offers
 * static factories to inflate that layout or bind a view already inflated from it. Factories
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * overloads that take one. Those call the ViewDataBinding base helpers with this layout's id and
 * cast the result to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentUpdateAioStep1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  /**
   * btnDone is final and set only here; _localFieldCount is the number of observable fields the
   * base class tracks, zero for the subclass in this package.
   */
  public FragmentUpdateAioStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
  }

  /**
   * Wraps an already inflated step-one view rather than creating a new one.
   */
  public static FragmentUpdateAioStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the new view is returned
   * unattached.
   */
  @NonNull
  public static FragmentUpdateAioStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateAioStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUpdateAioStep1Binding)bind(component, view, R.layout.fragment_update_aio_step1);
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateAioStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUpdateAioStep1Binding)inflateInternal(inflater, R.layout.fragment_update_aio_step1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateAioStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateAioStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back detached and without parent
    // layout parameters.
    return (FragmentUpdateAioStep1Binding)inflateInternal(inflater, R.layout.fragment_update_aio_step1, null, false, component);
  }
}
