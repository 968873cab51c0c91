/*
 * Gives typed access to the two views of the spinner_item_editmode layout, a TintableImageView
 * arrow and a TextView label, and supplies the static entry points that create or attach the
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads end in ViewDataBinding.bind, so the data binding library picks the concrete
 * object returned. Overloads without a component argument fill it in with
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
import com.lorvivik.protect.components.common.TintableImageView;

public abstract class SpinnerItemEditmodeBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView spinnerArrow;

  @NonNull
  public final TextView spinnerText;

  /**
   * Subclasses pass in views they have already found in the inflated layout; the fields are final,
   * so the same views stay bound for the life of this object.
   */
  public SpinnerItemEditmodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView spinnerArrow, TextView spinnerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerArrow = spinnerArrow;
    this.spinnerText = spinnerText;
  }

  @NonNull
  public static SpinnerItemEditmodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpinnerItemEditmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerItemEditmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.spinner_item_editmode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpinnerItemEditmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.spinner_item_editmode, null, false, component);
  }

  public static SpinnerItemEditmodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerItemEditmodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, which is why the result
    // can be cast to this type.
    return (SpinnerItemEditmodeBinding)bind(component, view, R.layout.spinner_item_editmode);
  }
}
