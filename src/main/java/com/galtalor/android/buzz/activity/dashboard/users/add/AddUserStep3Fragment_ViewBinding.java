/*
 * Fills an AddUserStep3Fragment's name, email and photo fields from the source and wires the back
 * button to back(). The name and the back button are required. The email and photo may be absent,
 * and then stay null. unbind nulls the fields, removes the back listener and clears the target, so
 * a second unbind throws.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class AddUserStep3Fragment_ViewBinding<T extends AddUserStep3Fragment> implements Unbinder {
  protected T target;

  /**
   * Stored so unbind can detach the listener from this exact view.
   */
  private View backView;

  public AddUserStep3Fragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTxtName = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    // Optional lookups let both layout variants bind without error when these views are missing.
    target.mTxtEmail = finder.findOptionalViewAsType(source, R.id.txt_email, "field 'mTxtEmail'", TextView.class);
    target.mPic = finder.findOptionalViewAsType(source, R.id.pic_user, "field 'mPic'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxtName = null;
    target.mTxtEmail = null;
    target.mPic = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
