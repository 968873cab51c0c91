/*
 * Exposes the next button and text view of fragment_install_outdoor_siren_step3 as typed non-null
 * fields, with static factories that inflate the layout or bind a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the Object-taking
 * overloads. Those call ViewDataBinding's bind or inflateInternal with this layout's id and cast
 * to this type.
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

public abstract class FragmentInstallOutdoorSirenStep3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextView sirenCloseTxt;

  /**
   * Holds the two views found in the tree and hands _localFieldCount to ViewDataBinding unchanged.
   */
  public FragmentInstallOutdoorSirenStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, TextView sirenCloseTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.sirenCloseTxt = sirenCloseTxt;
  }

  /**
   * The view must come from this layout, and a null default component is passed on as it is.
   */
  public static FragmentInstallOutdoorSirenStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the tree is added to root; with false, root, if any, is used only for
   * layout parameters.
   */
  @NonNull
  public static FragmentInstallOutdoorSirenStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInstallOutdoorSirenStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class that matches this layout.
    return (FragmentInstallOutdoorSirenStep3Binding)bind(component, view, R.layout.fragment_install_outdoor_siren_step3);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstallOutdoorSirenStep3Binding)inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step3, root, attachToRoot, component);
  }

  /**
   * Same as a null root with no attach, so the returned tree is detached.
   */
  @NonNull
  public static FragmentInstallOutdoorSirenStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInstallOutdoorSirenStep3Binding)inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step3, null, false, component);
  }
}
