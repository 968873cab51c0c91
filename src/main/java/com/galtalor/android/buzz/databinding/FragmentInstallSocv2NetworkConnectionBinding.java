/*
 * Gives typed access to the layout fragment_install_socv2_network_connection: a fixed reference to
 * its AnimatedHeaderContent child, the bindable Page040_NetworkConnectionViewModel, and static
 * ways to get an instance. The inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads end in ViewDataBinding.bind on a view that already exists.
 * Overloads without a component argument pass DataBindingUtil's default component, and the
 * concrete subclass implements setViewModel to decide how the model reaches the header.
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
import com.galtalor.android.buzz.activity.installation.socv2.pages.Page040_NetworkConnectionViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallSocv2NetworkConnectionBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found in the layout, so it stays the
   * same for the binding's life.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  /**
   * Assigned only through the subclass setViewModel; getViewModel hands it back unchanged and
   * returns null until a model is set.
   */
  @Bindable
  public Page040_NetworkConnectionViewModel mViewModel;

  public FragmentInstallSocv2NetworkConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  public abstract void setViewModel(@Nullable Page040_NetworkConnectionViewModel viewModel);

  @Nullable
  public Page040_NetworkConnectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSocv2NetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocv2NetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2NetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2NetworkConnectionBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_network_connection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocv2NetworkConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocv2NetworkConnectionBinding>inflateInternal(inflater, R.layout.fragment_install_socv2_network_connection, null, false, component);
  }

  public static FragmentInstallSocv2NetworkConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallSocv2NetworkConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is made for the view, and the cast narrows the general
    // ViewDataBinding result to this type.
    return (FragmentInstallSocv2NetworkConnectionBinding)bind(component, view, R.layout.fragment_install_socv2_network_connection);
  }
}
