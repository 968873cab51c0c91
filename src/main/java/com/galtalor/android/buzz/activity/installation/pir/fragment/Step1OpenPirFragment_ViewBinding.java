/*
 * Fills the fragment's button, texts, image and progress wheel from its layout, and connects the
 * next button to button_next through a debouncing click listener. Every view is required, so a
 * layout without one of these ids fails at bind time rather than leaving a null field. Unbind
 * clears the fields and the listener.
 */
package com.galtalor.android.buzz.activity.installation.pir.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;
import com.pnikosis.materialishprogress.ProgressWheel;

public class Step1OpenPirFragment_ViewBinding<T extends Step1OpenPirFragment> implements Unbinder {
  protected T target;

  private View nextButton;

  public Step1OpenPirFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the mBtnNext field and the click method; the description names both
    // for the error raised if the id is absent.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'button_next'");
    // castView also checks that the view found is a Button before assigning it.
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
		target.mTextTop = finder.findRequiredViewAsType(source, R.id.text_top, "field 'mTextTop'", TextView.class);

    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);

    target.mText2 = finder.findRequiredViewAsType(source, R.id.text2, "field 'mText2'", TextView.class);

    target.mImg = finder.findRequiredViewAsType(source, R.id.img_pir, "field 'mImg'", ImageView.class);

		target.mProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressWheel.class);
	}

  @Override
  public void unbind() {
    // Read into a local so the fields can be cleared before this.target itself is reset at the
    // end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind these fragment fields are null; the fragment must not touch them past that
    // point.
    target.mBtnNext = null;

    target.mTextTop = null;

    target.mText = null;

    target.mText2 = null;

    target.mImg = null;

		target.mProgress = null;

		// The listener is removed so the released view no longer calls into the fragment.
		nextButton.setOnClickListener(null);
    nextButton = null;

    this.target = null;
  }
}
