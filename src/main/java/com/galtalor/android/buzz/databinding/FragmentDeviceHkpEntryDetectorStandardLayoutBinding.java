/*
 * Holds direct references to the thirteen id-bearing views of the entry detector layout, so
 * callers reach the name editor, the pause and tempo switches, the tempo seek bar and its value
 * text without looking up ids. The static inflate and bind methods either inflate
 * R.layout.fragment_device_hkp_entry_detector_standard_layout or wrap a view tree already inflated
 * from it. The data binding library then builds the concrete subclass, which fills these fields
 * through the constructor. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, so every path ends in
 * inflateInternal or the library's bind.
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

public abstract class FragmentDeviceHkpEntryDetectorStandardLayoutBinding extends ViewDataBinding {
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

  /**
   * The fields are final and set only here, so one binding instance keeps pointing at the same
   * views for its whole life. Parameters run in alphabetical order of field name, not in the order
   * the views appear in the layout, so a subclass must pass each view in exactly this order.
   */
  public FragmentDeviceHkpEntryDetectorStandardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView containerTrash, SimpleTextCell detectionTitleSection,
      ImageView deviceIllustration, EditText editName, ProgressBar progress,
      SwitchCompat switchPause, SwitchCompat switchTempoActivation, SeekBar tempo,
      LinearLayout tempoContainer, TextView txtName, TextView txtPause,
      TextView txtTempoActivation, TextView txtTempoValue) {
    // _localFieldCount is the number of observable fields the base class watches; the subclass in
    // this package passes 0.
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

  @NonNull
  public static FragmentDeviceHkpEntryDetectorStandardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the inflated root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpEntryDetectorStandardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceHkpEntryDetectorStandardLayoutBinding>inflateInternal(
        inflater, R.layout.fragment_device_hkp_entry_detector_standard_layout, root, attachToRoot, 
        component);
  }

  @NonNull
  public static FragmentDeviceHkpEntryDetectorStandardLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout parameters from
    // a container; the caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeviceHkpEntryDetectorStandardLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceHkpEntryDetectorStandardLayoutBinding>inflateInternal(
        inflater, R.layout.fragment_device_hkp_entry_detector_standard_layout, null, false, 
        component);
  }

  public static FragmentDeviceHkpEntryDetectorStandardLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceHkpEntryDetectorStandardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind is keyed by the layout id and returns a general ViewDataBinding, hence
    // the cast to this type.
    return (FragmentDeviceHkpEntryDetectorStandardLayoutBinding)bind(component, view, R.layout.fragment_device_hkp_entry_detector_standard_layout);
  }
}
