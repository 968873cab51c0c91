/*
 * Binds btn_next and progress_wheel into the fields of Page100_DiagOpen and routes next clicks to
 * onNext. The button view is also kept here, so unbind can remove its click listener after
 * clearing the page's fields.
 */
package com.galtalor.android.buzz.activity.installation.tag.pages;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Page100_DiagOpen_ViewBinding implements Unbinder {
  public Page100_DiagOpen target;

  public View nextButton;

  @UiThread
  public Page100_DiagOpen_ViewBinding(final Page100_DiagOpen target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method. findRequiredView puts it into the
    // IllegalStateException it throws if the layout has no btn_next.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'onNext'");
    // castView throws if the view found for btn_next is not a Button.
    target.nextButton = Utils.castView(view, R.id.btn_next, "field 'nextButton'", Button.class);
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    // Throws if progress_wheel is missing or is not a ProgressWheel.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progress'", ProgressWheel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Page100_DiagOpen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.progress = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
