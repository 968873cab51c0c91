/*
 * Attaches the fragment's progress bar, next button and authority picture to its fields, and
 * routes clicks on the next button to target.next() through a debouncing listener; unbind() clears
 * those fields and the listener.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.mss.R;

/**
 * Binds SotelAuthoritySetupFragment's progress, next button and authority picture. unbind() may
 * run only once.
 */
public class SotelAuthoritySetupFragment_ViewBinding<T extends SotelAuthoritySetupFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public SotelAuthoritySetupFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from source, so the
    // layout must hold all three views.
    target.progress = finder.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mButton' and method 'next'");
    target.mButton = finder.castView(view, R.id.btn_next, "field 'mButton'", Button.class);
    // Kept so unbind() can remove the click listener from the same view.
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    target.mCopBigPic = finder.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.sotel_cop_edit_pic, "field 'mCopBigPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind(), so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progress = null;
    target.mButton = null;
    target.mCopBigPic = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
