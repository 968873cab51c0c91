/*
 * Binds the community fragment's OK text, OK image and camera button on top of the views its
 * parent binding handles. On unbind it clears the same three fields after the parent step.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class MHACommunityFragment_ViewBinding<T extends MHACommunityFragment> extends AbstractHomeFragment_ViewBinding<T> {
  public MHACommunityFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mTextOK = finder.findRequiredViewAsType(source, R.id.text_ok, "field 'mTextOK'", TextView.class);
    target.mImageOK = finder.findRequiredViewAsType(source, R.id.pic_ok, "field 'mImageOK'", ImageView.class);
    target.mCameraButton = finder.findRequiredViewAsType(source, R.id.btn_camera, "field 'mCameraButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Read into a local before super.unbind so the three fields can still be cleared after the
    // parent's step.
    MHACommunityFragment target = (MHACommunityFragment) this.target;

    super.unbind();

    target.mTextOK = null;
    target.mImageOK = null;
    target.mCameraButton = null;
  }
}
