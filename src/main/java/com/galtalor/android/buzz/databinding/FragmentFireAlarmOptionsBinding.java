/*
 * Holds typed references to the views of the fire-alarm options layout, covering the scrolling
 * alarm content with its time, sentence, illustration and recommendation rows, the presence alert
 * and warning rows, and a bottom area with call and cancel buttons. Beside the views it keeps one
 * bindable variable, a FireAlarmOptionsFragmentViewModel, which callers pass in through the
 * abstract setViewModel and read back through getViewModel. The static inflate and bind methods
 * create the concrete binding for this layout resource, and the overloads without a component
 * argument forward to the ones that take DataBindingUtil's default binding component.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.firealarm.FireAlarmOptionsFragmentViewModel;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Abstract because storing the view model and reacting to it are left to the concrete subclass
 * chosen when the layout is inflated or bound.
 */
public abstract class FragmentFireAlarmOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alertChevron;

  @NonNull
  public final LinearLayout alertPresence;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView btnCallImg;

  /**
   * ProgressWheel for the call button, declared next to its image and text.
   */
  @NonNull
  public final ProgressWheel btnCallProgress;

  @NonNull
  public final TextView btnCallText;

  @NonNull
  public final ImageView btnCancelImg;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final LinearLayout callLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final ScrollView contentAlarm;

  @NonNull
  public final TextView hourFireAlarm;

  @NonNull
  public final ImageView illustrationFire;

  @NonNull
  public final LinearLayout recommandationAlarm1;

  @NonNull
  public final LinearLayout recommandationAlarm2;

  @NonNull
  public final TextView sentenceFire;

  @NonNull
  public final LinearLayout warningPresence;

  @Bindable
  public FireAlarmOptionsFragmentViewModel mViewModel;

  /**
   * Each view argument is stored as given in its final field, and _localFieldCount passes up how
   * many observable fields the concrete subclass tracks.
   */
  public FragmentFireAlarmOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alertChevron, LinearLayout alertPresence,
      FrameLayout bottomLayout, ImageView btnCallImg, ProgressWheel btnCallProgress,
      TextView btnCallText, ImageView btnCancelImg, ConstraintLayout buttonsContainer,
      LinearLayout callLayout, LinearLayout cancelLayout, ScrollView contentAlarm,
      TextView hourFireAlarm, ImageView illustrationFire, LinearLayout recommandationAlarm1,
      LinearLayout recommandationAlarm2, TextView sentenceFire, LinearLayout warningPresence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertChevron = alertChevron;
    this.alertPresence = alertPresence;
    this.bottomLayout = bottomLayout;
    this.btnCallImg = btnCallImg;
    this.btnCallProgress = btnCallProgress;
    this.btnCallText = btnCallText;
    this.btnCancelImg = btnCancelImg;
    this.buttonsContainer = buttonsContainer;
    this.callLayout = callLayout;
    this.cancelLayout = cancelLayout;
    this.contentAlarm = contentAlarm;
    this.hourFireAlarm = hourFireAlarm;
    this.illustrationFire = illustrationFire;
    this.recommandationAlarm1 = recommandationAlarm1;
    this.recommandationAlarm2 = recommandationAlarm2;
    this.sentenceFire = sentenceFire;
    this.warningPresence = warningPresence;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the value in mViewModel; null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable FireAlarmOptionsFragmentViewModel viewModel);

  @Nullable
  public FireAlarmOptionsFragmentViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentFireAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using whatever default component DataBindingUtil
    // holds, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFireAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the returned root is detached, and layout parameters on the layout's root
    // are not resolved against any container.
    return (FragmentFireAlarmOptionsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fire_alarm_options, null, false, component);
  }

  @NonNull
  public static FragmentFireAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null, and the default component is taken the same
    // way as in the single-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentFireAlarmOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentFireAlarmOptionsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_fire_alarm_options, root, attachToRoot, component);
  }

  /**
   * The view must be the root of this layout, because the bind call uses the layout resource id to
   * choose the concrete binding.
   */
  public static FragmentFireAlarmOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFireAlarmOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view model is not set here, so a caller must still call setViewModel after binding.
    return (FragmentFireAlarmOptionsBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_fire_alarm_options);
  }
}
