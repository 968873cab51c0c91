/*
 * Declares the typed binding for the header control card list layout. It exposes the
 * HeaderControlCard view and a bindable view model. Static factories inflate
 * R.layout.recyclerview_header_control_card or wrap a view that is already inflated. The overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated ones,
 * which call ViewDataBinding's inflateInternal or bind with the layout id. The abstract
 * setViewModel lets the subclass decide how the model reaches the card.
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
import com.lorvivik.protect.components.card.headercontrol.HeaderControlCard;
import com.lorvivik.protect.components.card.headercontrol.HeaderControlCardViewModel;

public abstract class RecyclerviewHeaderControlCardBinding extends ViewDataBinding {
  /**
   * Holds the HeaderControlCard from the layout. It is fixed for the life of the binding.
   */
  @NonNull
  public final HeaderControlCard headerControlCard;

  /**
   * Holds the last model passed to setViewModel, and stays null until one is set.
   */
  @Bindable
  public HeaderControlCardViewModel mViewModel;

  public RecyclerviewHeaderControlCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderControlCard headerControlCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerControlCard = headerControlCard;
  }

  /**
   * Implementations store the model, which may be null, and decide how and when the card receives
   * it.
   */
  public abstract void setViewModel(@Nullable HeaderControlCardViewModel viewModel);

  @Nullable
  public HeaderControlCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewHeaderControlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewHeaderControlCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewHeaderControlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewHeaderControlCardBinding>inflateInternal(inflater, R.layout.recyclerview_header_control_card, null, false, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewHeaderControlCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewHeaderControlCardBinding>inflateInternal(inflater, R.layout.recyclerview_header_control_card, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from R.layout.recyclerview_header_control_card instead of
   * inflating a new one.
   */
  public static RecyclerviewHeaderControlCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewHeaderControlCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerviewHeaderControlCardBinding)bind(component, view, R.layout.recyclerview_header_control_card);
  }
}
