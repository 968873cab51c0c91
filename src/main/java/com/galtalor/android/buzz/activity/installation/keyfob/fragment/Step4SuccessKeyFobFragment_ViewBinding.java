/*
 * Assigns the success screen's two text views, its photo view and its photo container to the
 * fragment's fields, and sends done clicks to button_done. Unbind nulls those fields and detaches
 * the listener.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step4SuccessKeyFobFragment_ViewBinding<T extends Step4SuccessKeyFobFragment> implements Unbinder {
  private View doneButton;

  protected T target;

  public Step4SuccessKeyFobFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if an id is missing from the layout or its view is not of the
    // given class; the quoted text names the field in that error.
    target.mFobName = finder.findRequiredViewAsType(source, R.id.fob_name, "field 'mFobName'", TextView.class);
    target.mFobAssign = finder.findRequiredViewAsType(source, R.id.fob_assign, "field 'mFobAssign'", TextView.class);
    target.mFobUserPic = finder.findRequiredViewAsType(source, R.id.pic_user, "field 'mFobUserPic'", ImageView.class);
    target.mFobUserPicContainer = finder.findRequiredViewAsType(source, R.id.user_pic_container, "field 'mFobUserPicContainer'", ViewGroup.class);
    view = finder.findRequiredView(source, R.id.btn_done, "method 'button_done'");
    doneButton = view;
    // The debouncing listener turns rapid repeated taps on done into a single button_done call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_done();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, as target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFobName = null;
    target.mFobAssign = null;
    target.mFobUserPic = null;
    target.mFobUserPicContainer = null;

    doneButton.setOnClickListener(null);
    doneButton = null;

    this.target = null;
  }
}
