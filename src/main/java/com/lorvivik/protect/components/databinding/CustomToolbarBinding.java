/*
 * Exposes the custom_toolbar layout as typed fields: a Toolbar, two TintableImageView buttons on
 * the left and right, and a title text. It also provides factories that inflate that layout or
 * bind an existing instance of it. The subclass hands the views in once through the constructor.
 * The inflate and bind overloads without a component argument resolve DataBindingUtil's default
 * component and delegate to the deprecated ones, which name R.layout.custom_toolbar.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final TintableImageView leftToolbarButton;

  @NonNull
  public final TintableImageView rightToolbarButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow field name order. The subclass must match this order when it picks views out
   * of its slot array.
   */
  public CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar customToolbar, TintableImageView leftToolbarButton,
      TintableImageView rightToolbarButton, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.leftToolbarButton = leftToolbarButton;
    this.rightToolbarButton = rightToolbarButton;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params. With true, the toolbar tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned Toolbar
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, null, false, component);
  }

  public static CustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.custom_toolbar, and its ViewDataBinding result is cast to
    // this type.
    return (CustomToolbarBinding)bind(component, view, R.layout.custom_toolbar);
  }
}
