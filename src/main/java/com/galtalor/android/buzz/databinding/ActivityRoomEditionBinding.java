/*
 * Abstract binding for the room-edition layout. It holds the name EditText, the ProgressBar and
 * the view model the layout reads. Every static inflate and bind overload ends in ViewDataBinding
 * with R.layout.activity_room_edition, and a concrete subclass supplies setViewModel and the view
 * updates.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.RoomEditionActivityViewModel;

public abstract class ActivityRoomEditionBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  public RoomEditionActivityViewModel mViewModel;

  /**
   * Takes views that the subclass has already located. _localFieldCount tells the base class how
   * many observable slots to reserve for change listeners.
   */
  public ActivityRoomEditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.progress = progress;
  }

  /**
   * Implementations store the model and schedule a rebind rather than writing to the views during
   * this call.
   */
  public abstract void setViewModel(@Nullable RoomEditionActivityViewModel viewModel);

  @Nullable
  public RoomEditionActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using whatever DataBindingComponent DataBindingUtil
    // holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomEditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not added to any
    // container.
    return ViewDataBinding.<ActivityRoomEditionBinding>inflateInternal(inflater, R.layout.activity_room_edition, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRoomEditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call with the same layout id, so only the parent, attach
    // flag and component vary.
    return ViewDataBinding.<ActivityRoomEditionBinding>inflateInternal(inflater, R.layout.activity_room_edition, root, attachToRoot, component);
  }

  public static ActivityRoomEditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomEditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for an already inflated view of this layout, and the cast
    // narrows it to this type.
    return (ActivityRoomEditionBinding)bind(component, view, R.layout.activity_room_edition);
  }
}
