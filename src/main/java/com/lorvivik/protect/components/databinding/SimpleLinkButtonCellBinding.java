/*
 * Gives typed access to the one text view of the link button cell layout, and the static ways to
 * get this binding: inflating R.layout.simple_link_button_cell or attaching to a view already
 * inflated from it. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that take one explicitly. Those overloads pass the
 * layout id to ViewDataBinding. The concrete subclass finds the text view and hands it in through
 * the constructor.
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

public abstract class SimpleLinkButtonCellBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView slbcText;

  public SimpleLinkButtonCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView slbcText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slbcText = slbcText;
  }

  @NonNull
  public static SimpleLinkButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleLinkButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleLinkButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one call. When attachToRoot is false and root
    // is non-null, the root only supplies layout params.
    return ViewDataBinding.<SimpleLinkButtonCellBinding>inflateInternal(inflater, R.layout.simple_link_button_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SimpleLinkButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated view is left unattached and gets no layout params from a
    // parent.
    return ViewDataBinding.<SimpleLinkButtonCellBinding>inflateInternal(inflater, R.layout.simple_link_button_cell, null, false, component);
  }

  public static SimpleLinkButtonCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleLinkButtonCellBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated elsewhere. The cast holds only when the view came
    // from simple_link_button_cell.
    return (SimpleLinkButtonCellBinding)bind(component, view, R.layout.simple_link_button_cell);
  }
}
