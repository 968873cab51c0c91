/*
 * Declares the base binding for the garage entry detector fragment layout and holds thirteen of
 * its views as final fields. These are the name, pause, trash, illustration and progress views, a
 * SimpleTextCell section, two SwitchCompat toggles, and the SeekBar tempo with its text views and
 * LinearLayout container. A subclass supplies every view to the constructor, which stores each one
 * in its field. All static bind and inflate methods call ViewDataBinding.bind or inflateInternal
 * with R.layout.fragment_device_hkp_entry_detector_garage_layout. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated overloads that take it.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;

public abstract class FragmentDeviceHkpEntryDetectorGarageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final SimpleTextCell detectionTitleSection;

  @NonNull
  public final ImageView deviceIllustration;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwitchCompat switchPause;

  @NonNull
  public final SwitchCompat switchTempoActivation;

  @NonNull
  public final SeekBar tempo;

  @NonNull
  public final LinearLayout tempoContainer;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPause;

  @NonNull
  public final TextView txtTempoActivation;

  @NonNull
  public final TextView txtTempoValue;

  public FragmentDeviceHkpEntryDetectorGarageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash,
      SimpleTextCell detectionTitleSection, ImageView deviceIllustration, EditText editName,
      ProgressBar progress, SwitchCompat switchPause, SwitchCompat switchTempoActivation,
      SeekBar tempo, LinearLayout tempoContainer, TextView txtName, TextView txtPause,
      TextView txtTempoActivation, TextView txtTempoValue) {
    // Builds the base class before storing the views. The subclass passes 0 for _localFieldCount,
    // so the base class watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTrash = containerTrash;
    this.detectionTitleSection = detectionTitleSection;
    this.deviceIllustration = deviceIllustration;
    this.editName = editName;
    this.progress = progress;
    this.switchPause = switchPause;
    this.switchTempoActivation = switchTempoActivation;
    this.tempo = tempo;
    this.tempoContainer = tempoContainer;
    this.txtName = txtName;
    this.txtPause = txtPause;
    this.txtTempoActivation = txtTempoActivation;
    this.txtTempoValue = txtTempoValue;
  }

  public static FragmentDeviceHkpEntryDetectorGarageLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeviceHkpEntryDetectorGarageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. false uses root only for layout params and
    // returns the view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpEntryDetectorGarageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the ViewDataBinding that the base class returns for this layout id to this type.
    return (FragmentDeviceHkpEntryDetectorGarageLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_entry_detector_garage_layout);
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpEntryDetectorGarageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument deprecated one. Both pass this
    // layout id to inflateInternal.
    return (FragmentDeviceHkpEntryDetectorGarageLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_entry_detector_garage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceHkpEntryDetectorGarageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpEntryDetectorGarageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Has no parent and does not attach, so the returned root view must be added to a hierarchy by
    // the caller.
    return (FragmentDeviceHkpEntryDetectorGarageLayoutBinding)inflateInternal(inflater, R.layout.fragment_device_hkp_entry_detector_garage_layout, null, false, component);
  }
}
