/*
 * Gives typed, non-null references to the 22 views with ids in the fragment_users_edit layout, so
 * a fragment can read and change them without calling findViewById. The static inflate and bind
 * methods hand the layout to ViewDataBinding, which builds the concrete subclass. That subclass
 * passes each looked-up view into the constructor, which fills the final fields once. No bindable
 * variable is declared, so data never flows into the views here; callers set the views directly
 * through the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentUsersEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResend;

  @NonNull
  public final LinearLayout containerBadge;

  @NonNull
  public final LinearLayout containerCode;

  @NonNull
  public final LinearLayout containerCommunity;

  @NonNull
  public final LinearLayout containerEmail;

  @NonNull
  public final LinearLayout containerGroup;

  @NonNull
  public final LinearLayout containerKeyfob;

  @NonNull
  public final LinearLayout containerName;

  @NonNull
  public final LinearLayout containerPhoto;

  @NonNull
  public final LinearLayout containerRemote;

  /**
   * Typed as a TextView, not a LinearLayout like the other container fields, so only TextView
   * methods apply to it.
   */
  @NonNull
  public final TextView containerTrash;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView picUser;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spinnerBadge;

  @NonNull
  public final Spinner spinnerCommunity;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerKeyfob;

  @NonNull
  public final Spinner spinnerRemote;

  @NonNull
  public final TextView textPhotoLabel;

  /**
   * Every field is final and assigned only here; _localFieldCount goes to ViewDataBinding and sets
   * how many observable slots the binding can register, and the subclass passes 0.
   */
  public FragmentUsersEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResend, LinearLayout containerBadge, LinearLayout containerCode,
      LinearLayout containerCommunity, LinearLayout containerEmail, LinearLayout containerGroup,
      LinearLayout containerKeyfob, LinearLayout containerName, LinearLayout containerPhoto,
      LinearLayout containerRemote, TextView containerTrash, EditText editCode, EditText editEmail,
      EditText editName, ImageView picUser, ProgressBar progress, Spinner spinnerBadge,
      Spinner spinnerCommunity, Spinner spinnerGroup, Spinner spinnerKeyfob, Spinner spinnerRemote,
      TextView textPhotoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResend = btnResend;
    this.containerBadge = containerBadge;
    this.containerCode = containerCode;
    this.containerCommunity = containerCommunity;
    this.containerEmail = containerEmail;
    this.containerGroup = containerGroup;
    this.containerKeyfob = containerKeyfob;
    this.containerName = containerName;
    this.containerPhoto = containerPhoto;
    this.containerRemote = containerRemote;
    this.containerTrash = containerTrash;
    this.editCode = editCode;
    this.editEmail = editEmail;
    this.editName = editName;
    this.picUser = picUser;
    this.progress = progress;
    this.spinnerBadge = spinnerBadge;
    this.spinnerCommunity = spinnerCommunity;
    this.spinnerGroup = spinnerGroup;
    this.spinnerKeyfob = spinnerKeyfob;
    this.spinnerRemote = spinnerRemote;
    this.textPhotoLabel = textPhotoLabel;
  }

  @NonNull
  public static FragmentUsersEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil; with attachToRoot
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsersEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsersEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_users_edit and returns the binding created for that layout
    // id, typed by the explicit type argument.
    return ViewDataBinding.<FragmentUsersEditBinding>inflateInternal(inflater, R.layout.fragment_users_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUsersEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentUsersEditBinding>inflateInternal(inflater, R.layout.fragment_users_edit, null, false, component);
  }

  public static FragmentUsersEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsersEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_users_edit; the layout id selects which binding
    // class is built.
    return (FragmentUsersEditBinding)bind(component, view, R.layout.fragment_users_edit);
  }
}
