/*
 * Looks up the twenty-two id-bearing views of small_header_keypad and passes them to
 * SmallHeaderKeypadBinding in its parameter order. The binding has no variables or observable
 * fields, so its only state is a dirty flag. invalidateAll sets the flag to 1 and schedules a
 * rebind, and executeBindings clears it to 0.
 */
package com.lorvivik.protect.templates.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvivik.protect.templates.R;

public class SmallHeaderKeypadBindingImpl extends SmallHeaderKeypadBinding {

  @Nullable
  public static final  android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots follow the layout's view order, with 0 kept for the root, so ids fill slots 1 to 22.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.illustration, 1);
    sViewsWithIds.put(R.id.smallHeaderKeypadToolbar, 2);
    sViewsWithIds.put(R.id.subTitle, 3);
    sViewsWithIds.put(R.id.passcodeCell, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.btn1, 6);
    sViewsWithIds.put(R.id.btn2, 7);
    sViewsWithIds.put(R.id.btn3, 8);
    sViewsWithIds.put(R.id.btn4, 9);
    sViewsWithIds.put(R.id.btn5, 10);
    sViewsWithIds.put(R.id.btn6, 11);
    sViewsWithIds.put(R.id.btn7, 12);
    sViewsWithIds.put(R.id.btn8, 13);
    sViewsWithIds.put(R.id.btn9, 14);
    sViewsWithIds.put(R.id.btnA, 15);
    // btn0 takes slot 16, between btnA and btnB, rather than the slot before btn1.
    sViewsWithIds.put(R.id.btn0, 16);
    sViewsWithIds.put(R.id.btnB, 17);
    sViewsWithIds.put(R.id.barrier, 18);
    sViewsWithIds.put(R.id.btnDelete, 19);
    sViewsWithIds.put(R.id.space, 20);
    sViewsWithIds.put(R.id.primaryButton, 21);
    sViewsWithIds.put(R.id.circularLoadingCell, 22);
  }

  public SmallHeaderKeypadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 23 is the twenty-two mapped ids plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
  }
  private SmallHeaderKeypadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass parameters. For example, barrier is slot 18 and
    // comes first, btn0 is slot 16 and comes second, and btn1 to btn9 follow from slots 6 to 14.
    // Reordering these casts would place keys in the wrong fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[18]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[16]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[6]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[7]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[8]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[9]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[10]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[11]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[12]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[13]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[14]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[15]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[17]
        , (com.lorvivik.protect.components.cell.keypadbutton.KeypadButton) bindings[19]
        , (com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell) bindings[22]
        , (android.widget.ImageView) bindings[1]
        , (com.lorvivik.protect.components.cell.passcodecell.PasscodeCell) bindings[4]
        , (com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell) bindings[21]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.lorvivik.protect.components.toolbar.Toolbar) bindings[2]
        , (android.widget.Space) bindings[20]
        , (android.widget.TextView) bindings[3]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view for later lookup from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 under the lock makes hasPendingBindings true until executeBindings runs.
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
    // The layout defines no variables, so any id is reported as set and its value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting the flag is all a rebind does, since no view here is bound to data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
