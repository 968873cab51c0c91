/*
 * Gives typed access to the views of layout fragment_device_hkp_remote_rfi_badge_layout and the
 * static ways to obtain them. Every inflate overload reaches inflateInternal with that layout id,
 * and every bind overload reaches the base class bind; each result is cast to this type. Overloads
 * that leave out the component use DataBindingUtil's default one. The seven final view fields are
 * set once, by a constructor that a subclass calls with views it has already looked up in the
 * inflated tree.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentDeviceHkpRemoteRfiBadgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final ImageView deviceIllustration;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwitchCompat switchPause;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPause;

  /**
   * Views arrive in the alphabetical order of the field names, and the subclass must follow it:
   * switchPause is the fifth argument but comes from lookup slot 6.
   */
  public FragmentDeviceHkpRemoteRfiBadgeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash, ImageView deviceIllustration,
      EditText editName, ProgressBar progress, SwitchCompat switchPause, TextView txtName,
      TextView txtPause) {
    // Runs first, as Java requires, so the base class holds the root view before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.deviceIllustration = deviceIllustration;
    this.editName = editName;
    this.progress = progress;
    this.switchPause = switchPause;
    this.txtName = txtName;
    this.txtPause = txtPause;
  }

  /**
   * Binds a view tree that was already inflated from this layout, with the default component.
   */
  public static FragmentDeviceHkpRemoteRfiBadgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static FragmentDeviceHkpRemoteRfiBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpRemoteRfiBadgeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the base class bind returns a binding for this layout id.
    return (FragmentDeviceHkpRemoteRfiBadgeLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_remote_rfi_badge_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpRemoteRfiBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDeviceHkpRemoteRfiBadgeLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_remote_rfi_badge_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is placed in a
   * container.
   */
  @NonNull
  public static FragmentDeviceHkpRemoteRfiBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpRemoteRfiBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null parent and attachToRoot false, which the one-argument inflate depends on.
    return (FragmentDeviceHkpRemoteRfiBadgeLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_remote_rfi_badge_layout, null, false, component);
  }
}
