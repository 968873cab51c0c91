/*
 * Gives typed access to the views of the activity_setup_env layout: a back button, validate and
 * revert buttons, a title, the coordinator root and seven EditText fields for URLs, a websocket
 * and client credentials. The inflate and bind entry points hand the layout resource to
 * ViewDataBinding, which builds the concrete binding; that binding passes the located views to the
 * constructor, which stores each one in a final field. Overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to their component-taking counterparts.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.common.TintableImageView;

/**
 * Every field is non-null after construction, and the binding itself holds no text values, so any
 * reading or writing of the EditText contents happens through these view references.
 */
public abstract class ActivitySetupEnvBinding extends ViewDataBinding {
  @NonNull
  public final TintableImageView btnBack;

  @NonNull
  public final AppCompatButton btnRevert;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editBaseUrl;

  @NonNull
  public final EditText editClientId;

  @NonNull
  public final EditText editClientSecret;

  @NonNull
  public final EditText editInfoUrl;

  @NonNull
  public final EditText editSsoUrl;

  @NonNull
  public final EditText editVideoUrl;

  @NonNull
  public final EditText editWebsocket;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Parameters follow alphabetical field order. The seven EditTexts share one type, so a swapped
   * argument would compile while putting, for example, the SSO field behind editInfoUrl.
   */
  public ActivitySetupEnvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TintableImageView btnBack, AppCompatButton btnRevert, AppCompatButton btnValidate,
      CoordinatorLayout coordinatorLayout, EditText editBaseUrl, EditText editClientId,
      EditText editClientSecret, EditText editInfoUrl, EditText editSsoUrl, EditText editVideoUrl,
      EditText editWebsocket, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRevert = btnRevert;
    this.btnValidate = btnValidate;
    this.coordinatorLayout = coordinatorLayout;
    this.editBaseUrl = editBaseUrl;
    this.editClientId = editClientId;
    this.editClientSecret = editClientSecret;
    this.editInfoUrl = editInfoUrl;
    this.editSsoUrl = editSsoUrl;
    this.editVideoUrl = editVideoUrl;
    this.editWebsocket = editWebsocket;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivitySetupEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; a null root means no parent layout parameters
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySetupEnvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller must attach binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySetupEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it with the
    // given component.
    return ViewDataBinding.<ActivitySetupEnvBinding>inflateInternal(inflater, R.layout.activity_setup_env, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySetupEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument variant with root null and attachToRoot false.
    return ViewDataBinding.<ActivitySetupEnvBinding>inflateInternal(inflater, R.layout.activity_setup_env, null, false, component);
  }

  /**
   * view must be the root of an activity_setup_env layout; the default component is used.
   */
  public static ActivitySetupEnvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupEnvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of a different
    // class.
    return (ActivitySetupEnvBinding)bind(component, view, R.layout.activity_setup_env);
  }
}
