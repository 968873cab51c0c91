/*
 * Exposes the title cell and indoor switch of the recyclerview_night_mode_sirens layout, and
 * offers inflate and bind factories for it. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated component-taking overloads.
 * Those overloads call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.recyclerview_night_mode_sirens. The class holds no variables, so after creation callers
 * only read the two view fields.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.simpletext.SimpleTextCell;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public abstract class RecyclerviewNightModeSirensBinding extends ViewDataBinding {
  @NonNull
  public final SimpleTextCell hkpIfOutdoorDetectionTitleSection;

  @NonNull
  public final QuietSwitchCompat switchIndoorEnabled;

  /**
   * Both views are resolved by the concrete subclass. Passing them here keeps the public fields
   * final and non-null for the binding's lifetime.
   */
  public RecyclerviewNightModeSirensBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleTextCell hkpIfOutdoorDetectionTitleSection,
      QuietSwitchCompat switchIndoorEnabled) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hkpIfOutdoorDetectionTitleSection = hkpIfOutdoorDetectionTitleSection;
    this.switchIndoorEnabled = switchIndoorEnabled;
  }

  @NonNull
  public static RecyclerviewNightModeSirensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewNightModeSirensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerviewNightModeSirensBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerviewNightModeSirensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root and the binding still wraps the
    // layout's own root view.
    return ViewDataBinding.<RecyclerviewNightModeSirensBinding>inflateInternal(inflater, R.layout.recyclerview_night_mode_sirens, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerviewNightModeSirensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller decides later where the view goes.
    return ViewDataBinding.<RecyclerviewNightModeSirensBinding>inflateInternal(inflater, R.layout.recyclerview_night_mode_sirens, null, false, component);
  }

  @Deprecated
  public static RecyclerviewNightModeSirensBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Hands the layout id to the base bind, which picks the binding class for that layout. The
    // result is cast to this type.
    return (RecyclerviewNightModeSirensBinding)bind(component, view, R.layout.recyclerview_night_mode_sirens);
  }
}
