/*
 * Connects EditUserFragment to its layout by filling its 21 view fields from the given root view.
 * Three of the views are also clickable, and their listeners forward to photo, resend and delete.
 * Each lookup throws if its id is missing, so the layout must contain all of them. unbind sets
 * every one of those fields back to null, detaches the three listeners, and throws on a second
 * call.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class EditUserFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; the null marks the binding as already cleared.
   */
  public EditUserFragment target;

  /**
   * Kept together with the other two View fields so unbind can detach the listeners it installed.
   */
  public View viewContainerPhoto;

  public View viewBtnResend;

  public View viewContainerTrash;

  @UiThread
  public EditUserFragment_ViewBinding(final EditUserFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once with findRequiredView and then cast, so the field and the
    // listener use the same object; the description appears in the error message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.container_photo, "field 'mContainerPhoto' and method 'photo'");
    // castView throws if the view found is not a ViewGroup.
    target.mContainerPhoto = Utils.castView(view, R.id.container_photo, "field 'mContainerPhoto'", ViewGroup.class);
    viewContainerPhoto = view;
    // Debouncing drops a second click until the listener re-enables itself, so a double tap does
    // not call photo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photo();
      }
    });
    // Views that are not clickable are looked up and type-checked in one call.
    target.mPic = Utils.findRequiredViewAsType(source, R.id.pic_user, "field 'mPic'", ImageView.class);
    target.mTxtPhotoLabel = Utils.findRequiredViewAsType(source, R.id.text_photo_label, "field 'mTxtPhotoLabel'", TextView.class);
    target.mContainerEmail = Utils.findRequiredViewAsType(source, R.id.container_email, "field 'mContainerEmail'", ViewGroup.class);
    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'mEditEmail'", EditText.class);
    target.mSpinnerGroup = Utils.findRequiredViewAsType(source, R.id.spinner_group, "field 'mSpinnerGroup'", Spinner.class);
    target.mContainerGroup = Utils.findRequiredViewAsType(source, R.id.container_group, "field 'mContainerGroup'", ViewGroup.class);
    target.mSpinnerKeyfob = Utils.findRequiredViewAsType(source, R.id.spinner_keyfob, "field 'mSpinnerKeyfob'", Spinner.class);
    target.mContainerKeyfob = Utils.findRequiredViewAsType(source, R.id.container_keyfob, "field 'mContainerKeyfob'", ViewGroup.class);
    target.mSpinnerCommunity = Utils.findRequiredViewAsType(source, R.id.spinner_community, "field 'mSpinnerCommunity'", Spinner.class);
    target.mContainerCommunity = Utils.findRequiredViewAsType(source, R.id.container_community, "field 'mContainerCommunity'", ViewGroup.class);
    // The resend view must be a Button, and a click on it calls resend.
    view = Utils.findRequiredView(source, R.id.btn_resend, "field 'mBtnSendInvit' and method 'resend'");
    target.mBtnSendInvit = Utils.castView(view, R.id.btn_resend, "field 'mBtnSendInvit'", Button.class);
    viewBtnResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_trash, "field 'mContainerTrash' and method 'delete'");
    // The trash view is cast to TextView, so the layout must use a TextView or a subclass for this
    // id.
    target.mContainerTrash = Utils.castView(view, R.id.container_trash, "field 'mContainerTrash'", TextView.class);
    viewContainerTrash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    // Any lookup in this sequence can throw, and then the fields already assigned stay set on the
    // fragment.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.mContainerBadges = Utils.findRequiredViewAsType(source, R.id.container_badge, "field 'mContainerBadges'", ViewGroup.class);
    target.mSpinnerBadges = Utils.findRequiredViewAsType(source, R.id.spinner_badge, "field 'mSpinnerBadges'", Spinner.class);
    target.mContainerRemotes = Utils.findRequiredViewAsType(source, R.id.container_remote, "field 'mContainerRemotes'", ViewGroup.class);
    target.mSpinnerRemotes = Utils.findRequiredViewAsType(source, R.id.spinner_remote, "field 'mSpinnerRemotes'", Spinner.class);
    target.mContainerCode = Utils.findRequiredViewAsType(source, R.id.container_code, "field 'mContainerCode'", ViewGroup.class);
    target.mEditCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'mEditCode'", EditText.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditUserFragment target = this.target;
    // A second unbind fails here instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its layout is gone.
    target.mContainerPhoto = null;
    target.mPic = null;
    target.mTxtPhotoLabel = null;
    target.mContainerEmail = null;
    target.mEditEmail = null;
    target.mSpinnerGroup = null;
    target.mContainerGroup = null;
    target.mSpinnerKeyfob = null;
    target.mContainerKeyfob = null;
    target.mSpinnerCommunity = null;
    target.mContainerCommunity = null;
    target.mBtnSendInvit = null;
    target.mContainerTrash = null;
    target.progress = null;
    target.mContainerBadges = null;
    target.mSpinnerBadges = null;
    target.mContainerRemotes = null;
    target.mSpinnerRemotes = null;
    target.mContainerCode = null;
    target.mEditCode = null;
    target.mEditName = null;

    // Each anonymous listener captures target, so removing it breaks the link from the view back
    // to the fragment.
    viewContainerPhoto.setOnClickListener(null);
    viewContainerPhoto = null;
    viewBtnResend.setOnClickListener(null);
    viewBtnResend = null;
    viewContainerTrash.setOnClickListener(null);
    viewContainerTrash = null;
  }
}
