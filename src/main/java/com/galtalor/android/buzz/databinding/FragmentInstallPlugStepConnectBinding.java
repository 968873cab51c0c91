/*
 * Holds five views of the connect-step layout: a plain View spacer, an ImageView, two TextViews
 * and a ProgressBar, each stored once in a final field by the constructor. Callers get an instance
 * by inflating fragment_install_plug_step_connect through one of four inflate overloads, or by
 * wrapping an inflated view through bind. The overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding. The
 * fields are public, so callers reach the views directly without findViewById.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallPlugStepConnectBinding extends ViewDataBinding {
  /**
   * The spacer is typed as a plain View, so only View methods are available on it without a cast.
   */
  public FragmentInstallPlugStepConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View aioInstallSpaceTop, ImageView connectAnim, TextView connectStatus,
      ProgressBar progress, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aioInstallSpaceTop = aioInstallSpaceTop;
    this.connectAnim = connectAnim;
    this.connectStatus = connectStatus;
    this.progress = progress;
    this.textView2 = textView2;
  }

  @NonNull
  public final View aioInstallSpaceTop;

  @NonNull
  public final ImageView connectAnim;

  @NonNull
  public final TextView connectStatus;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView2;

  @NonNull
  public static FragmentInstallPlugStepConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallPlugStepConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStepConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the four-argument overload, with no parent and no attach.
    return ViewDataBinding.<FragmentInstallPlugStepConnectBinding>inflateInternal(inflater, R.layout.fragment_install_plug_step_connect, null, false, component); 
  }

  @Deprecated
  @NonNull
  public static FragmentInstallPlugStepConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallPlugStepConnectBinding>inflateInternal(inflater, R.layout.fragment_install_plug_step_connect, root, attachToRoot, component); 
  }

  public static FragmentInstallPlugStepConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallPlugStepConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the connect layout on this view and casts it to this type.
    return (FragmentInstallPlugStepConnectBinding)bind(component, view, R.layout.fragment_install_plug_step_connect); 
  }
}
