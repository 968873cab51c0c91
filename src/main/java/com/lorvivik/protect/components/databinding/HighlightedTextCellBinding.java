/*
 * Gives typed access to the highlighted_text_cell layout's three text views: the text before, the
 * highlighted text and the text after. The inflate overloads build that tree, and bind attaches to
 * an existing one. Each convenience overload adds DataBindingUtil's default component and forwards
 * to a deprecated overload that calls ViewDataBinding. A subclass resolves the views and passes
 * them to the constructor in alphabetical order: after, before, highlighted.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

public abstract class HighlightedTextCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView htcAfter;

  @NonNull
  public final TextView htcBefore;

  @NonNull
  public final TextView htcHighlighted;

  /**
   * The order here is alphabetical, not the on-screen order. All three parameters are TextView, so
   * swapped arguments would still compile.
   */
  public HighlightedTextCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView htcAfter, TextView htcBefore, TextView htcHighlighted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.htcAfter = htcAfter;
    this.htcBefore = htcBefore;
    this.htcHighlighted = htcHighlighted;
  }

  @NonNull
  public static HighlightedTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree under root. With false, root only provides layout
    // parameters, and a null root provides none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HighlightedTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HighlightedTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back without a parent, and attaching it is up to the caller.
    return ViewDataBinding.<HighlightedTextCellBinding>inflateInternal(inflater, R.layout.highlighted_text_cell, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HighlightedTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HighlightedTextCellBinding>inflateInternal(inflater, R.layout.highlighted_text_cell, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a highlighted_text_cell tree for the cast below to hold.
   */
  public static HighlightedTextCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HighlightedTextCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (HighlightedTextCellBinding)ViewDataBinding.bind(component, view, R.layout.highlighted_text_cell);
  }
}
