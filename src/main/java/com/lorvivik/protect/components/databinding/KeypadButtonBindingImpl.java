/*
 * Concrete binding for keypad_button, whose root is a FrameLayout. It maps both buttons into the
 * parent's fields and keeps a pending-rebind flag. The constructor invalidates once, which sets
 * the flag, and executeBindings clears it. No data reaches the buttons through this class.
 */
package com.lorvivik.protect.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

public class KeypadButtonBindingImpl extends KeypadButtonBinding {
  @Nullable
  public static final SparseIntArray viewIdIndices = new SparseIntArray();

  static {
    // Slot 0 is the root, so the text button is bindings[1] and the image button is bindings[2].
    viewIdIndices.put(R.id.button, 1);
    viewIdIndices.put(R.id.imageButton, 2);
  }

  public long dirtyFlags = -1;
  public KeypadButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Here 3 sizes the array for the root plus both buttons.
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, null, viewIdIndices));
  }
  @SuppressWarnings("unchecked")
  private KeypadButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (AppCompatButton) bindings[1]
        , (AppCompatImageButton) bindings[2]
        );
    ((FrameLayout) bindings[0]).setTag(null);
    // Once the root's layout tag is cleared, setRootTag records this binding on the root view.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
      // With nothing to bind, executing only marks the binding as up to date.
      this.dirtyFlags = 0;
    }
  }
}
