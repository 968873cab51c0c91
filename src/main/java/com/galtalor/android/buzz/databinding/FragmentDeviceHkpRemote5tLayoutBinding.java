/*
 * Gives typed access to the views of layout fragment_device_hkp_remote_5t_layout. These are the
 * same views as the simpler remote layouts plus a SimpleTextCell section title and two
 * AppCompatSpinner fields. Every inflate overload ends in inflateInternal with this layout id,
 * every bind overload ends in the base class bind, and each result is cast to this type. Overloads
 * with no component argument use DataBindingUtil's default one. The ten final fields are set once
 * by a constructor that only a subclass can call.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDeviceHkpRemote5tLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final ImageView deviceIllustration;

  @NonNull
  public final EditText editName;

  /**
   * Must hold a SimpleTextCell; the subclass casts lookup slot 5 to that type.
   */
  @NonNull
  public final SimpleTextCell personalisedActionsTitleSection;

  @NonNull
  public final ProgressBar progress;

  /**
   * Filled from lookup slot 6, and spinnerKey2 from slot 7.
   */
  @NonNull
  public final AppCompatSpinner spinnerKey1;

  @NonNull
  public final AppCompatSpinner spinnerKey2;

  @NonNull
  public final SwitchCompat switchPause;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPause;

  /**
   * Views come in the alphabetical order of the field names, not layout order: containerTrash is
   * first but comes from slot 10, and personalisedActionsTitleSection is fourth and comes from
   * slot 5.
   */
  public FragmentDeviceHkpRemote5tLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash, ImageView deviceIllustration,
      EditText editName, SimpleTextCell personalisedActionsTitleSection, ProgressBar progress,
      AppCompatSpinner spinnerKey1, AppCompatSpinner spinnerKey2, SwitchCompat switchPause,
      TextView txtName, TextView txtPause) {
    // Runs before any field is assigned, as Java requires for a superclass constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.deviceIllustration = deviceIllustration;
    this.editName = editName;
    this.personalisedActionsTitleSection = personalisedActionsTitleSection;
    this.progress = progress;
    this.spinnerKey1 = spinnerKey1;
    this.spinnerKey2 = spinnerKey2;
    this.switchPause = switchPause;
    this.txtName = txtName;
    this.txtPause = txtPause;
  }

  /**
   * Binds a view tree that was already inflated from this layout, using the default component.
   */
  public static FragmentDeviceHkpRemote5tLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static FragmentDeviceHkpRemote5tLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpRemote5tLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the base class bind returns a binding for this layout id.
    return (FragmentDeviceHkpRemote5tLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_remote_5t_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpRemote5tLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentDeviceHkpRemote5tLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_remote_5t_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentDeviceHkpRemote5tLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpRemote5tLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which the one-argument inflate relies on.
    return (FragmentDeviceHkpRemote5tLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_remote_5t_layout, null, false, component);
  }
}
