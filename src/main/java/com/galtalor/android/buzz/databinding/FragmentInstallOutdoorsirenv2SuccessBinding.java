/*
 * Declares the typed binding for the success layout. It holds an AnimatedHeaderContent view and a
 * bindable success view model, with setViewModel left to an implementation class. Static factories
 * either inflate R.layout.fragment_install_outdoorsirenv2_success or bind a view already built
 * from it. The overloads that take no component add DataBindingUtil's default component and
 * forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page100_SuccessViewModel;
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContent;

public abstract class FragmentInstallOutdoorsirenv2SuccessBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found, and final afterwards.
   */
  @NonNull
  public final AnimatedHeaderContent animatedHeaderContentTemplate;

  @Bindable
  public Page100_SuccessViewModel mViewModel;

  public FragmentInstallOutdoorsirenv2SuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimatedHeaderContent animatedHeaderContentTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHeaderContentTemplate = animatedHeaderContentTemplate;
  }

  /**
   * The implementation stores the model and schedules a binding pass that pushes it to the view.
   */
  public abstract void setViewModel(@Nullable Page100_SuccessViewModel viewModel);

  @Nullable
  public Page100_SuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2SuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated views to root.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2SuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment leaves the layout's root parameters unresolved against any
    // container.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2SuccessBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_success, null, false, component);
  }

  public static FragmentInstallOutdoorsirenv2SuccessBinding bind(@NonNull View view) {
    // Binds a view that already shows this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2SuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this abstract type.
    return (FragmentInstallOutdoorsirenv2SuccessBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_success);
  }
}
