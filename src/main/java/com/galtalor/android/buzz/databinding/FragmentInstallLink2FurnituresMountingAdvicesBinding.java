/*
 * Binds the fragment_install_link_2_furnitures_mounting_advices layout to a
 * Page006_FurnitureMountingAdvicesViewModel and exposes its ContentPager view as a field. The
 * static inflate overloads and bind overloads call ViewDataBinding's inflateInternal or bind with
 * this layout id, the shorter forms filling in DataBindingUtil's default component. A concrete
 * subclass implements setViewModel and feeds the pager from the view model.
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
import com.galtalor.android.buzz.activity.installation.link2plus.pages.Page006_FurnitureMountingAdvicesViewModel;
import com.lorvivik.protect.templates.v2.contentpager.ContentPager;

public abstract class FragmentInstallLink2FurnituresMountingAdvicesBinding extends ViewDataBinding {
  @NonNull
  public final ContentPager illustrationContentPagerTemplate;

  /**
   * Set by setViewModel in the subclass and returned by getViewModel; null until a model is given.
   */
  @Bindable
  public Page006_FurnitureMountingAdvicesViewModel mViewModel;

  public FragmentInstallLink2FurnituresMountingAdvicesBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ContentPager illustrationContentPagerTemplate) {
    // ViewDataBinding gets the root and local field count before the pager view is kept; the final
    // field means the pager view cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.illustrationContentPagerTemplate = illustrationContentPagerTemplate;
  }

  public abstract void setViewModel(
      @Nullable Page006_FurnitureMountingAdvicesViewModel viewModel);

  @Nullable
  public Page006_FurnitureMountingAdvicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2FurnituresMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the deprecated component form with DataBindingUtil's default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2FurnituresMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false leaves the root detached and without parent layout params;
    // the caller adds it to a container.
    return ViewDataBinding.<FragmentInstallLink2FurnituresMountingAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_furnitures_mounting_advices, null, false, component);
  }

  @NonNull
  public static FragmentInstallLink2FurnituresMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with attachToRoot true the inflated layout is added to root,
    // which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallLink2FurnituresMountingAdvicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallLink2FurnituresMountingAdvicesBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_furnitures_mounting_advices, root, attachToRoot, component);
  }

  public static FragmentInstallLink2FurnituresMountingAdvicesBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2FurnituresMountingAdvicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout; binding a view inflated from another
    // layout id would not yield this type.
    return (FragmentInstallLink2FurnituresMountingAdvicesBinding)bind(component, view, R.layout.fragment_install_link_2_furnitures_mounting_advices);
  }
}
