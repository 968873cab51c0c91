/*
 * Binding for the widget_radio layout, exposing its single ImageView as radioButton. The static
 * bind and inflate overloads all resolve against R.layout.widget_radio through
 * ViewDataBinding.bind or inflateInternal. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class WidgetRadioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView radioButton;

  /**
   * Passes the component, root and local field count to ViewDataBinding and keeps the ImageView
   * that the subclass picked out of the layout.
   */
  public WidgetRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public static WidgetRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from widget_radio, or the cast of bind's result to WidgetRadioBinding
    // fails.
    return (WidgetRadioBinding)bind(component, view, R.layout.widget_radio);
  }

  @Deprecated
  @NonNull
  public static WidgetRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the view is sized with root's layout parameters
    // but not added to it.
    return (WidgetRadioBinding)inflateInternal(inflater, R.layout.widget_radio, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view that the caller must place in a hierarchy.
    return (WidgetRadioBinding)inflateInternal(inflater, R.layout.widget_radio, null, false, component);
  }
}
