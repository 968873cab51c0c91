/*
 * Declares the binding for the fragment_test_pir_err_timeout layout. It holds the help, retry and
 * see-advices buttons, a title, and a @Bindable view model that a subclass stores through
 * setViewModel. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * bind for that layout id. When no component is given, they use the default DataBindingComponent.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.pir.pages.PageErrorTestTimeoutViewModel;

public abstract class FragmentTestPirErrTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnHelp;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final AppCompatButton btnSeeAdvices;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Returned as is by getViewModel; the abstract setViewModel is what writes it.
   */
  @Bindable
  public PageErrorTestTimeoutViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed on to
   * ViewDataBinding.
   */
  public FragmentTestPirErrTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnHelp, AppCompatButton btnRetry, AppCompatButton btnSeeAdvices,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelp = btnHelp;
    this.btnRetry = btnRetry;
    this.btnSeeAdvices = btnSeeAdvices;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PageErrorTestTimeoutViewModel viewModel);

  @Nullable
  public PageErrorTestTimeoutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses no parent view, so the result is not attached to anything.
   */
  @NonNull
  public static FragmentTestPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. root may be null.
   */
  @NonNull
  public static FragmentTestPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTestPirErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_test_pir_err_timeout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTestPirErrTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTestPirErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_test_pir_err_timeout, null, false, component);
  }

  /**
   * Expects a view that was inflated from fragment_test_pir_err_timeout.
   */
  public static FragmentTestPirErrTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestPirErrTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTestPirErrTimeoutBinding)bind(component, view, R.layout.fragment_test_pir_err_timeout);
  }
}
