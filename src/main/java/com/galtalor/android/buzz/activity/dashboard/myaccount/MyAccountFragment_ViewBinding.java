/*
 * Wires the account screen views of MyAccountFragment. The constructor looks up each required view
 * by id in source through the Finder, stores six of them in the target's fields, and attaches
 * debounced click listeners that forward to the target's handler methods. The six views carrying
 * listeners are also kept here so unbind can detach them. unbind may run only once after binding:
 * it nulls the target's view fields, removes every listener and then clears the stored target.
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class MyAccountFragment_ViewBinding<T extends MyAccountFragment> implements Unbinder {
  /**
   * Held until unbind; once it is null, a second unbind call is rejected.
   */
  protected T target;

  /**
   * These view fields exist only so unbind can remove the click listeners set on them.
   */
  private View photoView;

  private View editPhoneRowView;

  private View changePhotoView;

  private View emailContainerView;

  private View changePasswordView;

  private View changePasscodeView;

  /**
   * Each findRequired call gets a description naming the field or method the view serves, which
   * Butter Knife puts in the error it raises when the id is absent from source.
   */
  public MyAccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mEditFirstName = finder.findRequiredViewAsType(source, R.id.acc_edit_first_name, "field 'mEditFirstName'", EditText.class);
    target.mEditLastName = finder.findRequiredViewAsType(source, R.id.acc_edit_last_name, "field 'mEditLastName'", EditText.class);
    target.mEditPhone = finder.findRequiredViewAsType(source, R.id.acc_edit_phone, "field 'mEditPhone'", TextView.class);
    // This view both fills a field and takes a click handler, so it is looked up once and then
    // cast to ImageView for the field.
    view = finder.findRequiredView(source, R.id.user_picto, "field 'mPhoto' and method 'changeUserPhoto'");
    target.mPhoto = finder.castView(view, R.id.user_picto, "field 'mPhoto'", ImageView.class);
    photoView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // changeUserPhoto once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserPhoto();
      }
    });
    target.mEmail = finder.findRequiredViewAsType(source, R.id.acc_email, "field 'mEmail'", TextView.class);
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'mEditPhoneRow' and method 'changePhone'");
    target.mEditPhoneRow = finder.castView(view, R.id.edit_phone, "field 'mEditPhoneRow'", LinearLayout.class);
    editPhoneRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhone();
      }
    });
    // From here on, views only carry click handlers; the target holds no field for them.
    view = finder.findRequiredView(source, R.id.user_change_photo, "method 'changePhoto'");
    changePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.container_email, "method 'email'");
    emailContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.email();
      }
    });
    view = finder.findRequiredView(source, R.id.acc_edit_pwd, "method 'changePassword'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
    view = finder.findRequiredView(source, R.id.acc_edit_passcode, "method 'changePasscode'");
    changePasscodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePasscode();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the stored views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEditFirstName = null;
    target.mEditLastName = null;
    target.mEditPhone = null;
    target.mPhoto = null;
    target.mEmail = null;
    target.mEditPhoneRow = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // listeners that point back to target.
    photoView.setOnClickListener(null);
    photoView = null;
    editPhoneRowView.setOnClickListener(null);
    editPhoneRowView = null;
    changePhotoView.setOnClickListener(null);
    changePhotoView = null;
    emailContainerView.setOnClickListener(null);
    emailContainerView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    changePasscodeView.setOnClickListener(null);
    changePasscodeView = null;

    // Clearing target last makes any later unbind hit the check above.
    this.target = null;
  }
}
