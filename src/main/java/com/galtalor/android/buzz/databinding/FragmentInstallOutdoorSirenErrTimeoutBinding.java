/*
 * Declares the typed binding for the outdoor-siren timeout layout. It exposes the two
 * AppCompatButtons by field, holds the view-model field a subclass binds from, and offers static
 * factories. The two-argument and one-argument shortcuts fill in DataBindingUtil's default
 * component. Every route ends in inflateInternal or bind with
 * R.layout.fragment_install_outdoor_siren_err_timeout.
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
 * What the data binding compiler generates for fragment_install_outdoor_siren_err_timeout: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallOutdoorSirenErrTimeoutBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass found for R.id.btn_faq; final, so it is never swapped.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnFaq;

  /**
   * Likewise set from the view found for R.id.btn_retry.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRetry;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_TimeoutViewModel mViewModel;

  /**
   * Buttons arrive in the order btnFaq then btnRetry, and the subclass must pass them that way
   * round.
   */
  protected FragmentInstallOutdoorSirenErrTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnFaq,
      androidx.appcompat.widget.AppCompatButton btnRetry) {
    // _localFieldCount sizes the base class's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFaq = btnFaq;
    this.btnRetry = btnRetry;
  }

  /**
   * An implementation records the value and queues a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_TimeoutViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none was given.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_TimeoutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorSirenErrTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorSirenErrTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the new view out of root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentInstallOutdoorSirenErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_err_timeout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallOutdoorSirenErrTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorSirenErrTimeoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentInstallOutdoorSirenErrTimeoutBinding>inflateInternal(inflater, R.layout.fragment_install_outdoor_siren_err_timeout, null, false, component);
  }

  public static FragmentInstallOutdoorSirenErrTimeoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorSirenErrTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by layout id; the cast holds for views inflated from this layout.
    return (FragmentInstallOutdoorSirenErrTimeoutBinding)bind(component, view, R.layout.fragment_install_outdoor_siren_err_timeout);
  }
}
