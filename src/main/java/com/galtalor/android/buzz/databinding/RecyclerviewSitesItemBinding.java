/*
 * Wraps the recyclerview_sites_item layout and gives typed access to its cell view. The static
 * factories either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in inflateInternal with the layout id. Both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the cell during view mapping
 * and passes it up through the constructor.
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

public abstract class RecyclerviewSitesItemBinding extends ViewDataBinding {
  /**
   * The cell view found in the layout; it is final, so a binding keeps the same view for its whole
   * life.
   */
  @NonNull
  public final IconTitleCell cell;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the implementation
   * for this layout passes 0.
   */
  public RecyclerviewSitesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTitleCell cell) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cell = cell;
  }

  @NonNull
  public static RecyclerviewSitesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument component overload, which inflates with a null parent and no
    // attaching, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewSitesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed on so the inflated root can get layout parameters from it;
    // it is added to the parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewSitesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding object created for that
    // layout, cast to this type.
    return ViewDataBinding.<RecyclerviewSitesItemBinding>inflateInternal(inflater, R.layout.recyclerview_sites_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewSitesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewSitesItemBinding>inflateInternal(inflater, R.layout.recyclerview_sites_item, null, false, component);
  }

  public static RecyclerviewSitesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewSitesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from recyclerview_sites_item; bind looks up the
    // binding by that layout id.
    return (RecyclerviewSitesItemBinding)bind(component, view, R.layout.recyclerview_sites_item);
  }
}
