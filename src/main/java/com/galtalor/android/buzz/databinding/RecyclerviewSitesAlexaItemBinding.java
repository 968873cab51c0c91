/*
 * Declares the typed binding for a site list item layout whose only exposed view is a TitleCell.
 * It has no model variable, and its static inflate and bind helpers all resolve to
 * recyclerview_sites_alexa_item. Callers configure the cell directly through the cell field.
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
import com.lorvivik.protect.components.cell.title.TitleCell;

public abstract class RecyclerviewSitesAlexaItemBinding extends ViewDataBinding {
  @NonNull
  public final TitleCell cell;

  public RecyclerviewSitesAlexaItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    // The cell reference is fixed at construction and is the one view callers reach; the layout
    // root itself is not exposed.
    this.cell = cell;
  }

  @NonNull
  public static RecyclerviewSitesAlexaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewSitesAlexaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The item comes back without a parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewSitesAlexaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewSitesAlexaItemBinding>inflateInternal(inflater, R.layout.recyclerview_sites_alexa_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewSitesAlexaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewSitesAlexaItemBinding>inflateInternal(inflater, R.layout.recyclerview_sites_alexa_item, null, false, component);
  }

  public static RecyclerviewSitesAlexaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewSitesAlexaItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only on a view inflated from recyclerview_sites_alexa_item; otherwise the cast fails.
    return (RecyclerviewSitesAlexaItemBinding)bind(component, view, R.layout.recyclerview_sites_alexa_item);
  }
}
