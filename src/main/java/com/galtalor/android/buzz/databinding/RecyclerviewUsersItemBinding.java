/*
 * Wraps the recyclerview_users_item layout and gives typed access to its eight child views: four
 * images, three text views and a QuietSwitchCompat. The static factories inflate that layout by id
 * through inflateInternal, or attach to an existing view through ViewDataBinding.bind. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The implementation finds each
 * child by id and passes it to the constructor, which stores it in a final field, so callers read
 * and set these views directly rather than through bound data.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public abstract class RecyclerviewUsersItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ImageView picIndicatorKeyfob;

  @NonNull
  public final ImageView picIndicatorPhone;

  @NonNull
  public final ImageView picUser;

  /**
   * Held as QuietSwitchCompat, so callers get that subclass's methods without casting.
   */
  @NonNull
  public final QuietSwitchCompat switchActivation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textProfile;

  @NonNull
  public final TextView textWarning;

  /**
   * The view parameters come in alphabetical order by field name, not in layout order; the
   * implementation picks each one from its id slot.
   */
  public RecyclerviewUsersItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgWarning, ImageView picIndicatorKeyfob,
      ImageView picIndicatorPhone, ImageView picUser, QuietSwitchCompat switchActivation,
      TextView textName, TextView textProfile, TextView textWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWarning = imgWarning;
    this.picIndicatorKeyfob = picIndicatorKeyfob;
    this.picIndicatorPhone = picIndicatorPhone;
    this.picUser = picUser;
    this.switchActivation = switchActivation;
    this.textName = textName;
    this.textProfile = textProfile;
    this.textWarning = textWarning;
  }

  @NonNull
  public static RecyclerviewUsersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters, and it receives the root only when attachToParent
    // is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.recyclerview_users_item and casts the binding made for it.
    return ViewDataBinding.<RecyclerviewUsersItemBinding>inflateInternal(inflater, R.layout.recyclerview_users_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewUsersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent.
    return ViewDataBinding.<RecyclerviewUsersItemBinding>inflateInternal(inflater, R.layout.recyclerview_users_item, null, false, component);
  }

  public static RecyclerviewUsersItemBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewUsersItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from recyclerview_users_item, the id passed to
    // bind.
    return (RecyclerviewUsersItemBinding)bind(component, view, R.layout.recyclerview_users_item);
  }
}
