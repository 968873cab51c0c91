/*
 * Binds the owner screen's protect container, motion and privacy buttons, their spinners and the
 * global-testing container onto the fragment after the base bindings, routes taps on that
 * container to globaltesting, and fills the five color fields from the resources and theme. Unbind
 * clears the view references and the listener but leaves the color ints, which hold no view.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class MSCOwnerFragment_ViewBinding<T extends MSCOwnerFragment> extends AbstractMSCFragment_ViewBinding<T> {

  /**
   * Held only so unbind can remove the click listener.
   */
  private View globalTestingView;

  public MSCOwnerFragment_ViewBinding(final T target, Finder finder, Object source, Resources res, Resources.Theme theme) {
    super(target, finder, source, res, theme);

    target.mProtectContainer = finder.findRequiredViewAsType(source, R.id.switch_protect_container, "field 'mProtectContainer'", LinearLayout.class);
    target.mMotionBtn = finder.findRequiredViewAsType(source, R.id.btn_motion, "field 'mMotionBtn'", ImageView.class);
    target.mPrivacyBtn = finder.findRequiredViewAsType(source, R.id.btn_privacy, "field 'mPrivacyBtn'", ImageView.class);
    target.mMotionProgress = finder.findRequiredViewAsType(source, R.id.progress_motion, "field 'mMotionProgress'", ProgressWheel.class);
    target.mPrivacyProgress = finder.findRequiredViewAsType(source, R.id.progress_privacy, "field 'mPrivacyProgress'", ProgressWheel.class);
    View view = finder.findRequiredView(source, R.id.container_globaltesting_attention, "field 'mContainerGlobalTesting' and method 'globaltesting'");
    target.mContainerGlobalTesting = finder.castView(view, R.id.container_globaltesting_attention, "field 'mContainerGlobalTesting'", ViewGroup.class);
    globalTestingView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap does not call globaltesting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.globaltesting();
      }
    });
    // Utils.getColor resolves each color with the theme passed in from the binder.
    target.mColorWhite = Utils.getColor(res, theme, R.color.white);
    target.mColorOrange = Utils.getColor(res, theme, R.color.orange);
    target.mColorGreyDark = Utils.getColor(res, theme, R.color.grey_dark);
    target.mColorGrey = Utils.getColor(res, theme, R.color.grey);
    target.mColorOrangeDark = Utils.getColor(res, theme, R.color.orange_dark);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields can still be nulled after the base clears its
    // bindings.
    T target = this.target;

    super.unbind();

    target.mProtectContainer = null;
    target.mMotionBtn = null;
    target.mPrivacyBtn = null;
    target.mMotionProgress = null;
    target.mPrivacyProgress = null;
    target.mContainerGlobalTesting = null;

    globalTestingView.setOnClickListener(null);
    globalTestingView = null;
  }
}
