/*
 * Holds the views of the fragment_install_advice_furniture layout: a ScrollView, a next button,
 * seven images and two texts. It also offers static entry points that either inflate that layout
 * or bind a view already inflated from it. The constructor only stores views that a concrete
 * subclass has located. Each overload without a component argument supplies DataBindingUtil's
 * default component and forwards to the deprecated overload that takes one. Those deprecated
 * overloads hand the layout id to the base class and cast the result to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallAdviceFurnitureBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView adviceContent;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final ImageView pic3;

  @NonNull
  public final ImageView pic4;

  @NonNull
  public final ImageView pic5;

  @NonNull
  public final ImageView pic6;

  @NonNull
  public final ImageView pic7;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public FragmentInstallAdviceFurnitureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView adviceContent, AppCompatButton btnNext, ImageView pic1,
      ImageView pic2, ImageView pic3, ImageView pic4, ImageView pic5, ImageView pic6,
      ImageView pic7, TextView text1, TextView text2) {
    // _localFieldCount is passed through as the number of observable slots the concrete binding
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContent = adviceContent;
    this.btnNext = btnNext;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.pic5 = pic5;
    this.pic6 = pic6;
    this.pic7 = pic7;
    this.text1 = text1;
    this.text2 = text2;
  }

  public static FragmentInstallAdviceFurnitureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallAdviceFurnitureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind attaches to an existing hierarchy from this layout, while inflate creates a new one.
    return (FragmentInstallAdviceFurnitureBinding)bind(component, view, R.layout.fragment_install_advice_furniture);
  }

  @NonNull
  public static FragmentInstallAdviceFurnitureBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so it ends up inflating detached: root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallAdviceFurnitureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAdviceFurnitureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInstallAdviceFurnitureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_advice_furniture, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAdviceFurnitureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root. With false, root only supplies
    // layout parameters.
    return (FragmentInstallAdviceFurnitureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_advice_furniture, root, attachToRoot, component);
  }
}
