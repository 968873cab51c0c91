/*
 * Abstract binding for the fragment_install_pirv2_test layout: it exposes the layout's
 * ContentButtons view and holds the bound Page070_TestViewModel. The static inflate and bind
 * overloads without a component parameter add DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those pass the layout id to ViewDataBinding. A subclass supplies
 * setViewModel and turns the stored model into view updates.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page070_TestViewModel;
import com.lorvivik.protect.templates.v2.contentbuttons.ContentButtons;

public abstract class FragmentInstallPirv2TestBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the view the subclass locates; callers use it to
   * reach the buttons template.
   */
  @NonNull
  public final ContentButtons contentButtonsTemplate;

  @Bindable
  public Page070_TestViewModel mViewModel;

  public FragmentInstallPirv2TestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentButtons contentButtonsTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentButtonsTemplate = contentButtonsTemplate;
  }

  public abstract void setViewModel(@Nullable Page070_TestViewModel viewModel);

  @Nullable
  public Page070_TestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated root is added to the given parent; when it is false,
   * the parent only supplies layout params.
   */
  @NonNull
  public static FragmentInstallPirv2TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2TestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the result type; inflateInternal inflates that layout and builds the
    // matching binding.
    return ViewDataBinding.<FragmentInstallPirv2TestBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2TestBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_test, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPirv2TestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding around an existing view instead of inflating; the layout id passed here
    // decides which binding class is created.
    return (FragmentInstallPirv2TestBinding)bind(component, view, R.layout.fragment_install_pirv2_test);
  }
}
