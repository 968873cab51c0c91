/*
 * Declares the typed binding for fragment_install_outdoorsirenv2_install_test_fail. It holds the
 * Page130_InstallTestFailViewModel variable and offers static inflate and bind entry points, each
 * of which funnels into ViewDataBinding with this layout's id. A concrete subclass supplies
 * setViewModel and the rebinding work; this class only stores the variable and returns it.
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
 * What the data binding compiler generates for fragment_install_outdoorsirenv2_install_test_fail: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallOutdoorsirenv2InstallTestFailBinding extends ViewDataBinding {
  @Bindable
  protected com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page130_InstallTestFailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed on
   * unchanged.
   */
  protected FragmentInstallOutdoorsirenv2InstallTestFailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page130_InstallTestFailViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page130_InstallTestFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view, which
    // is not added to it.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2InstallTestFailBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_install_test_fail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2InstallTestFailBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_install_test_fail, null, false, component);
  }

  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout; the library's result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2InstallTestFailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallOutdoorsirenv2InstallTestFailBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_install_test_fail);
  }
}
