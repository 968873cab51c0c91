/*
 * Declares the binding for a list row holding a single IconTitleCell and gives callers bind and
 * inflate entry points. The overloads without a component fill in DataBindingUtil's default one
 * and forward to the deprecated overloads, which cast the framework's result to this type.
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
import com.lorvivik.protect.components.cell.icontitle.IconTitleCell;

public abstract class RecyclerviewServiceConfigCvrTypeBinding extends ViewDataBinding {
  /**
   * The IconTitleCell found in the inflated or bound layout, assigned once in the constructor.
   */
  @NonNull
  public final IconTitleCell cell;

  public RecyclerviewServiceConfigCvrTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IconTitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  /**
   * Looks up or creates the binding for a view already inflated from the cvr-type row layout.
   */
  public static RecyclerviewServiceConfigCvrTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static RecyclerviewServiceConfigCvrTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RecyclerviewServiceConfigCvrTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceConfigCvrTypeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecyclerviewServiceConfigCvrTypeBinding)bind(bindingComponent, view, R.layout.recyclerview_service_config_cvr_type);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceConfigCvrTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RecyclerviewServiceConfigCvrTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_service_config_cvr_type, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceConfigCvrTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as passing a null root and false to the four-argument overload.
    return (RecyclerviewServiceConfigCvrTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_service_config_cvr_type, null, false, bindingComponent);
  }
}
