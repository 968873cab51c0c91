/*
 * Exposes the site chooser widget of the toolbar_site_title_chooser layout through a typed
 * binding. Static inflate and bind overloads follow one path: the short forms add
 * DataBindingUtil's default component, and the deprecated forms call ViewDataBinding with the
 * layout id. Callers get the widget from the field rather than through a view lookup.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.SiteChooserWidget;

public abstract class ToolbarSiteTitleChooserBinding extends ViewDataBinding {
  /**
   * Non-null and final; it is set by the constructor from the mapped bindings.
   */
  @NonNull
  public final SiteChooserWidget toolbarSiteChooser;

  public ToolbarSiteTitleChooserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SiteChooserWidget toolbarSiteChooser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarSiteChooser = toolbarSiteChooser;
  }

  /**
   * If attachToRoot is false, the view is only measured against the parent's layout parameters and
   * is not added.
   */
  @NonNull
  public static ToolbarSiteTitleChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ToolbarSiteTitleChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from toolbar_site_title_chooser, because binding is looked up by that id.
   */
  public static ToolbarSiteTitleChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSiteTitleChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarSiteTitleChooserBinding>inflateInternal(inflater, R.layout.toolbar_site_title_chooser, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarSiteTitleChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSiteTitleChooserBinding>inflateInternal(inflater, R.layout.toolbar_site_title_chooser, null, false, component);
  }

  /**
   * The explicit component is forwarded unchanged, and the result is cast down from
   * ViewDataBinding.
   */
  @Deprecated
  public static ToolbarSiteTitleChooserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarSiteTitleChooserBinding)bind(component, view, R.layout.toolbar_site_title_chooser);
  }
}
