/*
 * Exposes the four views of the fragment_install_outdoor_siren_step0 layout as typed non-null
 * fields, and offers static ways to inflate that layout or wrap a view already inflated from it.
 * The short bind and inflate overloads fetch DataBindingUtil's default component and forward to
 * the overloads that take it as an Object. Those overloads call ViewDataBinding's bind or
 * inflateInternal with this layout's id and cast the result to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallOutdoorSirenStep0Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView sirenInstallCongrats;

  @NonNull
  public final TextView sirenInstallCongratsTxt;

  @NonNull
  public final TextView sirenInstallTxt;

  /**
   * Stores views already found in the inflated tree, and hands _localFieldCount to ViewDataBinding
   * as the number of observed local fields.
   */
  public FragmentInstallOutdoorSirenStep0Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, AppCompatTextView sirenInstallCongrats,
      TextView sirenInstallCongratsTxt, TextView sirenInstallTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.sirenInstallCongrats = sirenInstallCongrats;
    this.sirenInstallCongratsTxt = sirenInstallCongratsTxt;
    this.sirenInstallTxt = sirenInstallTxt;
  }

  /**
   * Wraps a view inflated from this layout elsewhere, using the default component set through
   * DataBindingUtil, which may be null.
   */
  public static FragmentInstallOutdoorSirenStep0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters for the layout's root view.
   */
  @NonNull
  public static FragmentInstallOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInstallOutdoorSirenStep0Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallOutdoorSirenStep0Binding)bind(component, view, R.layout.fragment_install_outdoor_siren_step0);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstallOutdoorSirenStep0Binding)inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step0, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static FragmentInstallOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenStep0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInstallOutdoorSirenStep0Binding)inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step0, null, false, component);
  }
}
