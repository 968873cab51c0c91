/*
 * Holds typed references to the views of the layout view_globaltesting_attention: a LinearLayout
 * container and a TextView for the warning message. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with
 * R.layout.view_globaltesting_attention, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ViewGlobaltestingAttentionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerGlobaltestingAttention;
  @NonNull
  public final TextView textViewWarningMessage;

  /**
   * Both view fields are final and set only here, and the local field count goes to
   * ViewDataBinding unchanged.
   */
  public ViewGlobaltestingAttentionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerGlobaltestingAttention,
      TextView textViewWarningMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerGlobaltestingAttention = containerGlobaltestingAttention;
    this.textViewWarningMessage = textViewWarningMessage;
  }

  @NonNull
  public static ViewGlobaltestingAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent by way of the component overload below, which passes a null root and
   * attachToRoot false, so the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ViewGlobaltestingAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewGlobaltestingAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewGlobaltestingAttentionBinding>inflateInternal(inflater, R.layout.view_globaltesting_attention, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static ViewGlobaltestingAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewGlobaltestingAttentionBinding>inflateInternal(inflater, R.layout.view_globaltesting_attention, root, attachToRoot, bindingComponent);
  }
  /**
   * Use this on a view already inflated from this layout; the cast in the next overload holds only
   * if the library maps this layout id to this binding type.
   */
  public static ViewGlobaltestingAttentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ViewGlobaltestingAttentionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewGlobaltestingAttentionBinding)bind(bindingComponent, view, R.layout.view_globaltesting_attention);
  }
}
