/*
 * Holds the three views of the fragment_install_advice_tabs layout: a LinearLayout, a TabLayout
 * and a ViewPager. It provides static bind and inflate methods for that layout. Overloads without
 * a component fill in DataBindingUtil's default component and forward to the deprecated forms.
 * Those forms pass R.layout.fragment_install_advice_tabs to the base class and cast the returned
 * binding to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galtalor.android.buzz.R;

public abstract class FragmentInstallAdviceTabsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout presentationPir;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  public FragmentInstallAdviceTabsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout presentationPir, TabLayout tabs, ViewPager viewpager) {
    // The views are stored as located by the subclass. _localFieldCount is the base class's number
    // of observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.presentationPir = presentationPir;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  public static FragmentInstallAdviceTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallAdviceTabsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This fails the cast if the view belongs to a different layout's binding.
    return (FragmentInstallAdviceTabsBinding)bind(component, view, R.layout.fragment_install_advice_tabs);
  }

  @NonNull
  public static FragmentInstallAdviceTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallAdviceTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAdviceTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new hierarchy is created without a parent and left unattached.
    return (FragmentInstallAdviceTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_advice_tabs, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallAdviceTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root serves as the parent and receives the hierarchy only when attachToRoot is true.
    return (FragmentInstallAdviceTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_install_advice_tabs, root, attachToRoot, component);
  }
}
