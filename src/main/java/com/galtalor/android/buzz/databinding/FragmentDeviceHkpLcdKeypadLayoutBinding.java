/*
 * Gives typed, final access to the twelve id-bearing views of the
 * fragment_device_hkp_lcd_keypad_layout layout. The values come in through the constructor from a
 * concrete subclass. Each static bind or inflate overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to an overload that takes a component. That
 * overload passes this layout's resource id to the ViewDataBinding base and casts the result back
 * to this type. Callers should use the non-deprecated entry points.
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

public abstract class FragmentDeviceHkpLcdKeypadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final ImageView deviceIllustration;

  @NonNull
  public final EditText editName;

  @NonNull
  public final SimpleTextCell personalisedActionsTitleSection;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatSpinner spinnerKeypad1;

  @NonNull
  public final AppCompatSpinner spinnerKeypad2;

  @NonNull
  public final AppCompatSpinner spinnerKeypad3;

  @NonNull
  public final AppCompatSpinner spinnerKeypad4;

  @NonNull
  public final SwitchCompat switchPause;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPause;

  /**
   * Views arrive by position, and the subclass fills them from its slot array. Swapping same-typed
   * parameters, such as the four spinners or the three TextViews, still compiles but binds the
   * wrong view. So the order here must stay in step with the subclass's casts. _localFieldCount
   * tells the base how many observable fields it must track.
   */
  public FragmentDeviceHkpLcdKeypadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash, ImageView deviceIllustration,
      EditText editName, SimpleTextCell personalisedActionsTitleSection, ProgressBar progress,
      AppCompatSpinner spinnerKeypad1, AppCompatSpinner spinnerKeypad2,
      AppCompatSpinner spinnerKeypad3, AppCompatSpinner spinnerKeypad4, SwitchCompat switchPause,
      TextView txtName, TextView txtPause) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.deviceIllustration = deviceIllustration;
    this.editName = editName;
    this.personalisedActionsTitleSection = personalisedActionsTitleSection;
    this.progress = progress;
    this.spinnerKeypad1 = spinnerKeypad1;
    this.spinnerKeypad2 = spinnerKeypad2;
    this.spinnerKeypad3 = spinnerKeypad3;
    this.spinnerKeypad4 = spinnerKeypad4;
    this.switchPause = switchPause;
    this.txtName = txtName;
    this.txtPause = txtPause;
  }

  /**
   * The view passed in must already be the root of this layout, because the forwarded call binds
   * it against this layout's id.
   */
  public static FragmentDeviceHkpLcdKeypadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater rules: root supplies layout parameters for the new view, and
   * attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  public static FragmentDeviceHkpLcdKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpLcdKeypadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base hands back a ViewDataBinding for this layout id, so the cast narrows it to this
    // type.
    return (FragmentDeviceHkpLcdKeypadLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_lcd_keypad_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpLcdKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding in one call, so the returned
    // object already holds every view field.
    return (FragmentDeviceHkpLcdKeypadLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_lcd_keypad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHkpLcdKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no parent, so the layout parameters on the layout's root element
    // are not applied until a caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpLcdKeypadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag are what make the inflater-only form return an unattached view.
    return (FragmentDeviceHkpLcdKeypadLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_lcd_keypad_layout, null, false, component);
  }
}
