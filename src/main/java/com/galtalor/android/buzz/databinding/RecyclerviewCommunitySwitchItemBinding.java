/*
 * Declares the typed binding for the community switch row layout. It holds the QuietSwitchCompat
 * reference and the ConfigCommunityItem view model, and its static factories inflate or attach
 * that layout through ViewDataBinding. The concrete setViewModel and view updates live in a
 * subclass such as RecyclerviewCommunitySwitchItemBindingImpl.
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
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCommunityItem;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public abstract class RecyclerviewCommunitySwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final QuietSwitchCompat switchEnabled;

  @Bindable
  public ConfigCommunityItem mViewModel;

  /**
   * _localFieldCount is how many observables the subclass can watch; the switch arrives already
   * located in the inflated layout.
   */
  public RecyclerviewCommunitySwitchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QuietSwitchCompat switchEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchEnabled = switchEnabled;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable ConfigCommunityItem viewModel);

  @Nullable
  public ConfigCommunityItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewCommunitySwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overloads below differ only in taking
    // that component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewCommunitySwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewCommunitySwitchItemBinding bind(@NonNull View view) {
    // The view must have been inflated from recyclerview_community_switch_item; the layout id
    // tells data binding which binding to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCommunitySwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RecyclerviewCommunitySwitchItemBinding>inflateInternal(inflater, R.layout.recyclerview_community_switch_item, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCommunitySwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false means the row is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<RecyclerviewCommunitySwitchItemBinding>inflateInternal(inflater, R.layout.recyclerview_community_switch_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewCommunitySwitchItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (RecyclerviewCommunitySwitchItemBinding)bind(bindingComponent, view, R.layout.recyclerview_community_switch_item);
  }
}
