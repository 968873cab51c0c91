/*
 * Binding for the widget_site_chooser layout, exposing a RelativeLayout container with a title
 * text, an invites text and a TintableImageView chevron. The static bind overloads attach to an
 * existing view tree of R.layout.widget_site_chooser. The inflate overloads create one through
 * ViewDataBinding.inflateInternal. Entry points without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Fields are final and non-null, so code using this binding
 * can read them without null checks once it is built.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class WidgetSiteChooserBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView toolbarChevron;

  @NonNull
  public final RelativeLayout toolbarSiteContainer;

  @NonNull
  public final TextView toolbarSiteNbInvites;

  @NonNull
  public final AppCompatTextView toolbarSiteTitle;

  /**
   * Stores the four views in fields after ViewDataBinding records the component, root and local
   * field count. The subclass must pass the views in this parameter order, because the two text
   * views differ only in declared type.
   */
  public WidgetSiteChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView toolbarChevron, RelativeLayout toolbarSiteContainer,
      TextView toolbarSiteNbInvites, AppCompatTextView toolbarSiteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarChevron = toolbarChevron;
    this.toolbarSiteContainer = toolbarSiteContainer;
    this.toolbarSiteNbInvites = toolbarSiteNbInvites;
    this.toolbarSiteTitle = toolbarSiteTitle;
  }

  public static WidgetSiteChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetSiteChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetSiteChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to WidgetSiteChooserBinding holds only when the view was inflated from
    // widget_site_chooser.
    return (WidgetSiteChooserBinding)bind(component, view, R.layout.widget_site_chooser);
  }

  @Deprecated
  @NonNull
  public static WidgetSiteChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments follow LayoutInflater.inflate: the view is added to root
    // only when attachToRoot is true.
    return (WidgetSiteChooserBinding)inflateInternal(inflater, R.layout.widget_site_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetSiteChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetSiteChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller gets a detached view with no parent layout
    // parameters applied.
    return (WidgetSiteChooserBinding)inflateInternal(inflater, R.layout.widget_site_chooser, null, false, component);
  }
}
