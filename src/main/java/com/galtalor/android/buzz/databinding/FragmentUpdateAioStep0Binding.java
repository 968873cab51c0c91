/*
 * Holds typed references to the title text, body text and progress bar of the
 * fragment_update_aio_step0 layout, and offers static factories that either inflate that layout or
 * bind a view already inflated from it. Each factory without a component argument looks up
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls a ViewDataBinding base helper with this layout's id and casts the result to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentUpdateAioStep0Binding extends ViewDataBinding {
  @NonNull
  public final TextView dlUpdateText;

  @NonNull
  public final TextView dlUpdateTitle;

  @NonNull
  public final ProgressBar updateProgress;

  /**
   * The three view references are assigned once here and cannot change; _localFieldCount tells the
   * base class how many observable fields to track, and the subclass in this package passes zero.
   */
  public FragmentUpdateAioStep0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dlUpdateText, TextView dlUpdateTitle, ProgressBar updateProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlUpdateText = dlUpdateText;
    this.dlUpdateTitle = dlUpdateTitle;
    this.updateProgress = updateProgress;
  }

  /**
   * Wraps a view already inflated from fragment_update_aio_step0 instead of inflating a new one.
   */
  public static FragmentUpdateAioStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view is
   * not added to it, as in the LayoutInflater contract.
   */
  @NonNull
  public static FragmentUpdateAioStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateAioStep0Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUpdateAioStep0Binding)bind(component, view, R.layout.fragment_update_aio_step0);
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateAioStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentUpdateAioStep0Binding)inflateInternal(inflater, R.layout.fragment_update_aio_step0, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateAioStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateAioStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is neither attached nor
    // given layout parameters from a parent.
    return (FragmentUpdateAioStep0Binding)inflateInternal(inflater, R.layout.fragment_update_aio_step0, null, false, component);
  }
}
