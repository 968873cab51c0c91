/*
 * Declares the binding type for the keyfob user row layout. It holds the two separator views and
 * the name text view as public final fields. Its static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id
 * recyclerview_keyfob_user_item. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.galtalor.android.buzz.common.widget.SeparatorView;

public abstract class RecyclerviewKeyfobUserItemBinding extends ViewDataBinding {
  @NonNull
  public final SeparatorView bigSeparator;

  @NonNull
  public final SeparatorView smallSeparator;

  @NonNull
  public final TextView textName;

  public RecyclerviewKeyfobUserItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeparatorView bigSeparator, SeparatorView smallSeparator,
      TextView textName) {
    // _localFieldCount is how many observable slots the subclass may register. The three views are
    // stored as given, and are filled in by the subclass from its mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.bigSeparator = bigSeparator;
    this.smallSeparator = smallSeparator;
    this.textName = textName;
  }

  @NonNull
  public static RecyclerviewKeyfobUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewKeyfobUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewKeyfobUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated row is added to root. With it false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<RecyclerviewKeyfobUserItemBinding>inflateInternal(inflater, R.layout.recyclerview_keyfob_user_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewKeyfobUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the row gets no parent layout parameters until
    // a container adds it.
    return ViewDataBinding.<RecyclerviewKeyfobUserItemBinding>inflateInternal(inflater, R.layout.recyclerview_keyfob_user_item, null, false, bindingComponent);
  }

  public static RecyclerviewKeyfobUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewKeyfobUserItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the binding lookup which binding class to build for, or fetch from, the
    // given view.
    return (RecyclerviewKeyfobUserItemBinding)bind(bindingComponent, view, R.layout.recyclerview_keyfob_user_item);
  }
}
