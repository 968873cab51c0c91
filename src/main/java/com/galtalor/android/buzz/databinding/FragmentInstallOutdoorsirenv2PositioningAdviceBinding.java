/*
 * Declares the typed binding for the positioning-advice layout. It holds a ContentPager view and a
 * bindable positioning-advice view model, with setViewModel implemented by a subclass. Static
 * inflate and bind factories produce this binding for
 * R.layout.fragment_install_outdoorsirenv2_positioning_advice. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads, and only those call
 * ViewDataBinding.inflateInternal or bind.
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
import com.galtalor.android.buzz.activity.installation.outdoorsirenv2.pages.Page060_PositioningAdviceViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallOutdoorsirenv2PositioningAdviceBinding extends ViewDataBinding {
  /**
   * Comes from the subclass's mapBindings lookup and is final.
   */
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  @Bindable
  public Page060_PositioningAdviceViewModel mViewModel;

  public FragmentInstallOutdoorsirenv2PositioningAdviceBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the pager is
   * updated on the next pass.
   */
  public abstract void setViewModel(@Nullable Page060_PositioningAdviceViewModel viewModel);

  @Nullable
  public Page060_PositioningAdviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot is passed to LayoutInflater semantics: with true and a non-null root, the
    // hierarchy is added to root.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PositioningAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_positioning_advice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, nothing is attached and no parent parameters
    // apply.
    return ViewDataBinding.<FragmentInstallOutdoorsirenv2PositioningAdviceBinding>inflateInternal(inflater, R.layout.fragment_install_outdoorsirenv2_positioning_advice, null, false, component);
  }

  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding bind(@NonNull View view) {
    // Binds a view that already contains this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallOutdoorsirenv2PositioningAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class is produced, and the result is cast to this type.
    return (FragmentInstallOutdoorsirenv2PositioningAdviceBinding)bind(component, view, R.layout.fragment_install_outdoorsirenv2_positioning_advice);
  }
}
