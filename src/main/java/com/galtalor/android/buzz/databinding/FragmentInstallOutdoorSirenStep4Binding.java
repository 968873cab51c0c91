/*
 * Exposes the later and now buttons and a text view of fragment_install_outdoor_siren_step4, plus
 * a bindable Page050_SuccessViewModel, and offers static factories that inflate the layout or bind
 * an existing view from it. The overloads without a component forward DataBindingUtil's default
 * component to the Object-taking overloads. Those call ViewDataBinding's bind or inflateInternal
 * with this layout's id and cast the result. The view model is read through getViewModel and set
 * through the abstract setViewModel.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page050_SuccessViewModel;

public abstract class FragmentInstallOutdoorSirenStep4Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnNow;

  @NonNull
  public final TextView sirenCloseTxt;

  @Bindable
  public Page050_SuccessViewModel mViewModel;

  /**
   * Only views are passed in, so the view model stays null until setViewModel is called.
   */
  public FragmentInstallOutdoorSirenStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnLater, AppCompatButton btnNow,
      TextView sirenCloseTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnNow = btnNow;
    this.sirenCloseTxt = sirenCloseTxt;
  }

  public static FragmentInstallOutdoorSirenStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorSirenStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Page050_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and when the views
   * are refreshed from it.
   */
  public abstract void setViewModel(@Nullable Page050_SuccessViewModel viewModel);

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentInstallOutdoorSirenStep4Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallOutdoorSirenStep4Binding)bind(component, view, R.layout.fragment_install_outdoor_siren_step4);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstallOutdoorSirenStep4Binding)inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step4, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller must add the returned view to a container.
   */
  @NonNull
  public static FragmentInstallOutdoorSirenStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorSirenStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentInstallOutdoorSirenStep4Binding)inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_step4, null, false, component);
  }
}
