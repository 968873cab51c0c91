/*
 * Gives typed access to the cell_presence_fob_upsell layout. The static inflate and bind methods
 * create a binding from the layout resource or from an existing root view. The constructor keeps
 * the container and its three text views, and mViewModel holds an untyped model. The setter is
 * abstract, so the concrete binding marks the dirty flags, while getViewModel reads the field
 * back.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for cell_presence_fob_upsell: the views with ids (the key fob upsell
 * container, its title, text and link), as fields, and the viewModel variable.
 */
public abstract class CellPresenceFobUpsellBinding extends ViewDataBinding {
  @NonNull
  public final ViewGroup advKeyfobContainer;

  @NonNull
  public final TextView advKeyfobLink;

  @NonNull
  public final TextView advKeyfobText;

  @NonNull
  public final TextView advKeyfobTitle;

  /**
   * The Object type accepts any model; Bindable, so BR.viewModel changes reach property listeners.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * The subclass passes the four views in container, link, text, title order, matching the field
   * assignments below.
   */
  protected CellPresenceFobUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup advKeyfobContainer, TextView advKeyfobLink, TextView advKeyfobText, TextView advKeyfobTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advKeyfobContainer = advKeyfobContainer;
    this.advKeyfobLink = advKeyfobLink;
    this.advKeyfobText = advKeyfobText;
    this.advKeyfobTitle = advKeyfobTitle;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellPresenceFobUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the cell is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPresenceFobUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPresenceFobUpsellBinding>inflateInternal(inflater, R.layout.cell_presence_fob_upsell, root, attachToRoot, component);
  }

  @NonNull
  public static CellPresenceFobUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellPresenceFobUpsellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached result, with no parent to resolve the root's layout parameters against.
    return ViewDataBinding.<CellPresenceFobUpsellBinding>inflateInternal(inflater, R.layout.cell_presence_fob_upsell, null, false, component);
  }

  public static CellPresenceFobUpsellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPresenceFobUpsellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (CellPresenceFobUpsellBinding)bind(component, view, R.layout.cell_presence_fob_upsell);
  }
}
