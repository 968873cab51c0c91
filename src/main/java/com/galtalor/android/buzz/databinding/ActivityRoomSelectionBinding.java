/*
 * Abstract binding for the room-selection layout. It holds the root ConstraintLayout (in the field
 * coordinatorLayout), a ProgressBar, a RecyclerView and a bindable RoomSelectionActivityViewModel.
 * Every inflate and bind overload ends in ViewDataBinding with R.layout.activity_room_selection,
 * and a concrete subclass performs setViewModel and the view updates.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.RoomSelectionActivityViewModel;

public abstract class ActivityRoomSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public RoomSelectionActivityViewModel mViewModel;

  /**
   * Takes the three views that the subclass has already located. _localFieldCount sizes the base
   * class's table of observable listeners.
   */
  public ActivityRoomSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout coordinatorLayout, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind instead of updating views
   * immediately.
   */
  public abstract void setViewModel(@Nullable RoomSelectionActivityViewModel viewModel);

  @Nullable
  public RoomSelectionActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not yet in any container.
    return ViewDataBinding.<ActivityRoomSelectionBinding>inflateInternal(inflater, R.layout.activity_room_selection, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with this layout id; only the parent, attach flag
    // and component differ.
    return ViewDataBinding.<ActivityRoomSelectionBinding>inflateInternal(inflater, R.layout.activity_room_selection, root, attachToRoot, component);
  }

  public static ActivityRoomSelectionBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this view and layout, and the cast narrows
    // it to this type.
    return (ActivityRoomSelectionBinding)bind(component, view, R.layout.activity_room_selection);
  }
}
