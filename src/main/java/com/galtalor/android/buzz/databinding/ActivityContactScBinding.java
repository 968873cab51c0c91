/*
 * Holds the contact button of the contact layout and builds bindings for it, either by inflating
 * the layout resource or by wrapping a view that is already inflated. The overloads without a
 * component argument look up the default component from DataBindingUtil and pass it to the
 * overloads that do the work. This binding has no variable fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ActivityContactScBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContact;

  /**
   * _localFieldCount tells the parent how many observables the subclass will track.
   */
  public ActivityContactScBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
  }

  @NonNull
  public static ActivityContactScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used only for layout params unless attachToRoot is true.
    return ActivityContactScBinding.<ActivityContactScBinding>inflateInternal(inflater, R.layout.activity_contact_sc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContactScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ActivityContactScBinding.<ActivityContactScBinding>inflateInternal(inflater, R.layout.activity_contact_sc, null, false, component);
  }

  public static ActivityContactScBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactScBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the parent returns for this view and layout id.
    return (ActivityContactScBinding)bind(component, view, R.layout.activity_contact_sc);
  }
}
