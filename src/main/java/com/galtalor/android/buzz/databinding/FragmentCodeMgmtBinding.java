/*
 * Declares the five view fields of the code-management layout, along with static factories that
 * inflate that layout or bind an existing view to it. Both non-deprecated inflate overloads fill
 * in the default component and then reach inflateInternal with the fragment_code_mgmt resource.
 * The bind overloads cast whatever the base bind call returns. The constructor only keeps the
 * views that a subclass passes in.
 */
package com.galtalor.android.buzz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galtalor.android.buzz.R;

public abstract class FragmentCodeMgmtBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout editPasscode;

  @NonNull
  public final LinearLayout fingerprintMgmt;

  @NonNull
  public final TextView fingerprintMgmtTxt;

  @NonNull
  public final LinearLayout passcodeMgmt;

  @NonNull
  public final TextView passcodeMgmtTxt;

  public FragmentCodeMgmtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editPasscode, LinearLayout fingerprintMgmt, TextView fingerprintMgmtTxt,
      LinearLayout passcodeMgmt, TextView passcodeMgmtTxt) {
    // The local field count sizes the base class's list of observed objects, and the
    // implementation passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.editPasscode = editPasscode;
    this.fingerprintMgmt = fingerprintMgmt;
    this.fingerprintMgmtTxt = fingerprintMgmtTxt;
    this.passcodeMgmt = passcodeMgmt;
    this.passcodeMgmtTxt = passcodeMgmtTxt;
  }

  @NonNull
  public static FragmentCodeMgmtBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated without a parent and returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCodeMgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeMgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the same layout resource id.
    return ViewDataBinding.<FragmentCodeMgmtBinding>inflateInternal(inflater, R.layout.fragment_code_mgmt, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCodeMgmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, the same as the one-argument overload.
    return ViewDataBinding.<FragmentCodeMgmtBinding>inflateInternal(inflater, R.layout.fragment_code_mgmt, null, false, component);
  }

  public static FragmentCodeMgmtBinding bind(@NonNull View view) {
    // Uses the default component, whichever one the app has installed or null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeMgmtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a tree inflated from this layout, or the base call cannot
    // supply a binding of this type.
    return (FragmentCodeMgmtBinding)bind(component, view, R.layout.fragment_code_mgmt);
  }
}
