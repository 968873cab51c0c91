/*
 * Types the toolbar_next_button layout as a binding with three views: an image, a LinearLayout
 * container and a text label. Static factories inflate the layout or bind an existing view. The
 * short overloads add DataBindingUtil's default component and delegate to the deprecated ones,
 * which call the ViewDataBinding helpers with R.layout.toolbar_next_button. A subclass does the
 * view lookup and passes all three views to the constructor in the order image, container, label.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class ToolbarNextButtonBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView toolbarNext;

  @NonNull
  public final LinearLayout toolbarNextContainer;

  @NonNull
  public final AppCompatTextView toolbarNextLabel;

  /**
   * The parameter order is image, container, label; callers must pass the views in that order,
   * because the casts are not checked until the fields are assigned.
   */
  public ToolbarNextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView toolbarNext, LinearLayout toolbarNextContainer,
      AppCompatTextView toolbarNextLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarNext = toolbarNext;
    this.toolbarNextContainer = toolbarNextContainer;
    this.toolbarNextLabel = toolbarNextLabel;
  }

  /**
   * A null root with attachToRoot false yields a detached view; a non-null root supplies layout
   * params, and attachToRoot true also adds the view to it.
   */
  @NonNull
  public static ToolbarNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarNextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarNextButtonBinding>inflateInternal(inflater, R.layout.toolbar_next_button, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and no attach.
   */
  @NonNull
  @Deprecated
  public static ToolbarNextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarNextButtonBinding>inflateInternal(inflater, R.layout.toolbar_next_button, null, false, component);
  }

  public static ToolbarNextButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the library bind is cast to this type for the toolbar_next_button layout id.
   */
  @Deprecated
  public static ToolbarNextButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarNextButtonBinding)bind(component, view, R.layout.toolbar_next_button);
  }
}
