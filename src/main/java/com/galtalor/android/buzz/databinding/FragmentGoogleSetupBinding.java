/*
 * Gives typed access to the fragment_google_setup layout through final fields for two
 * AppCompatButton views and four TextView views, all supplied once by the subclass constructor. It
 * declares no bindable variables, so it only exposes the views. The static bind and inflate
 * overloads either fetch DataBindingUtil's default component or take one explicitly. They then
 * cast whatever ViewDataBinding.bind or inflateInternal returns for this layout id.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentGoogleSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDiscoverCommands;

  @NonNull
  public final AppCompatButton btnGoogleApp;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * The parameter order is buttons first, discover then app, then text1 to text4; the concrete
   * subclass maps its binding slots to this order.
   */
  public FragmentGoogleSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDiscoverCommands, AppCompatButton btnGoogleApp, TextView text1,
      TextView text2, TextView text3, TextView text4) {
    // The local field count is 0 from the concrete subclass because no observable data is bound.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscoverCommands = btnDiscoverCommands;
    this.btnGoogleApp = btnGoogleApp;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  public static FragmentGoogleSetupBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_google_setup layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoogleSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoogleSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGoogleSetupBinding)bind(component, view, R.layout.fragment_google_setup);
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only provides layout
    // parameters.
    return (FragmentGoogleSetupBinding)inflateInternal(inflater, R.layout.fragment_google_setup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoogleSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoogleSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so placing the returned root is up to the
    // caller.
    return (FragmentGoogleSetupBinding)inflateInternal(inflater, R.layout.fragment_google_setup, null, false, component);
  }
}
