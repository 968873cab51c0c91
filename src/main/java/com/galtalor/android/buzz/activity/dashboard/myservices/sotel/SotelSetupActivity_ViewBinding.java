/*
 * Looks up the header layout and its four images in the activity's window and stores them on the
 * activity's fields. unbind nulls the same fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

/**
 * Binds the header views of SotelSetupActivity. ButterKnife.bind(this) in onGaltalorCreate goes
 * through the decor-view constructor.
 */
public class SotelSetupActivity_ViewBinding implements Unbinder {
  private SotelSetupActivity target;

  @UiThread
  public SotelSetupActivity_ViewBinding(SotelSetupActivity target) {
    // The decor view is the window's root, so any id in the activity's content view can be found
    // from it once that content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SotelSetupActivity_ViewBinding(SotelSetupActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if an id is absent or the view has another type.
    target.mHeader = Utils.findRequiredViewAsType(source, R.id.sotel_header, "field 'mHeader'", LinearLayout.class);
    target.mHeaderImg0 = Utils.findRequiredViewAsType(source, R.id.sotel_header_img_0, "field 'mHeaderImg0'", ImageView.class);
    target.mHeaderImg1 = Utils.findRequiredViewAsType(source, R.id.sotel_header_img_1, "field 'mHeaderImg1'", ImageView.class);
    target.mHeaderImg2 = Utils.findRequiredViewAsType(source, R.id.sotel_header_img_2, "field 'mHeaderImg2'", ImageView.class);
    target.mHeaderImg3 = Utils.findRequiredViewAsType(source, R.id.sotel_header_img_3, "field 'mHeaderImg3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SotelSetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind hits the check above.
    this.target = null;

    target.mHeader = null;
    target.mHeaderImg0 = null;
    target.mHeaderImg1 = null;
    target.mHeaderImg2 = null;
    target.mHeaderImg3 = null;
  }
}
