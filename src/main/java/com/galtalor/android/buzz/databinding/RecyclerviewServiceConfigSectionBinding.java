/*
 * Declares the binding for a section header row whose only view is a SimpleTextCell title, with
 * bind and inflate entry points. The overloads without a component fill in DataBindingUtil's
 * default one and forward to the deprecated overloads, which use the
 * recyclerview_service_config_section layout and cast the framework's result to this type.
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
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class RecyclerviewServiceConfigSectionBinding extends ViewDataBinding {
  /**
   * The SimpleTextCell title, assigned once in the constructor.
   */
  @NonNull
  public final SimpleTextCell title;

  public RecyclerviewServiceConfigSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTextCell title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Looks up or creates the binding for a view already inflated from the section layout.
   */
  public static RecyclerviewServiceConfigSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static RecyclerviewServiceConfigSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RecyclerviewServiceConfigSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewServiceConfigSectionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecyclerviewServiceConfigSectionBinding)bind(bindingComponent, view, R.layout.recyclerview_service_config_section);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceConfigSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RecyclerviewServiceConfigSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_service_config_section, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewServiceConfigSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as passing a null root and false to the four-argument overload.
    return (RecyclerviewServiceConfigSectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recyclerview_service_config_section, null, false, bindingComponent);
  }
}
