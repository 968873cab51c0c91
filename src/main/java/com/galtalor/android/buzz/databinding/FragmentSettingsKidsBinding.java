/*
 * Holds typed references to the views of the kids settings layout, including two RecyclerView
 * lists, a SwipeRefreshLayout and a QuietSwitchCompat. Instances come from the static inflate
 * methods, which build the tree from R.layout.fragment_settings_kids, or from bind on an existing
 * tree. Either way, ViewDataBinding produces the concrete subclass that passes the views to the
 * constructor, which assigns each final field once.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.QuietSwitchCompat;

public abstract class FragmentSettingsKidsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerNotif;

  @NonNull
  public final TextView kidExplain;

  @NonNull
  public final RecyclerView listDisabledKids;

  @NonNull
  public final RecyclerView listKids;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final QuietSwitchCompat switchNotif;

  @NonNull
  public final TextView ttlNotif;

  @NonNull
  public final TextView txtNotif;

  /**
   * Parameters follow field declaration order. The subclass fills them from its binding array; for
   * example, listKids comes from bindings[7], the slot registered for R.id.list_kids.
   */
  public FragmentSettingsKidsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerNotif, TextView kidExplain, RecyclerView listDisabledKids,
      RecyclerView listKids, ProgressBar progress, SwipeRefreshLayout swipeToRefresh,
      QuietSwitchCompat switchNotif, TextView ttlNotif, TextView txtNotif) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerNotif = containerNotif;
    this.kidExplain = kidExplain;
    this.listDisabledKids = listDisabledKids;
    this.listKids = listKids;
    this.progress = progress;
    this.swipeToRefresh = swipeToRefresh;
    this.switchNotif = switchNotif;
    this.ttlNotif = ttlNotif;
    this.txtNotif = txtNotif;
  }

  @NonNull
  public static FragmentSettingsKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and defers to the four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsKidsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and without
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsKidsBinding>inflateInternal(inflater, R.layout.fragment_settings_kids, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsKidsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsKidsBinding>inflateInternal(inflater, R.layout.fragment_settings_kids, root, attachToRoot, component);
  }

  public static FragmentSettingsKidsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsKidsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the existing view tree by this layout id and casts the result to
    // this type.
    return (FragmentSettingsKidsBinding)bind(component, view, R.layout.fragment_settings_kids);
  }
}
