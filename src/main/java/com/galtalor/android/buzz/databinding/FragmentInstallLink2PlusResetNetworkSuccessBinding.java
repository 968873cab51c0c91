/*
 * Declares the binding for the reset-network success layout, which pairs one
 * animated-header-content child view with the page view model behind it. The inflate overloads
 * create a fresh view tree from that layout, while bind wraps a tree that already exists. Each
 * overload without a component falls back to DataBindingUtil's default one before reaching the
 * ViewDataBinding helpers. setViewModel is left to the concrete subclass, which also stores into
 * the field that getViewModel reads.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page202_ResetNetworkSuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallLink2PlusResetNetworkSuccessBinding extends ViewDataBinding {
  /**
   * Child view handed in by the subclass constructor from the mapped view tree; final.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Stays null until the subclass setter runs; getViewModel returns it as is.
   */
  @Bindable
  public Page202_ResetNetworkSuccessViewModel mViewModel;

  public FragmentInstallLink2PlusResetNetworkSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page202_ResetNetworkSuccessViewModel viewModel);

  @Nullable
  public Page202_ResetNetworkSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusResetNetworkSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusResetNetworkSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without any parent, so the result carries no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusResetNetworkSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusResetNetworkSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_reset_network_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusResetNetworkSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusResetNetworkSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_reset_network_success, null, false, component);
  }

  public static FragmentInstallLink2PlusResetNetworkSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusResetNetworkSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for the view; the layout id tells the helper which
    // binding type to build.
    return (FragmentInstallLink2PlusResetNetworkSuccessBinding)bind(component, view, R.layout.fragment_install_link_2_plus_reset_network_success);
  }
}
