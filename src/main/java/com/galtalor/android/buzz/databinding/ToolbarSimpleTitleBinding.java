/*
 * Gives typed access to the title text view of the toolbar_simple_title layout. Static factories
 * either inflate that layout or attach to an existing view. Every convenience overload takes
 * DataBindingUtil's default component and delegates to a deprecated overload that names
 * R.layout.toolbar_simple_title explicitly, so the layout id appears only in those three calls.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ToolbarSimpleTitleBinding extends ViewDataBinding {
  /**
   * Never null once constructed, and assigned only here.
   */
  @NonNull
  public final AppCompatTextView toolbarTitle;

  public ToolbarSimpleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * The parent lends layout parameters. When attachToRoot is true, the inflated view is also added
   * to it.
   */
  @NonNull
  public static ToolbarSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller attaches the result.
   */
  @NonNull
  public static ToolbarSimpleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from toolbar_simple_title, since the layout id selects the
   * binding.
   */
  public static ToolbarSimpleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSimpleTitleBinding>inflateInternal(inflater, R.layout.toolbar_simple_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarSimpleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSimpleTitleBinding>inflateInternal(inflater, R.layout.toolbar_simple_title, null, false, component);
  }

  /**
   * The cast is needed because the superclass bind returns a plain ViewDataBinding.
   */
  @Deprecated
  public static ToolbarSimpleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSimpleTitleBinding)bind(component, view, R.layout.toolbar_simple_title);
  }
}
