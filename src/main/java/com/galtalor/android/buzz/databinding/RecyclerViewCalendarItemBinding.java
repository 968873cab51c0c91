/*
 * Holds references to the views of one calendar row layout, recycler_view_calendar_item: a lock
 * image, time, days and status texts, an enable switch, a separator and the ConstraintLayout root.
 * It declares no bindable variable, so callers fill each view themselves through these fields. The
 * inflate methods create the row from the layout and bind wraps an existing one. All of them go
 * through ViewDataBinding, with DataBindingUtil's default component when none is given.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.widget.SeparatorView;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public abstract class RecyclerViewCalendarItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView picLock;

  /**
   * The row's root view, a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final SeparatorView separatorView;

  @NonNull
  public final QuietSwitchCompat switchEnabled;

  @NonNull
  public final TextView textDays;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  public RecyclerViewCalendarItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView picLock, ConstraintLayout relativeLayout,
      SeparatorView separatorView, QuietSwitchCompat switchEnabled, TextView textDays,
      TextView textStatus, TextView textTime) {
    // _localFieldCount is the number of observables the base class tracks. The concrete row passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.picLock = picLock;
    this.relativeLayout = relativeLayout;
    this.separatorView = separatorView;
    this.switchEnabled = switchEnabled;
    this.textDays = textDays;
    this.textStatus = textStatus;
    this.textTime = textTime;
  }

  @NonNull
  public static RecyclerViewCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root immediately. Inside a RecyclerView adapter, false is
    // the usual choice because the RecyclerView attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerViewCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes an explicit component, which ViewDataBinding uses when building
    // the binding for recycler_view_calendar_item.
    return ViewDataBinding.<RecyclerViewCalendarItemBinding>inflateInternal(inflater, R.layout.recycler_view_calendar_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerViewCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout attributes are not applied until it is added to
    // a container.
    return ViewDataBinding.<RecyclerViewCalendarItemBinding>inflateInternal(inflater, R.layout.recycler_view_calendar_item, null, false, component);
  }

  public static RecyclerViewCalendarItemBinding bind(@NonNull View view) {
    // Use this when the row view already exists; it must have been inflated from
    // recycler_view_calendar_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerViewCalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerViewCalendarItemBinding)bind(component, view, R.layout.recycler_view_calendar_item);
  }
}
