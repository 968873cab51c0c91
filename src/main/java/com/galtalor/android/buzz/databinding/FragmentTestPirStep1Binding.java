/*
 * Declares the binding for the fragment_test_pir_step1 layout: five views captured by a subclass
 * constructor, with no view model or bindable variable. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with that layout id. bind returns the binding for a view from
 * the same layout. Both use the default DataBindingComponent when none is passed.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentTestPirStep1Binding extends ViewDataBinding {
  @NonNull
  public final TextView btnLater;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ProgressWheel btnNextLoader;

  @NonNull
  public final TextView fobInstallTxt;

  @NonNull
  public final ImageView imgInstallFob;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate. The views arrive
   * already located by the subclass.
   */
  public FragmentTestPirStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLater, AppCompatButton btnNext, ProgressWheel btnNextLoader,
      TextView fobInstallTxt, ImageView imgInstallFob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnNext = btnNext;
    this.btnNextLoader = btnNextLoader;
    this.fobInstallTxt = fobInstallTxt;
    this.imgInstallFob = imgInstallFob;
  }

  /**
   * Uses no parent view, so the inflated layout is not attached anywhere.
   */
  @NonNull
  public static FragmentTestPirStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root, which may be null.
   */
  @NonNull
  public static FragmentTestPirStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestPirStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestPirStep1Binding>inflateInternal(inflater, R.layout.fragment_test_pir_step1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTestPirStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestPirStep1Binding>inflateInternal(inflater, R.layout.fragment_test_pir_step1, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_test_pir_step1.
   */
  public static FragmentTestPirStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestPirStep1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestPirStep1Binding)bind(component, view, R.layout.fragment_test_pir_step1);
  }
}
