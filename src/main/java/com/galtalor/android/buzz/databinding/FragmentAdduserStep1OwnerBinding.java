/*
 * Holds typed references to the three views of the owner step layout and offers static factories
 * that either inflate that layout or bind a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass the layout resource id to ViewDataBinding's inflateInternal or bind. The concrete
 * subclass finds the views and passes them to the constructor, so each field is set exactly once.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentAdduserStep1OwnerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerOwner;

  @NonNull
  public final TextView ownerDesc;

  @NonNull
  public final AppCompatTextView titleOwner;

  /**
   * The views arrive already located. The argument order (container, description, title) must
   * match the subclass's call, because two of the three share the TextView lineage and a swap
   * could still compile.
   */
  public FragmentAdduserStep1OwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerOwner, TextView ownerDesc, AppCompatTextView titleOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerOwner = containerOwner;
    this.ownerDesc = ownerDesc;
    this.titleOwner = titleOwner;
  }

  @NonNull
  public static FragmentAdduserStep1OwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdduserStep1OwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the returned root view to a hierarchy itself.
    return ViewDataBinding.<FragmentAdduserStep1OwnerBinding>inflateInternal(inflater, R.layout.fragment_adduser_step1_owner, null, false, component);
  }

  @NonNull
  public static FragmentAdduserStep1OwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdduserStep1OwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root immediately, and root must
    // then be non-null.
    return ViewDataBinding.<FragmentAdduserStep1OwnerBinding>inflateInternal(inflater, R.layout.fragment_adduser_step1_owner, root, attachToRoot, component);
  }

  public static FragmentAdduserStep1OwnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdduserStep1OwnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type, using this layout's id to pick
    // the binding.
    return (FragmentAdduserStep1OwnerBinding)bind(component, view, R.layout.fragment_adduser_step1_owner);
  }
}
