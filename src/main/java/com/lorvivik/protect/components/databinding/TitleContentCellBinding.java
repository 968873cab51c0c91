/*
 * Exposes the title and content text views of the title content cell layout, with static factories
 * that inflate R.layout.title_content_cell or bind an existing view from it. The short overloads
 * fill in DataBindingUtil's default component and forward to the deprecated overloads taking an
 * explicit component, which pass the layout id to ViewDataBinding. The subclass finds both views
 * and hands them over through the constructor.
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

public abstract class TitleContentCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView tcContent;

  @NonNull
  public final TextView tcTitle;

  /**
   * Both views are TextView, so content comes first and title second; reversing the arguments
   * compiles but swaps the fields.
   */
  public TitleContentCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tcContent, TextView tcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tcContent = tcContent;
    this.tcTitle = tcTitle;
  }

  @NonNull
  public static TitleContentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleContentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleContentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates title_content_cell and wraps it in its binding.
    return ViewDataBinding.<TitleContentCellBinding>inflateInternal(inflater, R.layout.title_content_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleContentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view remains detached.
    return ViewDataBinding.<TitleContentCellBinding>inflateInternal(inflater, R.layout.title_content_cell, null, false, component);
  }

  public static TitleContentCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleContentCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from title_content_cell.
    return (TitleContentCellBinding)bind(component, view, R.layout.title_content_cell);
  }
}
