/*
 * Connects btn_done on Page090_SuccessRecalibration to onDone and undoes that link in unbind. The
 * page binds no fields, so only the button and its listener are held here.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page090_SuccessRecalibration_ViewBinding implements Unbinder {
  public Page090_SuccessRecalibration target;

  public View doneButton;

  @UiThread
  public Page090_SuccessRecalibration_ViewBinding(final Page090_SuccessRecalibration target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDone'");
    doneButton = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the main thread. A fast double tap therefore reaches onDone only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener before dropping the reference stops a later tap from calling onDone on
    // an unbound page.
    doneButton.setOnClickListener(null);
    doneButton = null;
  }
}
