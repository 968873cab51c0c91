/*
 * Declares the binding for the list layout of this installation step, which holds one JalsaDex
 * child view and the list page view model. Static inflate overloads build that layout, bind wraps
 * an existing view inflated from it, and overloads without a component pass DataBindingUtil's
 * default component. The concrete subclass implements setViewModel and the rebinding that hands
 * data to the JalsaDex view.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page020_Link2PlusListViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

public abstract class FragmentInstallLink2PlusStep26Link2PlusListBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view tree by the subclass; being final, every later rebind acts on
   * this same view.
   */
  @NonNull
  public final JalsaDex jalsaDex;

  /**
   * Last value given to setViewModel, null before the first call; bindable so its replacement can
   * be announced to observers.
   */
  @Bindable
  public Page020_Link2PlusListViewModel mViewModel;

  public FragmentInstallLink2PlusStep26Link2PlusListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JalsaDex jalsaDex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jalsaDex = jalsaDex;
  }

  public abstract void setViewModel(@Nullable Page020_Link2PlusListViewModel viewModel);

  @Nullable
  public Page020_Link2PlusListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2PlusStep26Link2PlusListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root right away; either way root,
    // if present, shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallLink2PlusStep26Link2PlusListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusStep26Link2PlusListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStep26Link2PlusListBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step26_link_2_plus_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2PlusStep26Link2PlusListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2PlusStep26Link2PlusListBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_plus_step26_link_2_plus_list, null, false, component);
  }

  public static FragmentInstallLink2PlusStep26Link2PlusListBinding bind(@NonNull View view) {
    // Uses the default component; the layout id passed along selects this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2PlusStep26Link2PlusListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallLink2PlusStep26Link2PlusListBinding)bind(component, view, R.layout.fragment_install_link_2_plus_step26_link_2_plus_list);
  }
}
