/*
 * Declares the view fields of the step-4 layout (a WifiRecyclerView list and two text views) and
 * static entry points that produce a binding for it. The inflate overloads without a component
 * pass the default component to the two-argument and four-argument forms, which inflate
 * fragment_install_plug_step4 through ViewDataBinding. The bind overloads follow the same pattern
 * for a view that is already inflated. Subclasses supply the views through the constructor, which
 * stores each one once in a final field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.wifi.pages.WifiRecyclerView;

public abstract class FragmentInstallPlugStep4Binding extends ViewDataBinding {
  public FragmentInstallPlugStep4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, WifiRecyclerView listLink, TextView textInfo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLink = listLink;
    this.textInfo = textInfo;
    this.title = title;
  }

  @NonNull
  public final WifiRecyclerView listLink;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public static FragmentInstallPlugStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adding the default component keeps this overload a thin wrapper over the four-argument form,
    // so the layout and attach behaviour stay in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout params are applied.
    return ViewDataBinding.<FragmentInstallPlugStep4Binding>inflateInternal(inflater, R.layout.fragment_install_plug_step4, null, false, component); 
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugStep4Binding>inflateInternal(inflater, R.layout.fragment_install_plug_step4, root, attachToRoot, component); 
  }

  public static FragmentInstallPlugStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (FragmentInstallPlugStep4Binding)bind(component, view, R.layout.fragment_install_plug_step4); 
  }
}
