/*
 * Holds typed references to the views of the small_header_keypad layout, built around a passcode
 * entry with a keypad. The layout has thirteen KeypadButton fields (btn0 to btn9, btnA, btnB and
 * btnDelete), a PasscodeCell, a loading cell and a primary button. The four-argument inflate, the
 * two-argument inflate and the two-argument bind pass R.layout.small_header_keypad to the library,
 * which returns a concrete subclass. That subclass fills every final field through the
 * constructor. The remaining overloads only add DataBindingUtil.getDefaultComponent().
 */
package com.lorvivik.protect.templates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;
import com.lorvivik.protect.components.cell.keypadbutton.KeypadButton;
import com.lorvivik.protect.components.cell.passcodecell.PasscodeCell;
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCell;
import com.lorvivik.protect.components.toolbar.Toolbar;
import com.lorvivik.protect.templates.R;

public abstract class SmallHeaderKeypadBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  /**
   * The keypad fields are named by key and are independent of their layout order. The subclass
   * supplies btn0 from a later slot than btn1 to btn9.
   */
  @NonNull
  public final KeypadButton btn0;

  @NonNull
  public final KeypadButton btn1;

  @NonNull
  public final KeypadButton btn2;

  @NonNull
  public final KeypadButton btn3;

  @NonNull
  public final KeypadButton btn4;

  @NonNull
  public final KeypadButton btn5;

  @NonNull
  public final KeypadButton btn6;

  @NonNull
  public final KeypadButton btn7;

  @NonNull
  public final KeypadButton btn8;

  @NonNull
  public final KeypadButton btn9;

  @NonNull
  public final KeypadButton btnA;

  @NonNull
  public final KeypadButton btnB;

  @NonNull
  public final KeypadButton btnDelete;

  @NonNull
  public final CircularLoadingCell circularLoadingCell;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final PasscodeCell passcodeCell;

  @NonNull
  public final PrimaryButtonCell primaryButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar smallHeaderKeypadToolbar;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subTitle;

  /**
   * Parameters are taken in declaration order, barrier first and subTitle last. A subclass must
   * pass its views in exactly this order or fields receive the wrong view. _localFieldCount is the
   * number of observable fields tracked, which is 0 in the subclass shown.
   */
  public SmallHeaderKeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, KeypadButton btn0, KeypadButton btn1, KeypadButton btn2, KeypadButton btn3,
      KeypadButton btn4, KeypadButton btn5, KeypadButton btn6, KeypadButton btn7,
      KeypadButton btn8, KeypadButton btn9, KeypadButton btnA, KeypadButton btnB,
      KeypadButton btnDelete, CircularLoadingCell circularLoadingCell, ImageView illustration,
      PasscodeCell passcodeCell, PrimaryButtonCell primaryButton, NestedScrollView scrollView,
      Toolbar smallHeaderKeypadToolbar, Space space, TextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnA = btnA;
    this.btnB = btnB;
    this.btnDelete = btnDelete;
    this.circularLoadingCell = circularLoadingCell;
    this.illustration = illustration;
    this.passcodeCell = passcodeCell;
    this.primaryButton = primaryButton;
    this.scrollView = scrollView;
    this.smallHeaderKeypadToolbar = smallHeaderKeypadToolbar;
    this.space = space;
    this.subTitle = subTitle;
  }

  @NonNull
  public static SmallHeaderKeypadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with no parent and no attachment. The caller adds
    // getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SmallHeaderKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the keypad layout is added to root. Otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SmallHeaderKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates small_header_keypad and the result is cast to this type.
    return (SmallHeaderKeypadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.small_header_keypad, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SmallHeaderKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (SmallHeaderKeypadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.small_header_keypad, null, false, bindingComponent);
  }

  public static SmallHeaderKeypadBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere from small_header_keypad, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmallHeaderKeypadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for small_header_keypad over the view. The cast relies on the view
    // having come from that layout.
    return (SmallHeaderKeypadBinding)bind(bindingComponent, view, R.layout.small_header_keypad);
  }
}
