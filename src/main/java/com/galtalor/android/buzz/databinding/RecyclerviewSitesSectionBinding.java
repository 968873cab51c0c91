/*
 * Wraps the recyclerview_sites_section layout and exposes its SimpleTextCell as itemTitleSection.
 * The static factories either inflate the layout by id through inflateInternal or attach to an
 * existing view through ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The implementing subclass supplies the cell view to the
 * constructor once, and the field stays fixed after that.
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

public abstract class RecyclerviewSitesSectionBinding extends ViewDataBinding {
  /**
   * This is the SimpleTextCell taken from the layout; in this layout it is also the root view.
   */
  @NonNull
  public final SimpleTextCell itemTitleSection;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 0.
   */
  public RecyclerviewSitesSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTextCell itemTitleSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTitleSection = itemTitleSection;
  }

  @NonNull
  public static RecyclerviewSitesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToParent false, so the
    // result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewSitesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies layout parameters; the root is only added to it when
    // attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewSitesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.recyclerview_sites_section and casts the binding created
    // for it.
    return ViewDataBinding.<RecyclerviewSitesSectionBinding>inflateInternal(inflater, R.layout.recyclerview_sites_section, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewSitesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<RecyclerviewSitesSectionBinding>inflateInternal(inflater, R.layout.recyclerview_sites_section, null, false, component);
  }

  public static RecyclerviewSitesSectionBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewSitesSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from recyclerview_sites_section, the layout id
    // passed here.
    return (RecyclerviewSitesSectionBinding)bind(component, view, R.layout.recyclerview_sites_section);
  }
}
