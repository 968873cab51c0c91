/*
 * Abstract binding for the header image row: it holds the HeaderImageViewModel variable and offers
 * static factories. Each overload without a component passes DataBindingUtil's default component
 * on to a deprecated overload. Those overloads inflate R.layout.recyclerview_header_image through
 * ViewDataBinding.inflateInternal, or bind an existing view. The concrete subclass implements
 * setViewModel and the rebinding.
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
 * What the data binding compiler generates for recyclerview_header_image: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class RecyclerviewHeaderImageBinding extends ViewDataBinding {
  @Bindable
  protected com.lorvivik.protect.components.cell.recyclerviewadapter.HeaderImageViewModel mViewModel;

  protected RecyclerviewHeaderImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value, marks it dirty and asks for a rebind. Null is accepted and
   * leaves the image unset.
   */
  public abstract void setViewModel(@Nullable com.lorvivik.protect.components.cell.recyclerviewadapter.HeaderImageViewModel viewModel);

  @Nullable
  public com.lorvivik.protect.components.cell.recyclerviewadapter.HeaderImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewHeaderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Hands over the default component, so that both overloads end in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewHeaderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewHeaderImageBinding>inflateInternal(inflater, R.layout.recyclerview_header_image, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerviewHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewHeaderImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached, ready for a caller
    // such as a RecyclerView to attach it.
    return ViewDataBinding.<RecyclerviewHeaderImageBinding>inflateInternal(inflater, R.layout.recyclerview_header_image, null, false, component);
  }

  public static RecyclerviewHeaderImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewHeaderImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding to create for the view. The
    // general result is then cast to this type.
    return (RecyclerviewHeaderImageBinding)bind(component, view, R.layout.recyclerview_header_image);
  }
}
