/*
 * Concrete binding for widget_radio, built from an array of root views rather than one root.
 * mapBindings fills a single slot, and slot 0 holds the ImageView that becomes radioButton.
 * Binding has no variables or observed fields, so the dirty flag only tracks whether one bind pass
 * is pending, and executeBindings clears it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WidgetRadioBindingImpl extends WidgetRadioBinding {

  public WidgetRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // A slot count of 1 and a null id table mean only slot 0 is filled.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, null, null));
  }
  private WidgetRadioBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The first entry of roots is handed to the base class as its root view.
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[0]
        );
    this.radioButton.setTag(null);
    // Records this binding on every view in roots, not only the first, so a lookup from any of
    // them finds it.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag because nothing else is tracked. Setting it and calling
        // requestRebind schedules one pass.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flag.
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
      // Resets the flag only, because there are no expressions to apply to the ImageView.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
