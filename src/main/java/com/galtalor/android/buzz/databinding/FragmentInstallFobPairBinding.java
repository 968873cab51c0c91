/*
 * Gives typed access to the fragment_install_fob_pair layout, whose single view field is a
 * ContentButtons template, and carries a bindable Page030_PairViewModel. The view model lives in
 * mViewModel, which getViewModel returns as is. setViewModel is left to the subclass, so that
 * assigning a model also schedules a rebind. The static inflate and bind overloads without a
 * component add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding.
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
import com.galtalor.android.buzz.activity.installation.fobv2.pages.Page030_PairViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallFobPairBinding extends ViewDataBinding {
  @NonNull
  public final ContentButtons flexibleHeaderTemplate;

  /**
   * The view model is written by the subclass's setViewModel, and it may be null when none has
   * been set.
   */
  @Bindable
  public Page030_PairViewModel mViewModel;

  public FragmentInstallFobPairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * The implementation marks the view model dirty and requests a rebind, so views follow the new
   * model.
   */
  public abstract void setViewModel(@Nullable Page030_PairViewModel viewModel);

  @Nullable
  public Page030_PairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallFobPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallFobPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A subclass instance is returned, and its constructor fills flexibleHeaderTemplate.
    return ViewDataBinding.<FragmentInstallFobPairBinding>inflateInternal(inflater, R.layout.fragment_install_fob_pair, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallFobPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallFobPairBinding>inflateInternal(inflater, R.layout.fragment_install_fob_pair, null, false, component);
  }

  public static FragmentInstallFobPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallFobPairBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of the static ViewDataBinding.bind to this class.
    return (FragmentInstallFobPairBinding)bind(component, view, R.layout.fragment_install_fob_pair);
  }
}
