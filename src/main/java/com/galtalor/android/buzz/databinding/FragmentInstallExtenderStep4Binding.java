/*
 * Gives typed access to the two buttons of fragment_install_extender_step4 and holds a viewModel
 * typed as Object. Callers get an instance in one of two ways: by inflating the layout through an
 * inflate overload, or by attaching to an already inflated root with bind. The overloads without a
 * component argument pass DataBindingUtil's default component on to the four-argument or
 * component-taking versions. The concrete subclass supplies setViewModel, which stores the value
 * in mViewModel and schedules a rebind.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

/**
 * What the data binding compiler generates for fragment_install_extender_step4: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallExtenderStep4Binding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same button for the whole life
   * of the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnEnd;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTest;

  /**
   * Typed as Object, so any value, null included, can be stored; getViewModel hands back exactly
   * what was last stored.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * 0.
   */
  protected FragmentInstallExtenderStep4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnEnd,
      androidx.appcompat.widget.AppCompatButton btnTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnd = btnEnd;
    this.btnTest = btnTest;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallExtenderStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallExtenderStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view; only when attachToRoot is true is the
    // view also added to root.
    return ViewDataBinding.<FragmentInstallExtenderStep4Binding>inflateInternal(inflater, R.layout.fragment_install_extender_step4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallExtenderStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallExtenderStep4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentInstallExtenderStep4Binding>inflateInternal(inflater, R.layout.fragment_install_extender_step4, null, false, component);
  }

  public static FragmentInstallExtenderStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallExtenderStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_install_extender_step4, since the lookup
    // is keyed by that layout id.
    return (FragmentInstallExtenderStep4Binding)bind(component, view, R.layout.fragment_install_extender_step4);
  }
}
