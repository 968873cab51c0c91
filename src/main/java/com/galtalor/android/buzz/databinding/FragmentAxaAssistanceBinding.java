/*
 * Declares the binding type for a layout with two TextViews and one ImageView, kept in final
 * fields set by the constructor. Static methods inflate that layout or bind a view already
 * inflated from it. No bound variables are declared, so the type only offers these view
 * references.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentAxaAssistanceBinding extends ViewDataBinding {
    @NonNull
    public final TextView axaPhoneDisplayed;
    @NonNull
    public final ImageView axaPhoneIcon;
    @NonNull
    public final TextView textView;

  /**
   * A subclass must pass the views in parameter order: the first TextView, then the ImageView,
   * then the second TextView.
   */
  public FragmentAxaAssistanceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView axaPhoneDisplayed, ImageView axaPhoneIcon, TextView textView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.axaPhoneDisplayed = axaPhoneDisplayed;
      this.axaPhoneIcon = axaPhoneIcon;
      this.textView = textView;
  }

  @NonNull
  public static FragmentAxaAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAxaAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root only supplies layout
    // parameters.
    return (FragmentAxaAssistanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_axa_assistance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAxaAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAxaAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (FragmentAxaAssistanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_axa_assistance, null, false, component);
  }

  public static FragmentAxaAssistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAxaAssistanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (FragmentAxaAssistanceBinding)bind(component, view, R.layout.fragment_axa_assistance);
  }
}
