/*
 * Typed binding for the fragment_my_installer layout. It carries two buttons, deleteInstallerBtn
 * and emptyInstallerBtn, and a nullable MyInstallerFragmentViewModel. The static factories inflate
 * the layout or bind an inflated root and return the binding typed as this class. setViewModel is
 * left to the concrete subclass, which records the change and schedules a refresh.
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
 * What the data binding compiler generates for fragment_my_installer: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentMyInstallerBinding extends ViewDataBinding {
  /**
   * Button with id delete_installer_btn or its camel-case source, fixed at construction.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton deleteInstallerBtn;

  /**
   * Second button, assigned right after deleteInstallerBtn from the same constructor call.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton emptyInstallerBtn;

  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel mViewModel;

  protected FragmentMyInstallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton deleteInstallerBtn,
      androidx.appcompat.widget.AppCompatButton emptyInstallerBtn) {
    // The superclass is set up first, then the two buttons are stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteInstallerBtn = deleteInstallerBtn;
    this.emptyInstallerBtn = emptyInstallerBtn;
  }

  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.myinstaller.MyInstallerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyInstallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Relies on DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInstallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the view to root. False only borrows root's layout parameters when
    // root is non-null.
    return ViewDataBinding.<FragmentMyInstallerBinding>inflateInternal(inflater, R.layout.fragment_my_installer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyInstallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so it is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentMyInstallerBinding>inflateInternal(inflater, R.layout.fragment_my_installer, null, false, component);
  }

  public static FragmentMyInstallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInstallerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a root inflated from fragment_my_installer, because the lookup is keyed by
    // that layout id.
    return (FragmentMyInstallerBinding)bind(component, view, R.layout.fragment_my_installer);
  }
}
