/*
 * Gives typed access to the button and the three illustration images of the fragment_advice_plug
 * layout, and offers static factories that build a binding for it. There is no bindable variable,
 * so the binding serves only as a holder of view references. Overloads without a component fetch
 * the default component and forward to those that take one, which pass the layout id to the
 * ViewDataBinding helpers.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentAdvicePlugBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView mountingAdviceLinkPlacingKOIllustration;

  @NonNull
  public final ImageView mountingAdviceLinkPlacingOKIllustration;

  @NonNull
  public final ImageView mountingAdviceLinkUpstairsIllustration;

  /**
   * The arguments come from the subclass's bindings array by position, so swapping two ImageView
   * arguments would still compile but would put the wrong image in a field.
   */
  public FragmentAdvicePlugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, ImageView mountingAdviceLinkPlacingKOIllustration,
      ImageView mountingAdviceLinkPlacingOKIllustration,
      ImageView mountingAdviceLinkUpstairsIllustration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.mountingAdviceLinkPlacingKOIllustration = mountingAdviceLinkPlacingKOIllustration;
    this.mountingAdviceLinkPlacingOKIllustration = mountingAdviceLinkPlacingOKIllustration;
    this.mountingAdviceLinkUpstairsIllustration = mountingAdviceLinkUpstairsIllustration;
  }

  @NonNull
  public static FragmentAdvicePlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the root to root right away; false only uses root, if given, for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAdvicePlugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdvicePlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAdvicePlugBinding>inflateInternal(inflater, R.layout.fragment_advice_plug, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAdvicePlugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller adds the returned view itself.
    return ViewDataBinding.<FragmentAdvicePlugBinding>inflateInternal(inflater, R.layout.fragment_advice_plug, null, false, component);
  }

  public static FragmentAdvicePlugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdvicePlugBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects one from fragment_advice_plug.
    return (FragmentAdvicePlugBinding)bind(component, view, R.layout.fragment_advice_plug);
  }
}
