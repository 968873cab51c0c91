/*
 * Exposes the four views of the toolbar_alarm_security layout, alertChevron, alertProgress,
 * alertText and alertTime, as final fields, and offers static factories that inflate the layout or
 * wrap a view already inflated from it. The overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate; the others call inflateInternal or bind with
 * R.layout.toolbar_alarm_security. Which concrete class comes back is decided inside the data
 * binding library from that layout id, so callers hold only this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class ToolbarAlarmSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertChevron;

  @NonNull
  public final ProgressWheel alertProgress;

  @NonNull
  public final AppCompatTextView alertText;

  @NonNull
  public final TextView alertTime;

  /**
   * The view parameters come in the order chevron, progress, text, time, which a subclass must
   * match when it passes the views it mapped.
   */
  public ToolbarAlarmSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertChevron, ProgressWheel alertProgress, AppCompatTextView alertText,
      TextView alertTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertChevron = alertChevron;
    this.alertProgress = alertProgress;
    this.alertText = alertText;
    this.alertTime = alertTime;
  }

  @NonNull
  public static ToolbarAlarmSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters,
    // leaving the caller to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarAlarmSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAlarmSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_alarm_security, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ToolbarAlarmSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the returned root into a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_alarm_security, null, false, component);
  }

  public static ToolbarAlarmSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAlarmSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have come from toolbar_alarm_security for the library to return a binding of
    // this type.
    return (ToolbarAlarmSecurityBinding)bind(component, view, R.layout.toolbar_alarm_security);
  }
}
