/*
 * Binds the recyclerview_globaltesting_section layout, which exposes no child views, so the class
 * offers only inflation and lookup. The short overloads supply DataBindingUtil's default component
 * to the deprecated ones, which call ViewDataBinding with this layout id.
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

public abstract class RecyclerviewGlobaltestingSectionBinding extends ViewDataBinding {

  /**
   * There are no view fields; only the component, the root and the observable count go to
   * ViewDataBinding.
   */
  public RecyclerviewGlobaltestingSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerviewGlobaltestingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the section is added to root, and when
    // false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewGlobaltestingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewGlobaltestingSectionBinding>inflateInternal(inflater, R.layout.recyclerview_globaltesting_section, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewGlobaltestingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewGlobaltestingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent layout
    // parameters.
    return ViewDataBinding.<RecyclerviewGlobaltestingSectionBinding>inflateInternal(inflater, R.layout.recyclerview_globaltesting_section, null, false, component);
  }

  public static RecyclerviewGlobaltestingSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewGlobaltestingSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the section layout, using the given component.
    return (RecyclerviewGlobaltestingSectionBinding)bind(component, view, R.layout.recyclerview_globaltesting_section);
  }
}
