/*
 * Connects Page_DisableSmartNetwork to its layout. btn_next is stored in mNextButton and calls
 * next. btn_parameter has no field and only forwards taps to parameters. unbind clears the field
 * and both listeners, and it throws if called a second time.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class Page_DisableSmartNetwork_ViewBinding implements Unbinder {
  public Page_DisableSmartNetwork target;

  /**
   * Held so unbind can detach the next button's listener once the page field is nulled.
   */
  public View nextView;

  /**
   * The only reference to the parameter button, because the page keeps no field for it.
   */
  public View parameterView;

  @UiThread
  public Page_DisableSmartNetwork_ViewBinding(final Page_DisableSmartNetwork target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'next'");
    target.mNextButton = Utils.castView(view, R.id.btn_next, "field 'mNextButton'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next();
      }
    });
    // No field is bound for this id, so the lookup message names only the method.
    view = Utils.findRequiredView(source, R.id.btn_parameter, "method 'parameters'");
    parameterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.parameters();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page_DisableSmartNetwork target = this.target;
    // A null target means unbind already ran, so a repeat call fails fast instead of touching the
    // nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextButton = null;

    nextView.setOnClickListener(null);
    nextView = null;
    parameterView.setOnClickListener(null);
    parameterView = null;
  }
}
