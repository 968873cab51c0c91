/*
 * Holds typed references to the six views of the fragment_install_wifi_step3 layout and supplies
 * the static bind and inflate entry points for it. The overloads without a component argument look
 * up DataBindingUtil's default component and then call the overload that accepts one. That
 * overload gives the layout id to ViewDataBinding's bind or inflateInternal and casts what comes
 * back. The view fields are assigned once in the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallWifiStep3Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final CheckBox editPasswordCheckbox;

  @NonNull
  public final LinearLayout editPasswordDisplay;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView text;

  /**
   * Arguments arrive in a fixed order that the implementing class keeps when it unpacks its
   * bindings array; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public FragmentInstallWifiStep3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNext, EditText editPassword,
      CheckBox editPasswordCheckbox, LinearLayout editPasswordDisplay, ImageView illustration,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editPassword = editPassword;
    this.editPasswordCheckbox = editPasswordCheckbox;
    this.editPasswordDisplay = editPasswordDisplay;
    this.illustration = illustration;
    this.text = text;
  }

  /**
   * Attaches to a view that is already inflated, which must be the root of
   * fragment_install_wifi_step3, because that layout id is what bind checks against.
   */
  public static FragmentInstallWifiStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallWifiStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the shared code produced a binding for this layout.
    return (FragmentInstallWifiStep3Binding)bind(component, view, R.layout.fragment_install_wifi_step3);
  }

  @NonNull
  public static FragmentInstallWifiStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallWifiStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only uses root for its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWifiStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentInstallWifiStep3Binding)inflateInternal(inflater, R.layout.fragment_install_wifi_step3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInstallWifiStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the returned tree stands alone until the caller adds
    // it somewhere.
    return (FragmentInstallWifiStep3Binding)inflateInternal(inflater, R.layout.fragment_install_wifi_step3, null, false, component);
  }
}
