/*
 * Gives typed access to the activity_room_creation_v2 layout, whose root view is the JalsaDex,
 * plus the view model it is bound to. The setter is abstract. The subclass stores the value in
 * mViewModel and schedules a rebind, and getViewModel returns whatever that setter last stored.
 * The static bind and inflate overloads end in base-class calls with this layout's id, using
 * DataBindingUtil's default component when none is given.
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
import com.galtalor.android.buzz.activity.room.RoomCreationV2ViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

/**
 * Typed view holder for activity_room_creation_v2. The root view itself is the JalsaDex,
 * driven by a single viewModel variable.
 */
public abstract class ActivityRoomCreationV2Binding extends ViewDataBinding {
  @NonNull
  public final JalsaDex jalsaDexTemplate;

  /**
   * Written only through the subclass setter; marked Bindable so changes can be announced under
   * BR.viewModel.
   */
  @Bindable
  public RoomCreationV2ViewModel mViewModel;

  /**
   * The local field count sets how many observables the subclass can register listeners on.
   */
  public ActivityRoomCreationV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      JalsaDex jalsaDexTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jalsaDexTemplate = jalsaDexTemplate;
  }

  /**
   * The implementation must store the value, mark it dirty and request a rebind, or the JalsaDex
   * is not updated.
   */
  public abstract void setViewModel(@Nullable RoomCreationV2ViewModel viewModel);

  @Nullable
  public RoomCreationV2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The cast in the component overload fails if the view came from another layout.
   */
  public static ActivityRoomCreationV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomCreationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomCreationV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoomCreationV2Binding)bind(component, view, R.layout.activity_room_creation_v2);
  }

  @Deprecated
  @NonNull
  public static ActivityRoomCreationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityRoomCreationV2Binding)inflateInternal(inflater, R.layout.activity_room_creation_v2, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ActivityRoomCreationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomCreationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityRoomCreationV2Binding)inflateInternal(inflater, R.layout.activity_room_creation_v2, null, false, component);
  }
}
