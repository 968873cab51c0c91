/*
 * Fills the intro screen's four text views and its image into the fragment's fields and wires the
 * next button to button_next. Unbinding nulls those fields and removes the click listener, so the
 * fragment stops holding the views.
 */
package com.galtalor.android.buzz.activity.installation.keyfob.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step0SetUpKeyFobFragment_ViewBinding<T extends Step0SetUpKeyFobFragment> implements Unbinder {
  protected T target;

  private View nextView;

  public Step0SetUpKeyFobFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup checks the view's type as well as its presence, so a layout whose view at this
    // id is of another class fails at binding time.
    target.mBravoTtl = finder.findRequiredViewAsType(source, R.id.fob_install_congrats, "field 'mBravoTtl'", TextView.class);
    target.mBravoTxt = finder.findRequiredViewAsType(source, R.id.fob_install_congrats_txt, "field 'mBravoTxt'", TextView.class);
    target.mInstallTxt = finder.findRequiredViewAsType(source, R.id.fob_install_txt, "field 'mInstallTxt'", TextView.class);
    target.mInstallTxt2 = finder.findRequiredViewAsType(source, R.id.fob_install_txt2, "field 'mInstallTxt2'", TextView.class);
    target.mImage = finder.findRequiredViewAsType(source, R.id.img_install_fob, "field 'mImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    nextView = view;
    // The debouncing listener drops a second tap that arrives straight after the first, so a
    // double tap does not open the next step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_next();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBravoTtl = null;
    target.mBravoTxt = null;
    target.mInstallTxt = null;
    target.mInstallTxt2 = null;
    target.mImage = null;

    nextView.setOnClickListener(null);
    nextView = null;

    this.target = null;
  }
}
