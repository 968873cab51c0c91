/*
 * Gives typed access to the fragment_install_socv2_list layout. It holds the layout's JalsaDex
 * view and a bindable mViewModel slot. Every static inflate and bind overload ends up in
 * ViewDataBinding with this one layout id. A subclass supplies setViewModel, which turns an
 * assignment into a rebind; getViewModel only reads the field back.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page021_SocListViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

/**
 * Binds the fragment_install_socv2_list layout. It holds the JalsaDex view and the
 * Page021_SocListViewModel that feeds it.
 */
public abstract class FragmentInstallSocv2ListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the inflated layout and never reassigned, since it is final.
   */
  @NonNull
  public final JalsaDex jalsaDex;

  /**
   * Only the subclass's setViewModel writes this. The Bindable mark ties it to BR.viewModel, so
   * observers notified of that id can re-read it.
   */
  @Bindable
  public Page021_SocListViewModel mViewModel;

  public FragmentInstallSocv2ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JalsaDex jalsaDex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jalsaDex = jalsaDex;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind; this base class
   * only declares the field.
   */
  public abstract void setViewModel(@Nullable Page021_SocListViewModel viewModel);

  @Nullable
  public Page021_SocListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocv2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and hands back the binding that DataBindingUtil maps to
    // this layout id. When attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<FragmentInstallSocv2ListBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSocv2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentInstallSocv2ListBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_list, null, false, component);
  }

  public static FragmentInstallSocv2ListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2ListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_install_socv2_list.
    return (FragmentInstallSocv2ListBinding)bind(component, view, R.layout.fragment_install_socv2_list);
  }
}
