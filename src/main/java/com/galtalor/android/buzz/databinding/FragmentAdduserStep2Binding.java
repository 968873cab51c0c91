/*
 * Base binding for the second add-user step. It exposes final references to the step's 21 views:
 * the name and two email inputs with their contact icons, four spinners, the photo, the progress
 * bar and the add button. It also holds a bindable AddUserStep2FragmentViewModel. The static
 * factories work as in the owner step: the overloads that omit a component supply
 * DataBindingUtil's default one and reach inflateInternal or bind with this layout's id. Assigning
 * the view model goes through the abstract setViewModel, which the concrete subclass implements.
 * getViewModel only reads the stored field.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep2FragmentViewModel;

public abstract class FragmentAdduserStep2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout containerClickable;

  @NonNull
  public final LinearLayout containerPhoto;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final ImageView editEmailContact;

  @NonNull
  public final LinearLayout editEmailContainer;

  @NonNull
  public final EditText editEmailOptional;

  @NonNull
  public final ImageView editEmailOptionalContact;

  @NonNull
  public final LinearLayout editEmailOptionalContainer;

  @NonNull
  public final EditText editName;

  @NonNull
  public final TextView labelCommunity;

  @NonNull
  public final TextView labelKeyfob;

  @NonNull
  public final ImageView picUser;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spinnerBadges;

  @NonNull
  public final Spinner spinnerCommunity;

  @NonNull
  public final Spinner spinnerKeyfob;

  @NonNull
  public final Spinner spinnerRemotes;

  @NonNull
  public final TextView textPhotoLabel;

  @NonNull
  public final TextView textviewBadge;

  @NonNull
  public final TextView textviewRemote;

  @Bindable
  public AddUserStep2FragmentViewModel mViewModel;

  /**
   * Parameters follow the fields' alphabetical order and must line up with the subclass's call.
   * Several share a type (six TextViews counting labels, four Spinners, three EditTexts), so a
   * swap would compile but wire the wrong view.
   */
  public FragmentAdduserStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, LinearLayout containerClickable, LinearLayout containerPhoto,
      EditText editEmail, ImageView editEmailContact, LinearLayout editEmailContainer,
      EditText editEmailOptional, ImageView editEmailOptionalContact,
      LinearLayout editEmailOptionalContainer, EditText editName, TextView labelCommunity,
      TextView labelKeyfob, ImageView picUser, ProgressBar progress, Spinner spinnerBadges,
      Spinner spinnerCommunity, Spinner spinnerKeyfob, Spinner spinnerRemotes,
      TextView textPhotoLabel, TextView textviewBadge, TextView textviewRemote) {
    // The base class uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.containerClickable = containerClickable;
    this.containerPhoto = containerPhoto;
    this.editEmail = editEmail;
    this.editEmailContact = editEmailContact;
    this.editEmailContainer = editEmailContainer;
    this.editEmailOptional = editEmailOptional;
    this.editEmailOptionalContact = editEmailOptionalContact;
    this.editEmailOptionalContainer = editEmailOptionalContainer;
    this.editName = editName;
    this.labelCommunity = labelCommunity;
    this.labelKeyfob = labelKeyfob;
    this.picUser = picUser;
    this.progress = progress;
    this.spinnerBadges = spinnerBadges;
    this.spinnerCommunity = spinnerCommunity;
    this.spinnerKeyfob = spinnerKeyfob;
    this.spinnerRemotes = spinnerRemotes;
    this.textPhotoLabel = textPhotoLabel;
    this.textviewBadge = textviewBadge;
    this.textviewRemote = textviewRemote;
  }

  /**
   * The concrete subclass decides how a new model reaches the views. Because getViewModel returns
   * mViewModel directly, an implementation that does not assign that field leaves the getter
   * returning null.
   */
  public abstract void setViewModel(@Nullable AddUserStep2FragmentViewModel viewModel);

  @Nullable
  public AddUserStep2FragmentViewModel getViewModel() {
    // Returns whatever was last stored, with no copy and no rebind, so it can be null before
    // setViewModel runs.
    return mViewModel;
  }

  @NonNull
  public static FragmentAdduserStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdduserStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree that the caller must
    // attach.
    return ViewDataBinding.<FragmentAdduserStep2Binding>inflateInternal(inflater, R.layout.fragment_adduser_step2, null, false, component);
  }

  @NonNull
  public static FragmentAdduserStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is the usual entry point from a fragment's onCreateView: pass the container
    // and false, and return the binding's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAdduserStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the root view is added to root during inflation, so root must be
    // non-null in that case.
    return ViewDataBinding.<FragmentAdduserStep2Binding>inflateInternal(inflater, R.layout.fragment_adduser_step2, root, attachToRoot, component);
  }

  public static FragmentAdduserStep2Binding bind(@NonNull View view) {
    // Use this for a view that was already inflated from fragment_adduser_step2; it supplies the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdduserStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is to this base type, since ViewDataBinding's bind selects the binding by the
    // layout id given here.
    return (FragmentAdduserStep2Binding)bind(component, view, R.layout.fragment_adduser_step2);
  }
}
