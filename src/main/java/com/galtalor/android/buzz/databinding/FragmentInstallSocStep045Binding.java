/*
 * Gives typed access to the three id'd views of the step045 install layout (a Button, an ImageView
 * and a TextView) and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The plain inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the step045 layout id to
 * ViewDataBinding. The view fields are final and are filled only by the constructor, which the
 * concrete subclass calls after it has found each view in the tree.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentInstallSocStep045Binding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView imgQrDist;

  @NonNull
  public final TextView text;

  /**
   * The subclass passes _localFieldCount as 0 and gives the views in this parameter order, which
   * follows the field names rather than the slots the subclass assigns. _localFieldCount goes
   * straight to ViewDataBinding as the number of observable fields to track.
   */
  public FragmentInstallSocStep045Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView imgQrDist, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.imgQrDist = imgQrDist;
    this.text = text;
  }

  @NonNull
  public static FragmentInstallSocStep045Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInstallSocStep045Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an existing view tree instead of inflating one, so it expects a view that was inflated
   * from the step045 layout.
   */
  public static FragmentInstallSocStep045Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocStep045Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInstallSocStep045Binding>inflateInternal(inflater, R.layout.fragment_install_soc_step045, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInstallSocStep045Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and any
    // layout parameters in its XML are not resolved against a container.
    return ViewDataBinding.<FragmentInstallSocStep045Binding>inflateInternal(inflater, R.layout.fragment_install_soc_step045, null, false, component);
  }

  @Deprecated
  public static FragmentInstallSocStep045Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInstallSocStep045Binding) bind(component, view, R.layout.fragment_install_soc_step045);
  }
}
