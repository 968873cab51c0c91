/*
 * Declares the binding type for a layout holding one AppCompatButton and three TextViews, kept in
 * final fields, together with static methods that inflate the layout or bind a view already
 * inflated from it. No bound variables are declared, so the type only gives access to these views.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentAlexaSetupBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAlexa;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;

  /**
   * Each field is assigned once here, in the order btnAlexa, text1, text2, text3, and a subclass
   * must pass its views in that order.
   */
  public FragmentAlexaSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton btnAlexa, TextView text1, TextView text2, TextView text3
  ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.btnAlexa = btnAlexa;
      this.text1 = text1;
      this.text2 = text2;
      this.text3 = text3;
  }

  @NonNull
  public static FragmentAlexaSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlexaSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // tree.
    return (FragmentAlexaSetupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alexa_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlexaSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlexaSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not yet in any container.
    return (FragmentAlexaSetupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alexa_setup, null, false, component);
  }

  public static FragmentAlexaSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlexaSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (FragmentAlexaSetupBinding)bind(component, view, R.layout.fragment_alexa_setup);
  }
}
