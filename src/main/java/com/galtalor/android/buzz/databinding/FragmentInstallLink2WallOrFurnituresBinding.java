/*
 * Declares the typed binding for the wall-or-furniture layout. It holds a public handle on the
 * FlexibleHeader view, the protected view-model field that a subclass binds from, and static
 * factories that inflate the layout or attach to an existing view. Each factory without a
 * component argument forwards to its sibling with DataBindingUtil's default component. All paths
 * therefore end in inflateInternal or bind with
 * R.layout.fragment_install_link_2_wall_or_furnitures.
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
 * What the data binding compiler generates for fragment_install_link_2_wall_or_furnitures: the views with ids, as fields, and the
 * viewModel variable.
 */
public abstract class FragmentInstallLink2WallOrFurnituresBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located; being final, it never
   * points at another view.
   */
  @NonNull
  public final com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader flexibleHeaderTemplate;

  @Bindable
  protected com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurnitureViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch; it goes straight
   * to ViewDataBinding.
   */
  protected FragmentInstallLink2WallOrFurnituresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lorvivik.protect.templates.v2.flexibleheader.FlexibleHeader flexibleHeaderTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleHeaderTemplate = flexibleHeaderTemplate;
  }

  /**
   * An implementation stores the value and schedules a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurnitureViewModel viewModel);

  /**
   * Returns what setViewModel last stored, or null before the first call.
   */
  @Nullable
  public com.galtalor.android.buzz.activity.installation.link2plus.pages.Page004_WallOrFurnitureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallLink2WallOrFurnituresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component, then uses the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2WallOrFurnituresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentInstallLink2WallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_wall_or_furnitures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInstallLink2WallOrFurnituresBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallLink2WallOrFurnituresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentInstallLink2WallOrFurnituresBinding>inflateInternal(inflater, R.layout.fragment_install_link_2_wall_or_furnitures, null, false, component);
  }

  public static FragmentInstallLink2WallOrFurnituresBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallLink2WallOrFurnituresBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id; the cast holds when the view came from this layout.
    return (FragmentInstallLink2WallOrFurnituresBinding)bind(component, view, R.layout.fragment_install_link_2_wall_or_furnitures);
  }
}
