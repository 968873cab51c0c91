/*
 * Gives typed access to the two views of the basic cart item layout, recyclerview_basic_item: a
 * price TextView and a title AppCompatTextView, plus one bindable ServiceBasicCartBlockModel.
 * Views are created through the static inflate methods or wrapped with bind. ViewDataBinding
 * returns the concrete binding for the layout. setViewModel is abstract, so storing the model and
 * updating the two views is left to that concrete binding.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.ServiceBasicCartBlockModel;

public abstract class RecyclerviewBasicItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  public ServiceBasicCartBlockModel mViewModel;

  public RecyclerviewBasicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView price, AppCompatTextView title) {
    // _localFieldCount is how many observables the concrete binding registers with the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.price = price;
    this.title = title;
  }

  /**
   * Null is allowed for the model.
   */
  public abstract void setViewModel(@Nullable ServiceBasicCartBlockModel viewModel);

  @Nullable
  public ServiceBasicCartBlockModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root now. Pass false when a RecyclerView
    // adapter will attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewBasicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload lets the caller supply the component; the other overloads pass
    // DataBindingUtil's default.
    return ViewDataBinding.<RecyclerviewBasicItemBinding>inflateInternal(inflater, R.layout.recyclerview_basic_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewBasicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout attributes are not applied.
    return ViewDataBinding.<RecyclerviewBasicItemBinding>inflateInternal(inflater, R.layout.recyclerview_basic_item, null, false, component);
  }

  public static RecyclerviewBasicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewBasicItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under layout recyclerview_basic_item to this type.
    return (RecyclerviewBasicItemBinding)bind(component, view, R.layout.recyclerview_basic_item);
  }
}
