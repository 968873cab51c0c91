/*
 * Fills the three TextView fields of a Step0SetUpSirenFragment from its layout and sends debounced
 * clicks on btn_next to button_next. Values are written straight into the fragment's fields, so
 * those fields must stay accessible from this package. unbind nulls the fields, detaches the click
 * listener and clears target, so a second call throws.
 */
package com.galtalor.android.buzz.activity.installation.siren.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step0SetUpSirenFragment_ViewBinding<T extends Step0SetUpSirenFragment> implements Unbinder {
  protected T target;

  private View btnNextView;

  public Step0SetUpSirenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks that the id is present and casts the view to TextView, failing
    // if either check does not hold.
    target.mBravoTtl = finder.findRequiredViewAsType(source, R.id.siren_install_congrats, "field 'mBravoTtl'", TextView.class);
    target.mBravoTxt = finder.findRequiredViewAsType(source, R.id.siren_install_congrats_txt, "field 'mBravoTxt'", TextView.class);
    target.mInstallTxt = finder.findRequiredViewAsType(source, R.id.siren_install_txt, "field 'mInstallTxt'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "method 'button_next'");
    btnNextView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBravoTtl = null;
    target.mBravoTxt = null;
    target.mInstallTxt = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
