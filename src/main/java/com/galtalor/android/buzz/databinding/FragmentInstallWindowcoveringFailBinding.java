/*
 * Exposes the error template view of the fragment_install_windowcovering_fail layout along with a
 * view model slot that the implementing class binds into that view. Each overload without a
 * component fetches DataBindingUtil's default one and forwards to the overload that takes one.
 * That overload gives the layout id to ViewDataBinding's bind or inflateInternal code and casts
 * the result. Replace the view model only with setViewModel, since that call flags the change and
 * requests a rebind.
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
import com.galtalor.android.buzz.activity.installation.windowcovering.pages.Page100_FailViewModel;
import com.lorvivik.protect.templates.v2.illustrationcontent.IllustrationContent;

public abstract class FragmentInstallWindowcoveringFailBinding extends ViewDataBinding {
  @NonNull
  public final IllustrationContent errorTemplate;

  /**
   * Written by setViewModel, which also marks it dirty and schedules a rebind; a direct assignment
   * changes nothing on screen until something else invalidates the binding.
   */
  @Bindable
  public Page100_FailViewModel mViewModel;

  /**
   * errorTemplate comes in as the layout's root view, which the implementing class takes from its
   * single-slot bindings array.
   */
  public FragmentInstallWindowcoveringFailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IllustrationContent errorTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTemplate = errorTemplate;
  }

  public static FragmentInstallWindowcoveringFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWindowcoveringFailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, or the cast to this type fails.
    return (FragmentInstallWindowcoveringFailBinding)bind(component, view, R.layout.fragment_install_windowcovering_fail);
  }

  @NonNull
  public static FragmentInstallWindowcoveringFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates without a parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWindowcoveringFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false returns it unattached, with root used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstallWindowcoveringFailBinding)inflateInternal(inflater, R.layout.fragment_install_windowcovering_fail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWindowcoveringFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated tree without a parent.
    return (FragmentInstallWindowcoveringFailBinding)inflateInternal(inflater, R.layout.fragment_install_windowcovering_fail, null, false, component);
  }

  /**
   * Accepts null, which clears the error template's content model on the next pass.
   */
  public abstract void setViewModel(@Nullable Page100_FailViewModel viewModel);

  @Nullable
  public Page100_FailViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }
}
