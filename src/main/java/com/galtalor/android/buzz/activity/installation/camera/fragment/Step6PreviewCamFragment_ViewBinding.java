/*
 * Connects Step6PreviewCamFragment to its layout. The constructor fills mCameraFrame and mText and
 * sends clicks on the OK button to button_done through a debouncing listener. unbind clears those
 * fields and the listener, and calling it a second time throws because target is already null.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step6PreviewCamFragment_ViewBinding<T extends Step6PreviewCamFragment> implements Unbinder {
  protected T target;

  private View okButton;

  public Step6PreviewCamFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails if its id is missing or the view has another type, so the layout
    // must hold all three ids.
    target.mCameraFrame = finder.findRequiredViewAsType(source, R.id.content_frame_camera, "field 'mCameraFrame'", FrameLayout.class);
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'button_done'");
    okButton = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCameraFrame = null;
    target.mText = null;

    // The listener is removed before the field is dropped, so the button stops referencing the
    // fragment.
    okButton.setOnClickListener(null);
    okButton = null;

    this.target = null;
  }
}
