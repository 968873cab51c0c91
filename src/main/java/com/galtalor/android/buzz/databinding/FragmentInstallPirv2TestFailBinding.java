/*
 * Abstract binding for the fragment_install_pirv2_test_fail layout, holding its
 * IllustrationContent view as errorTemplate and the bound Page100_TestFailViewModel. The inflate
 * and bind overloads without a component parameter use DataBindingUtil's default component and
 * forward to the deprecated overloads. Those give ViewDataBinding the layout id, which fixes the
 * binding type returned. A subclass implements setViewModel and the binding pass that feeds
 * errorTemplate.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page100_TestFailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallPirv2TestFailBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view a subclass finds; being final, it always names
   * the same view for this binding.
   */
  @NonNull
  public final IllustrationContent errorTemplate;

  @Bindable
  public Page100_TestFailViewModel mViewModel;

  public FragmentInstallPirv2TestFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page100_TestFailViewModel viewModel);

  @Nullable
  public Page100_TestFailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A non-null parent with attachToRoot false lets the root get the parent's layout params without
   * being added.
   */
  @NonNull
  public static FragmentInstallPirv2TestFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2TestFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2TestFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2TestFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path converges here or on the two-argument variant; the layout id tells
    // inflateInternal which layout and binding to build.
    return ViewDataBinding.<FragmentInstallPirv2TestFailBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_test_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2TestFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2TestFailBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_test_fail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2TestFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view instead of creating one; the layout id given to bind selects
    // the binding class.
    return (FragmentInstallPirv2TestFailBinding)bind(component, view, R.layout.fragment_install_pirv2_test_fail);
  }
}
