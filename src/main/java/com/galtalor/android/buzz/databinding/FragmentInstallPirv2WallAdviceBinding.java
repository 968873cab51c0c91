/*
 * Abstract binding for the fragment_install_pirv2_wall_advice layout. It holds the layout's
 * ContentPager view and the bound Page045_WallAdviceViewModel. It offers static inflate and bind
 * factories. The overloads without a component parameter pass DataBindingUtil's default component
 * to the deprecated overloads. Those give the layout id to ViewDataBinding. A subclass implements
 * setViewModel and the pass that hands the pager its view model.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page045_WallAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallPirv2WallAdviceBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; callers reach the pager template view through it.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  @Bindable
  public Page045_WallAdviceViewModel mViewModel;

  public FragmentInstallPirv2WallAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page045_WallAdviceViewModel viewModel);

  @Nullable
  public Page045_WallAdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent, when given, supplies layout params for the root, and attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout params are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2WallAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding class that matches it; the
    // generic type only names the expected result.
    return ViewDataBinding.<FragmentInstallPirv2WallAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_wall_advice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2WallAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_wall_advice, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2WallAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding for a view that is already inflated; the layout id chooses the binding
    // class.
    return (FragmentInstallPirv2WallAdviceBinding)bind(component, view, R.layout.fragment_install_pirv2_wall_advice);
  }
}
