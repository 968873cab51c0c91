/*
 * Wraps the recyclerview_users_section layout and exposes its one TextView as textName. The static
 * factories inflate the layout by id through inflateInternal, or attach to a view already inflated
 * from it through ViewDataBinding.bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The implementation finds the text view during mapping and
 * passes it to the constructor, where it is stored once in a final field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class RecyclerviewUsersSectionBinding extends ViewDataBinding {
  /**
   * This text view is the root's child, found by id rather than being the root itself.
   */
  @NonNull
  public final TextView textName;

  /**
   * The implementation passes 0 for _localFieldCount, because nothing here is observed.
   */
  public RecyclerviewUsersSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textName = textName;
  }

  @NonNull
  public static RecyclerviewUsersSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewUsersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters, and it receives the root only when attachToParent
    // is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewUsersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.recyclerview_users_section and returns the matching
    // binding.
    return ViewDataBinding.<RecyclerviewUsersSectionBinding>inflateInternal(inflater, R.layout.recyclerview_users_section, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewUsersSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation without a parent.
    return ViewDataBinding.<RecyclerviewUsersSectionBinding>inflateInternal(inflater, R.layout.recyclerview_users_section, null, false, component);
  }

  public static RecyclerviewUsersSectionBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewUsersSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from recyclerview_users_section.
    return (RecyclerviewUsersSectionBinding)bind(component, view, R.layout.recyclerview_users_section);
  }
}
