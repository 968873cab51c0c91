/*
 * Declares the typed handle for the create-room layout, exposing the add button, the room-name
 * field and the progress bar plus a CreateRoomActivityViewModel variable. Every static inflate and
 * bind overload resolves to the activity_create_room layout, and the shorter ones fill in
 * DataBindingUtil's default component. setViewModel is left to the subclass, which also drives the
 * view updates. getViewModel returns the last stored value, or null.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.room.CreateRoomActivityViewModel;

public abstract class ActivityCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText editRoomName;

  @NonNull
  public final ProgressBar progress;

  @Bindable
  public CreateRoomActivityViewModel mViewModel;

  /**
   * The three views arrive already cast from the subclass's mapped array. The local field count is
   * the number of observables the subclass watches.
   */
  public ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, EditText editRoomName, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.editRoomName = editRoomName;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable CreateRoomActivityViewModel viewModel);

  @Nullable
  public CreateRoomActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params a container would supply
    // are not applied to the root.
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ActivityCreateRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
