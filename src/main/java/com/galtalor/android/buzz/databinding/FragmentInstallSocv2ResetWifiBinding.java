/*
 * Gives typed access to the layout fragment_install_socv2_reset_wifi, carrying its
 * IllustrationContent child and the bindable Page120_ResetWifiViewModel. New instances come from
 * two kinds of overload. The inflate overloads pass that layout id to
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from the
 * layout. Overloads that take no component pass DataBindingUtil's default one, and the concrete
 * subclass provides setViewModel.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page120_ResetWifiViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallSocv2ResetWifiBinding extends ViewDataBinding {
  /**
   * The illustration template the subclass located in the layout; it is final, so it is fixed for
   * the binding's life.
   */
  @NonNull
  public final IllustrationContent illustrationContentTemplate;

  /**
   * Only the subclass setViewModel writes this; getViewModel returns it, and it is null until a
   * model is set.
   */
  @Bindable
  public Page120_ResetWifiViewModel mViewModel;

  public FragmentInstallSocv2ResetWifiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent illustrationContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentTemplate = illustrationContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page120_ResetWifiViewModel viewModel);

  @Nullable
  public Page120_ResetWifiViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2ResetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then continues in the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2ResetWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2ResetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2ResetWifiBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_reset_wifi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2ResetWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must place
    // into its own container.
    return ViewDataBinding.<FragmentInstallSocv2ResetWifiBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_reset_wifi, null, false, component);
  }

  public static FragmentInstallSocv2ResetWifiBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2ResetWifiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallSocv2ResetWifiBinding)bind(component, view, R.layout.fragment_install_socv2_reset_wifi);
  }
}
