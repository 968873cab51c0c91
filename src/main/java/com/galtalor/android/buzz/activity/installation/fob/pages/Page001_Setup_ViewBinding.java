/*
 * Binds the fob setup page: two TextViews are stored on Page001_Setup as mInstallTxt and
 * mInstallTxt2, and the next button calls onNext through a debouncing listener. unbind resets both
 * fields and removes the listener, and throws if it has already run.
 */
package com.galtalor.android.buzz.activity.installation.fob.pages;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page001_Setup_ViewBinding implements Unbinder {
  private Page001_Setup target;

  private View nextView;

  @UiThread
  public Page001_Setup_ViewBinding(Page001_Setup target, View source) {
    this.target = target;

    View view;
    // The text ids come from the buzz R class imported above; the button id below comes from the
    // mss R class.
    target.mInstallTxt = Utils.findRequiredViewAsType(source, R.id.fob_install_txt, "field 'mInstallTxt'", TextView.class);
    target.mInstallTxt2 = Utils.findRequiredViewAsType(source, R.id.fob_install_txt2, "field 'mInstallTxt2'", TextView.class);
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.btn_next, "method 'onNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page001_Setup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInstallTxt = null;
    target.mInstallTxt2 = null;

    // The listener captured the constructor's target, so it is removed explicitly rather than
    // relying on this.target being null.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
