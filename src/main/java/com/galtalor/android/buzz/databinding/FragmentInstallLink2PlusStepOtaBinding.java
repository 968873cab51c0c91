/*
 * Gives typed access to the OTA step layout: a FlexibleHeader view in a final field, plus a
 * nullable Page060_OTAViewModel variable. The inflate overloads pass
 * R.layout.fragment_install_link_2_plus_step_ota to ViewDataBinding.inflateInternal, and the bind
 * overloads pass it to ViewDataBinding.bind; both results come back as this type. The view model
 * enters only through setViewModel, which the subclass implements; getViewModel returns whatever
 * that call stored.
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
 * What the data binding compiler generates for fragment_install_link_2_plus_step_ota: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallLink2PlusStepOtaBinding extends ViewDataBinding {
  /**
   * Final and set in the constructor from the view the subclass supplies out of its mapped views.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.link2plus.pages.Page060_OTAViewModel mViewModel;

  protected FragmentInstallLink2PlusStepOtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * The subclass raises a dirty flag and requests a rebind here, which is what carries the view
   * model to the header template.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page060_OTAViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.link2plus.pages.Page060_OTAViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(); when attachToRoot is false, root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentInstallLink2PlusStepOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusStepOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepOtaBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_ota, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and no attaching.
   */
  @NonNull
  public static FragmentInstallLink2PlusStepOtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusStepOtaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStepOtaBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step_ota, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout, casting the result to this type.
   */
  public static FragmentInstallLink2PlusStepOtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStepOtaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallLink2PlusStepOtaBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step_ota);
  }
}
