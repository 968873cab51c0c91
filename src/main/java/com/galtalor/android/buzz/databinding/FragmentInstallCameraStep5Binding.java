/*
 * Holds typed references to the views of the fifth camera-install step and the Page_NameViewModel
 * that drives them. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_install_camera_step5. The bind overloads attach to a view that was already
 * inflated from that layout. Setting the model is left to the subclass so it can mark its bindings
 * dirty and schedule a rebind. getViewModel only reads the stored field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.camera.pages.Page_NameViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

public abstract class FragmentInstallCameraStep5Binding extends ViewDataBinding {
  @NonNull
  public final Button btnNewCamera;

  @NonNull
  public final ProgressWheel btnNewCameraLoader;

  @NonNull
  public final AppCompatTextView camInstallCongrats;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView txtName;

  @Bindable
  public Page_NameViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * passes 6, one for each watched field of the model.
   */
  public FragmentInstallCameraStep5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNewCamera, ProgressWheel btnNewCameraLoader,
      AppCompatTextView camInstallCongrats, EditText editName, TextView text, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewCamera = btnNewCamera;
    this.btnNewCameraLoader = btnNewCameraLoader;
    this.camInstallCongrats = camInstallCongrats;
    this.editName = editName;
    this.text = text;
    this.txtName = txtName;
  }

  /**
   * Implementations store the model and request a rebind. With a null model, the next pass feeds
   * the views nulls, zeros and false.
   */
  public abstract void setViewModel(@Nullable Page_NameViewModel viewModel);

  @Nullable
  public Page_NameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInstallCameraStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallCameraStep5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentInstallCameraStep5Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallCameraStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallCameraStep5Binding>inflateInternal(inflater, R.layout.fragment_install_camera_step5, null, false, component);
  }

  public static FragmentInstallCameraStep5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstallCameraStep5Binding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root view of fragment_install_camera_step5.
    return (FragmentInstallCameraStep5Binding)bind(component, view, R.layout.fragment_install_camera_step5);
  }
}
