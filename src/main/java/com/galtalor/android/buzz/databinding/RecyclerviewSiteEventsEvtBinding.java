/*
 * Declares the typed binding for the event row layout of the site events list. It holds direct
 * references to ten views and to the bound EventRowModel, and provides static inflate and bind
 * helpers tied to recyclerview_site_events_evt. The concrete subclass supplies setViewModel and
 * fills the view references from its binding slots through the constructor.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.EventRowModel;

public abstract class RecyclerviewSiteEventsEvtBinding extends ViewDataBinding {
  /**
   * The ten view fields are final and set once in the constructor, so a binding keeps pointing at
   * the views it was created with.
   */
  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final ImageView eventClock;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventLabel;

  @NonNull
  public final ImageView eventPicto;

  @NonNull
  public final View eventSeparator;

  @NonNull
  public final LinearLayout mediumContainer;

  @NonNull
  public final ImageView mediumEventIcon;

  @NonNull
  public final TextView mediumEventText;

  @NonNull
  public final View mediumSpacer;

  /**
   * Assigned only by setViewModel in the subclass, which also marks the model dirty; getViewModel
   * returns it as is, null before the first assignment.
   */
  @Bindable
  public EventRowModel mViewModel;

  public RecyclerviewSiteEventsEvtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dateContainer, ImageView eventClock, TextView eventDate,
      TextView eventLabel, ImageView eventPicto, View eventSeparator, LinearLayout mediumContainer,
      ImageView mediumEventIcon, TextView mediumEventText, View mediumSpacer) {
    // The local field count tells the base class how many observable slots to track; the subclass
    // passes 9, one per observable property it reads.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateContainer = dateContainer;
    this.eventClock = eventClock;
    this.eventDate = eventDate;
    this.eventLabel = eventLabel;
    this.eventPicto = eventPicto;
    this.eventSeparator = eventSeparator;
    this.mediumContainer = mediumContainer;
    this.mediumEventIcon = mediumEventIcon;
    this.mediumEventText = mediumEventText;
    this.mediumSpacer = mediumSpacer;
  }

  public abstract void setViewModel(@Nullable EventRowModel viewModel);

  @Nullable
  public EventRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewSiteEventsEvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and continues to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewSiteEventsEvtBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a view with no parent; the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewSiteEventsEvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewSiteEventsEvtBinding>inflateInternal(inflater, R.layout.recyclerview_site_events_evt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewSiteEventsEvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewSiteEventsEvtBinding>inflateInternal(inflater, R.layout.recyclerview_site_events_evt, null, false, component);
  }

  public static RecyclerviewSiteEventsEvtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewSiteEventsEvtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from recyclerview_site_events_evt.
    return (RecyclerviewSiteEventsEvtBinding)bind(component, view, R.layout.recyclerview_site_events_evt);
  }
}
