/*
 * Offers a typed binding for the toolbar_search layout, whose exposed view is an
 * AppCompatEditText. Static factories inflate the layout or attach to an existing view from it.
 * The short overloads fill in DataBindingUtil's default component and call the deprecated
 * overloads, which call ViewDataBinding's helpers with R.layout.toolbar_search.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ToolbarSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText toolbarSearch;

  /**
   * The subclass finds the edit text among the mapped views and passes it here; the field is final
   * and non-null.
   */
  public ToolbarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarSearch = toolbarSearch;
  }

  /**
   * A null root with attachToRoot false returns a detached view; a non-null root supplies layout
   * params, and attachToRoot true also attaches the view.
   */
  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSearchBinding>inflateInternal(inflater, R.layout.toolbar_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to anything.
   */
  @NonNull
  @Deprecated
  public static ToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSearchBinding>inflateInternal(inflater, R.layout.toolbar_search, null, false, component);
  }

  public static ToolbarSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the library bind for R.layout.toolbar_search and casts the result.
   */
  @Deprecated
  public static ToolbarSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSearchBinding)bind(component, view, R.layout.toolbar_search);
  }
}
