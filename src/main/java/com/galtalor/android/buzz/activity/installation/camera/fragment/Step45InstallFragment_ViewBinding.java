/*
 * Fills mText, mProgressBar and mBtnTuto of a Step45InstallFragment from its layout and sends taps
 * on btn_tuto to showTutorials. unbind nulls those fields, detaches the listener and clears
 * target; after that, another unbind throws IllegalStateException.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class Step45InstallFragment_ViewBinding<T extends Step45InstallFragment> implements Unbinder {
  protected T target;

  private View btnTuto;

  public Step45InstallFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mText = finder.findRequiredViewAsType(source, R.id.text, "field 'mText'", TextView.class);
    target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // btn_tuto is looked up once. It serves both as the mBtnTuto field, after castView checks that
    // it is a Button, and as the click source that the debouncing listener wraps.
    view = finder.findRequiredView(source, R.id.btn_tuto, "field 'mBtnTuto' and method 'showTutorials'");
    target.mBtnTuto = finder.castView(view, R.id.btn_tuto, "field 'mBtnTuto'", Button.class);
    btnTuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTutorials();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is cleared at the end, while the field nulling
    // below still needs the fragment.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mText = null;
    target.mProgressBar = null;
    target.mBtnTuto = null;

    btnTuto.setOnClickListener(null);
    btnTuto = null;

    this.target = null;
  }
}
