/*
 * Gives typed access to the two views of the keypad_button layout: an AppCompatButton and an
 * AppCompatImageButton. The inflate methods build a new tree from the layout, and the bind methods
 * wrap an existing one. Overloads without a component take the library's default component and
 * pass through to the deprecated overloads. Those end in one data binding call keyed by
 * R.layout.keypad_button.
 */
package com.lorvivik.protect.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivik.protect.components.R;

public abstract class KeypadButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageButton imageButton;

  /**
   * The concrete subclass passes in both buttons once it has found them in the layout.
   */
  public KeypadButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatImageButton imageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageButton = imageButton;
  }

  @NonNull
  public static KeypadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the tree joins root. If false, root only sets the layout parameters
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KeypadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeypadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeypadButtonBinding>inflateInternal(inflater, R.layout.keypad_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static KeypadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must attach it.
    return ViewDataBinding.<KeypadButtonBinding>inflateInternal(inflater, R.layout.keypad_button, null, false, component);
  }

  public static KeypadButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeypadButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for view from the layout id, and the cast narrows the result
    // to this type.
    return (KeypadButtonBinding)bind(component, view, R.layout.keypad_button);
  }
}
