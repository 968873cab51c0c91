/*
 * Concrete binding for widget_alarm_toolbars that is built from an array of root views and has no
 * variables or observed fields, so its rebind does nothing beyond clearing the dirty flag.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galtalor.android.buzz.common.firealarm.FireAlarmToolbar;
import com.galtalor.android.buzz.common.securityalarm.SecurityAlarmToolbar;
import com.galtalor.android.buzz.common.wateralarm.WaterAlarmToolbar;

public class WidgetAlarmToolbarsBindingImpl extends WidgetAlarmToolbarsBinding  {

  public WidgetAlarmToolbarsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The call asks for three slots and gives no id map, so mapBindings fills slots 0 to 2 from
    // tagged views only; the private constructor casts them in the order intrusion, smoke, water.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, null, null));
  }
  private WidgetAlarmToolbarsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the single root that ViewDataBinding keeps, while setRootTag(roots) below
    // stores this binding on every root view.
    super(bindingComponent, roots[0], 0
        , (SecurityAlarmToolbar) bindings[0]
        , (FireAlarmToolbar) bindings[1]
        , (WaterAlarmToolbar) bindings[2]
        );
    this.toolbarIntrusion.setTag(null);
    this.toolbarSmokeAlarm.setTag(null);
    this.toolbarWaterAlarm.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  /**
   * Called from the constructor after the field initializer, so it turns the all-ones start value
   * into 1; executeBindings later resets it to 0.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
