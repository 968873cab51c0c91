/*
 * Gives typed access to the views of the fragment_google_assistant_settings layout: two
 * LinearLayout containers and one TextView, held in final fields the constructor sets once.
 * Callers get an instance through the static bind or inflate methods. The overloads without a
 * component argument fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those hand this layout's resource id to ViewDataBinding's bind or inflateInternal
 * helper and cast the result to this type.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentGoogleAssistantSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout googleContainerHowto;

  @NonNull
  public final LinearLayout googleContainerSetup;

  @NonNull
  public final TextView googleMoreInfo;

  public FragmentGoogleAssistantSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout googleContainerHowto, LinearLayout googleContainerSetup,
      TextView googleMoreInfo) {
    // _localFieldCount sizes the base class's tracking of observed fields; the concrete subclass
    // passes 0 because this layout binds no observable data.
    super(_bindingComponent, _root, _localFieldCount);
    this.googleContainerHowto = googleContainerHowto;
    this.googleContainerSetup = googleContainerSetup;
    this.googleMoreInfo = googleMoreInfo;
  }

  public static FragmentGoogleAssistantSettingsBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_google_assistant_settings layout that is already
    // inflated; it binds it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoogleAssistantSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and it is the parent the new view joins only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoogleAssistantSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this class.
    return (FragmentGoogleAssistantSettingsBinding)bind(component, view, R.layout.fragment_google_assistant_settings);
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleAssistantSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentGoogleAssistantSettingsBinding)inflateInternal(inflater, R.layout.fragment_google_assistant_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoogleAssistantSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleAssistantSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a hierarchy itself.
    return (FragmentGoogleAssistantSettingsBinding)inflateInternal(inflater, R.layout.fragment_google_assistant_settings, null, false, component);
  }
}
