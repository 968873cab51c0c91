/*
 * Binds the fragment_install_pirv2_wall_or_furnitures layout to one view model variable and
 * exposes its single view, a FlexibleHeader. Callers get an instance through inflate or bind. The
 * short overloads fill in DataBindingUtil's default component and pass through to the longer
 * forms, which hand this layout id to ViewDataBinding. The concrete subclass supplies setViewModel
 * and the step that pushes the view model into the header, while this class holds the field that
 * getViewModel reads.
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
import com.galtalor.android.buzz.activity.installation.pirv2.pages.Page030_WallOrFurnitureViewModel;
import com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader;

public abstract class FragmentInstallPirv2WallOrFurnituresBinding extends ViewDataBinding {
  @NonNull
  public final FlexibleHeader flexibleHeaderTemplate;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  public Page030_WallOrFurnitureViewModel mViewModel;

  public FragmentInstallPirv2WallOrFurnituresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * The implementation stores the argument in mViewModel, marks it dirty and requests a rebind, so
   * the header is refreshed on the next binding pass; null is accepted and reaches the header as
   * null.
   */
  public abstract void setViewModel(
      @Nullable Page030_WallOrFurnitureViewModel viewModel);

  @Nullable
  public Page030_WallOrFurnitureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallPirv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPirv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallPirv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2WallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_wall_or_furnitures, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not added to any
   * ViewGroup and gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentInstallPirv2WallOrFurnituresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPirv2WallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_pirv2_wall_or_furnitures, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentInstallPirv2WallOrFurnituresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPirv2WallOrFurnituresBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentInstallPirv2WallOrFurnituresBinding)bind(component, view, R.layout.fragment_install_pirv2_wall_or_furnitures);
  }
}
