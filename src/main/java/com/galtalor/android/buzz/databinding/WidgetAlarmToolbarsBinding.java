/*
 * Holds typed references to the three toolbar views of the layout widget_alarm_toolbars: one
 * SecurityAlarmToolbar, one FireAlarmToolbar and one WaterAlarmToolbar. The inflate and bind
 * overloads all reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.widget_alarm_toolbars. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and callers then reach each toolbar through the public
 * final fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.firealarm.FireAlarmToolbar;
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmToolbar;
import com.galtalor.android.buzz.common.wateralarm.WaterAlarmToolbar;

public abstract class WidgetAlarmToolbarsBinding extends ViewDataBinding {
  @NonNull
  public final SecurityAlarmToolbar toolbarIntrusion;
  @NonNull
  public final FireAlarmToolbar toolbarSmokeAlarm;
  @NonNull
  public final WaterAlarmToolbar toolbarWaterAlarm;

  /**
   * Stores the three toolbar references as given; _root and _localFieldCount go to ViewDataBinding
   * unchanged.
   */
  public WidgetAlarmToolbarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SecurityAlarmToolbar toolbarIntrusion, FireAlarmToolbar toolbarSmokeAlarm,
      WaterAlarmToolbar toolbarWaterAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIntrusion = toolbarIntrusion;
    this.toolbarSmokeAlarm = toolbarSmokeAlarm;
    this.toolbarWaterAlarm = toolbarWaterAlarm;
  }

  @NonNull
  public static WidgetAlarmToolbarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and attachToRoot false by way of the component overload, which leaves
   * the caller to attach the result.
   */
  @NonNull
  public static WidgetAlarmToolbarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WidgetAlarmToolbarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetAlarmToolbarsBinding>inflateInternal(inflater, R.layout.widget_alarm_toolbars, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static WidgetAlarmToolbarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WidgetAlarmToolbarsBinding>inflateInternal(inflater, R.layout.widget_alarm_toolbars, root, attachToRoot, bindingComponent);
  }
  /**
   * Binds views already inflated from widget_alarm_toolbars; the cast in the next overload holds
   * only if the library maps this layout id to this binding type.
   */
  public static WidgetAlarmToolbarsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WidgetAlarmToolbarsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (WidgetAlarmToolbarsBinding)bind(bindingComponent, view, R.layout.widget_alarm_toolbars);
  }
}
