/*
 * Declares the typed binding for the date row layout of the site events list. It exposes the bound
 * DateRowModel and offers static inflate and bind entry points, all of which resolve to the
 * recyclerview_site_events_date layout. Callers inflate or bind here, then pass a model to the
 * abstract setViewModel, whose concrete subclass does the actual view updates.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel.DateRowModel;

public abstract class RecyclerviewSiteEventsDateBinding extends ViewDataBinding {
  /**
   * Read by getViewModel and by the subclass when it binds. Assign it only through setViewModel,
   * which also flags it dirty and schedules a rebind.
   */
  @Bindable
  public DateRowModel mViewModel;

  public RecyclerviewSiteEventsDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DateRowModel viewModel);

  @Nullable
  public DateRowModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecyclerviewSiteEventsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so both non-deprecated overloads end in the deprecated
    // inflateInternal path with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerviewSiteEventsDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the view comes back detached and the caller must attach
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerviewSiteEventsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewSiteEventsDateBinding>inflateInternal(inflater, R.layout.recyclerview_site_events_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerviewSiteEventsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerviewSiteEventsDateBinding>inflateInternal(inflater, R.layout.recyclerview_site_events_date, null, false, component);
  }

  public static RecyclerviewSiteEventsDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerviewSiteEventsDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from recyclerview_site_events_date, because
    // bind looks the binding up by that layout id.
    return (RecyclerviewSiteEventsDateBinding)bind(component, view, R.layout.recyclerview_site_events_date);
  }
}
