/*
 * Gives typed access to the five id'd views of the step050 install layout: a CameraRecyclerView, a
 * ProgressWheel, a SwipeRefreshLayout and two TextViews. Static factories inflate the layout or
 * bind an existing view tree. The short overloads supply DataBindingUtil's default component and
 * delegate to the deprecated ones, which hand the step050 layout id to ViewDataBinding. All five
 * view fields are final and are set once by the constructor, which the generated subclass calls
 * after locating the views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.CameraRecyclerView;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallSocStep050Binding extends ViewDataBinding {
  @NonNull
  public final CameraRecyclerView listCamera;

  @NonNull
  public final ProgressWheel progress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textInfo;

  /**
   * The parameters follow field-name order, not the array slots the subclass uses, so the subclass
   * has to pick each view by slot. For example, listCamera comes from slot 4 and text from slot 1.
   */
  public FragmentInstallSocStep050Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraRecyclerView listCamera, ProgressWheel progress,
      SwipeRefreshLayout swipeRefresh, TextView text, TextView textInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCamera = listCamera;
    this.progress = progress;
    this.swipeRefresh = swipeRefresh;
    this.text = text;
    this.textInfo = textInfo;
  }

  @NonNull
  public static FragmentInstallSocStep050Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is also added to root. When it is false, a
    // non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocStep050Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view tree already inflated from the step050 layout instead of creating one. The
   * component passed on is DataBindingUtil's default, which is null unless one has been set.
   */
  public static FragmentInstallSocStep050Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocStep050Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the step050 layout through DataBindingUtil and returns the binding
    // it created, typed as this class.
    return ViewDataBinding.<FragmentInstallSocStep050Binding>inflateInternal(inflater, R.layout.fragment_install_soc_step050, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocStep050Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragmentInstallSocStep050Binding>inflateInternal(inflater, R.layout.fragment_install_soc_step050, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSocStep050Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallSocStep050Binding) bind(component, view, R.layout.fragment_install_soc_step050);
  }
}
