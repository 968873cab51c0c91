/*
 * Binds the section_header_cell layout and exposes its TextView as shcTitle. The layout carries no
 * variables, so the binding only hands out the view, and text must be set on shcTitle directly.
 * All inflate and bind overloads pass this layout id to ViewDataBinding helpers, with the shorter
 * ones using DataBindingUtil's default component.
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

public abstract class SectionHeaderCellBinding extends ViewDataBinding {
  @NonNull
  public final TextView shcTitle;

  public SectionHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView shcTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shcTitle = shcTitle;
  }

  @NonNull
  public static SectionHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null. A true attachToRoot adds
    // the inflated view to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view stays unattached, and its root layout params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectionHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderCellBinding>inflateInternal(inflater, R.layout.section_header_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SectionHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SectionHeaderCellBinding>inflateInternal(inflater, R.layout.section_header_cell, null, false, component);
  }

  public static SectionHeaderCellBinding bind(@NonNull View view) {
    // The view must be the root of an inflated section_header_cell, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectionHeaderCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectionHeaderCellBinding)bind(component, view, R.layout.section_header_cell);
  }
}
