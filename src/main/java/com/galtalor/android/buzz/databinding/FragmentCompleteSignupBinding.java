/*
 * Declares the fields for the sign-up completion layout: a validate button, a progress wheel view
 * beside it and three text inputs. The static inflate and bind methods create or attach a binding
 * for fragment_complete_signup. The short inflate forms supply the default component and pass
 * through to the deprecated forms, which call inflateInternal. The constructor stores the views it
 * receives from a subclass, and the base class takes the root and the observable slot count.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentCompleteSignupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final ProgressWheel btnValidateLoader;

  @NonNull
  public final EditText editFirstname;

  @NonNull
  public final EditText editLastname;

  @NonNull
  public final EditText editPhone;

  public FragmentCompleteSignupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnValidate, ProgressWheel btnValidateLoader,
      EditText editFirstname, EditText editLastname, EditText editPhone) {
    // The base class needs the root and the number of observable slots before any field is set,
    // and the subclass passes 0 slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnValidate = btnValidate;
    this.btnValidateLoader = btnValidateLoader;
    this.editFirstname = editFirstname;
    this.editLastname = editLastname;
    this.editPhone = editPhone;
  }

  @NonNull
  public static FragmentCompleteSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component, which passes a null parent
    // and false for attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompleteSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged. Attaching only happens when the flag is true and
    // root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends at this call with the same layout id, so each one builds the
    // same type of binding.
    return ViewDataBinding.<FragmentCompleteSignupBinding>inflateInternal(inflater, R.layout.fragment_complete_signup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCompleteSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent here, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCompleteSignupBinding>inflateInternal(inflater, R.layout.fragment_complete_signup, null, false, component);
  }

  public static FragmentCompleteSignupBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompleteSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a root view that was inflated from fragment_complete_signup.
    return (FragmentCompleteSignupBinding)bind(component, view, R.layout.fragment_complete_signup);
  }
}
