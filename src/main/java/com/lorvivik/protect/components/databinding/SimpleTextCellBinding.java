/*
 * Exposes the single text view of the simple text cell layout, plus static factories that either
 * inflate R.layout.simple_text_cell or bind a view already inflated from it. The short overloads
 * supply DataBindingUtil's default component and delegate to the deprecated component-taking
 * overloads, which hand the layout id to ViewDataBinding. The subclass passes in the located view
 * through the constructor.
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

public abstract class SimpleTextCellBinding extends ViewDataBinding {
  /**
   * The layout's only bound view. It is set once, in the constructor.
   */
  @NonNull
  public final TextView stcTextView;

  public SimpleTextCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stcTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stcTextView = stcTextView;
  }

  @NonNull
  public static SimpleTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot follow LayoutInflater's usual
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleTextCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates simple_text_cell and wraps it in its binding using the given component.
    return ViewDataBinding.<SimpleTextCellBinding>inflateInternal(inflater, R.layout.simple_text_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleTextCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view stays detached and has no parent layout params.
    return ViewDataBinding.<SimpleTextCellBinding>inflateInternal(inflater, R.layout.simple_text_cell, null, false, component);
  }

  public static SimpleTextCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleTextCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view; this is valid only for a view inflated from
    // simple_text_cell.
    return (SimpleTextCellBinding)bind(component, view, R.layout.simple_text_cell);
  }
}
