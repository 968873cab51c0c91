/*
 * Gives a typed binding for the fragment_install_socv2_test layout: the ContentButtons view found
 * in it, a Page082_TestDetectionViewModel slot set by a subclass, and static inflate and bind
 * factories. Each overload without a component supplies DataBindingUtil's default component. It
 * then calls ViewDataBinding.inflateInternal or bind with this layout's id and returns the
 * concrete binding cast to this type.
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
 * What the data binding compiler generates for fragment_install_socv2_test: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallSocv2TestBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass mapped, and final after that.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate;

  /**
   * Meant to be written through the subclass setViewModel, which also marks the binding dirty and
   * requests a rebind.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.socv2.pages.Page082_TestDetectionViewModel mViewModel;

  protected FragmentInstallSocv2TestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons contentButtonsTemplate) {
    // _localFieldCount is the number of observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.socv2.pages.Page082_TestDetectionViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.socv2.pages.Page082_TestDetectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<FragmentInstallSocv2TestBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallSocv2TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentInstallSocv2TestBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_test, null, false, component);
  }

  public static FragmentInstallSocv2TestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2TestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that is the root of this layout.
    return (FragmentInstallSocv2TestBinding)bind(component, view, R.layout.fragment_install_socv2_test);
  }
}
