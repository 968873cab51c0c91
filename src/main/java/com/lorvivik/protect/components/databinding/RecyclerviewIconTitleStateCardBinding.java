/*
 * Gives typed access to the recyclerview_icon_title_state_card layout: an IconTitleStateCard root
 * view and a nullable IconTitleStateCardViewModel. A binding is made by inflate, which creates the
 * view, or by bind, which wraps a view already inflated. Overloads without a component use
 * DataBindingUtil's default and forward to those with one.
 * RecyclerviewIconTitleStateCardBindingImpl implements setViewModel, which stores the model that
 * getViewModel returns.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

/**
 * What the data binding compiler generates for recyclerview_icon_title_state_card: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewIconTitleStateCardBinding extends ViewDataBinding {
  /**
   * The layout's root view, set once at construction; it is given the bound model.
   */
  @NonNull
  public final com.lorvivik.protect.components.card.icontitle.IconTitleStateCard iconTitleStateCard;

  /**
   * Null until setViewModel stores a model; getViewModel hands back this field.
   */
  @Bindable
  protected com.lorvivik.protect.components.card.icontitle.IconTitleStateCardViewModel mViewModel;

  /**
   * ViewDataBinding gets the component, root and observed-field count; the state card view is kept
   * here.
   */
  protected RecyclerviewIconTitleStateCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.components.card.icontitle.IconTitleStateCard iconTitleStateCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconTitleStateCard = iconTitleStateCard;
  }

  public abstract void setViewModel(@Nullable com.lorvivik.protect.components.card.icontitle.IconTitleStateCardViewModel viewModel);

  @Nullable
  public com.lorvivik.protect.components.card.icontitle.IconTitleStateCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewIconTitleStateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewIconTitleStateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true, and returns the new view's
    // binding.
    return ViewDataBinding.<RecyclerviewIconTitleStateCardBinding>inflateInternal(inflater, R.layout.recyclerview_icon_title_state_card, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewIconTitleStateCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewIconTitleStateCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Given no parent, the returned root stays detached until the caller adds it.
    return ViewDataBinding.<RecyclerviewIconTitleStateCardBinding>inflateInternal(inflater, R.layout.recyclerview_icon_title_state_card, null, false, component);
  }

  public static RecyclerviewIconTitleStateCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewIconTitleStateCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding from this layout's id; the cast holds since the id maps to this binding
    // type.
    return (RecyclerviewIconTitleStateCardBinding)bind(component, view, R.layout.recyclerview_icon_title_state_card);
  }
}
