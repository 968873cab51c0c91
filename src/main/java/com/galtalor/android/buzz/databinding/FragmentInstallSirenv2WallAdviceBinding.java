/*
 * Declares the binding for the wall advice layout: it holds the ContentPager view and the page's
 * view model, and offers static factories that either inflate the layout or attach to an existing
 * view. The short inflate and bind overloads forward to the deprecated ones with the default
 * binding component, and those call into ViewDataBinding with the wall advice layout id. The
 * concrete subclass implements setViewModel.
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
import com.galtalor.android.buzz.activity.installation.sirenv2.pages.Page004_WallAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallSirenv2WallAdviceBinding extends ViewDataBinding {
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  /**
   * Bindable, so notifyPropertyChanged(BR.viewModel) in the subclass setter reaches listeners; it
   * is null until setViewModel is called.
   */
  @Bindable
  public Page004_WallAdviceViewModel mViewModel;

  public FragmentInstallSirenv2WallAdviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  /**
   * The subclass stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable Page004_WallAdviceViewModel viewModel);

  @Nullable
  public Page004_WallAdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallSirenv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSirenv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInstallSirenv2WallAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false the view is not added to root, but
    // root still supplies its layout parameters.
    return ViewDataBinding.<FragmentInstallSirenv2WallAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_wall_advice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallSirenv2WallAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach leave the new view detached and without layout parameters
    // derived from a parent.
    return ViewDataBinding.<FragmentInstallSirenv2WallAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_sirenv2_wall_advice, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSirenv2WallAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from it.
    return (FragmentInstallSirenv2WallAdviceBinding)bind(component, view, R.layout.fragment_install_sirenv2_wall_advice);
  }
}
