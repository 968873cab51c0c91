/*
 * Declares the typed binding for the pair-success layout. It holds a FlexibleHeader view, exposed
 * as animatedHeaderContentTemplate, and a bindable pair-success view model, with setViewModel left
 * abstract for the implementation class. Static factories inflate
 * R.layout.fragment_install_outdoorsirenv2_pair_success or bind an existing view. The
 * non-deprecated overloads only add DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or bind.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page050_PairSuccessViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallOutdoorsirenv2PairSuccessBinding extends ViewDataBinding {
  /**
   * Set once from the view the subclass located, and final afterwards.
   */
  @NonNull
  public final FlexibleHeader animatedHeaderContentTemplate;

  @Bindable
  public Page050_PairSuccessViewModel mViewModel;

  public FragmentInstallOutdoorsirenv2PairSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  /**
   * The implementation stores the model, sets its dirty bit and schedules executeBindings.
   */
  public abstract void setViewModel(@Nullable Page050_PairSuccessViewModel viewModel);

  @Nullable
  public Page050_PairSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2PairSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2PairSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PairSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated hierarchy to
    // root.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PairSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_pair_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PairSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attachment, the layout's root parameters are not resolved against
    // a container.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PairSuccessBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_pair_success, null, false, component);
  }

  public static FragmentInstallOutdoorsirenv2PairSuccessBinding bind(@NonNull View view) {
    // Binds a view that was inflated from this layout elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2PairSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class; the result is cast to this abstract type.
    return (FragmentInstallOutdoorsirenv2PairSuccessBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_pair_success);
  }
}
