/*
 * Abstract base for the new-installer screen binding. It keeps six views of the layout as public
 * final fields, set once by its constructor from views the concrete subclass maps, plus the
 * MyNewInstallerFragmentViewModel variable that the subclass fills in setViewModel. The static
 * inflate and bind methods all route through ViewDataBinding with
 * R.layout.fragment_my_new_installer, the shorter overloads adding DataBindingUtil's default
 * component.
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
 * What the data binding compiler generates for fragment_my_new_installer: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentMyNewInstallerBinding extends ViewDataBinding {
  /**
   * Public and final: callers can use the views directly, but each is assigned only in the
   * constructor.
   */
  @NonNull
  public final android.widget.FrameLayout addInstallerBottom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton addInstallerBtn;

  /**
   * An EditText, so callers can read what was typed straight from this field.
   */
  @NonNull
  public final android.widget.EditText emailEdit;

  @NonNull
  public final android.widget.TextView newInstallerDescription;

  @NonNull
  public final android.widget.LinearLayout newInstallerEmailCell;

  @NonNull
  public final android.widget.ImageView newInstallerLogo;

  /**
   * Written by the subclass in setViewModel and read back through getViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the view arguments
   * must arrive in this order, as taken from the subclass's bindings array.
   */
  protected FragmentMyNewInstallerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout addInstallerBottom,
      androidx.appcompat.widget.AppCompatButton addInstallerBtn,
      android.widget.EditText emailEdit,
      android.widget.TextView newInstallerDescription,
      android.widget.LinearLayout newInstallerEmailCell,
      android.widget.ImageView newInstallerLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInstallerBottom = addInstallerBottom;
    this.addInstallerBtn = addInstallerBtn;
    this.emailEdit = emailEdit;
    this.newInstallerDescription = newInstallerDescription;
    this.newInstallerEmailCell = newInstallerEmailCell;
    this.newInstallerLogo = newInstallerLogo;
  }

  /**
   * Implemented by the concrete binding, which also refreshes the views from the new value.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel viewModel);

  @Nullable
  public com.galtalor.android.buzz.activity.dashboard.myinstaller.MyNewInstallerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyNewInstallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNewInstallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyNewInstallerBinding>inflateInternal(inflater, R.layout.fragment_my_new_installer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyNewInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyNewInstallerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back unattached, without layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentMyNewInstallerBinding>inflateInternal(inflater, R.layout.fragment_my_new_installer, null, false, component);
  }

  public static FragmentMyNewInstallerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyNewInstallerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout to this type.
    return (FragmentMyNewInstallerBinding)bind(component, view, R.layout.fragment_my_new_installer);
  }
}
