/*
 * Declares the binding contract for activity_room_selection_v2. A subclass passes its located
 * views to the constructor and implements setViewModel. Every static factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component unless one is given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.RoomSelectionV2ViewModel;
import com.lorvivik.protect.templates.v2.jalsadex.JalsaDex;

/**
 * Binding for the activity_room_selection_v2 layout. It exposes the root CoordinatorLayout and the
 * JalsaDex template, and holds the view model the layout reads.
 */
public abstract class ActivityRoomSelectionV2Binding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final JalsaDex jalsaDexTemplate;

  @Bindable
  public RoomSelectionV2ViewModel mViewModel;

  /**
   * Stores the views that the subclass has already mapped. _localFieldCount sizes the base class's
   * table of observable listeners.
   */
  public ActivityRoomSelectionV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout,
      JalsaDex jalsaDexTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.jalsaDexTemplate = jalsaDexTemplate;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind rather than writing
   * views immediately.
   */
  public abstract void setViewModel(@Nullable RoomSelectionV2ViewModel viewModel);

  @Nullable
  public RoomSelectionV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSelectionV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the returned root detached from
    // any container.
    return ViewDataBinding.<ActivityRoomSelectionV2Binding>inflateInternal(inflater, R.layout.activity_room_selection_v2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSelectionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants funnel here with the same layout id; only the parent, attach flag and
    // component change.
    return ViewDataBinding.<ActivityRoomSelectionV2Binding>inflateInternal(inflater, R.layout.activity_room_selection_v2, root, attachToRoot, component);
  }

  public static ActivityRoomSelectionV2Binding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSelectionV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this view and layout id, and the cast
    // narrows it to this type.
    return (ActivityRoomSelectionV2Binding)bind(component, view, R.layout.activity_room_selection_v2);
  }
}
