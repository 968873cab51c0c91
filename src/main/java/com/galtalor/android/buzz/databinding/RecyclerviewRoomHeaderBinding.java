/*
 * Binds a RoomSelectionActivityViewModel to the recyclerview_room_header layout and exposes its
 * explain TextView. The setter is abstract, so the concrete subclass decides how a new model
 * reaches the view. Static inflate and bind overloads either use DataBindingUtil's default
 * component or take one explicitly, and each of them ends in a ViewDataBinding helper called with
 * R.layout.recyclerview_room_header.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel;

public abstract class RecyclerviewRoomHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView explain;

  @Bindable
  public RoomSelectionActivityViewModel mViewModel;

  /**
   * explain arrives from the subclass, which finds it in slot 1 of its bindings array.
   */
  public RecyclerviewRoomHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView explain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain = explain;
  }

  /**
   * The shown implementation stores the model, marks it dirty and schedules a rebind that rewrites
   * explain.
   */
  public abstract void setViewModel(@Nullable RoomSelectionActivityViewModel viewModel);

  /**
   * Null until a model has been set through setViewModel or setVariable.
   */
  @Nullable
  public RoomSelectionActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerviewRoomHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root only as the inflater's parent and attach choice. The layout id is fixed.
    return ViewDataBinding.<RecyclerviewRoomHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_room_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached header view with no parent layout params.
    return ViewDataBinding.<RecyclerviewRoomHeaderBinding>inflateInternal(inflater, R.layout.recyclerview_room_header, null, false, component);
  }

  @Deprecated
  public static RecyclerviewRoomHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the base bind resolving this layout id to a RecyclerviewRoomHeaderBinding before
    // the cast.
    return (RecyclerviewRoomHeaderBinding)bind(component, view, R.layout.recyclerview_room_header);
  }
}
