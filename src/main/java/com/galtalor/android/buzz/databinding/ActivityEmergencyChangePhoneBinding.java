/*
 * Typed holder for the activity_emergency_change_phone layout that exposes only its content frame
 * and declares no variables, so nothing here feeds data into the views. Every inflate and bind
 * overload resolves to that single layout id, and the shorter overloads substitute
 * DataBindingUtil's default component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class ActivityEmergencyChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  public ActivityEmergencyChangePhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    // Taken from slot 2 of the subclass's bindings array; it is final and non-null once
    // construction completes.
    this.contentFrame = contentFrame;
  }

  @NonNull
  public static ActivityEmergencyChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new root is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmergencyChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step, returning the subclass instance for this
    // layout id.
    return ViewDataBinding.<ActivityEmergencyChangePhoneBinding>inflateInternal(inflater, R.layout.activity_emergency_change_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmergencyChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmergencyChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityEmergencyChangePhoneBinding>inflateInternal(inflater, R.layout.activity_emergency_change_phone, null, false, component);
  }

  public static ActivityEmergencyChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmergencyChangePhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root inflated from activity_emergency_change_phone.
    return (ActivityEmergencyChangePhoneBinding)bind(component, view, R.layout.activity_emergency_change_phone);
  }
}
