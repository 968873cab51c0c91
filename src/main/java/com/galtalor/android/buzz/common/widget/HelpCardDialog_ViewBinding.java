/*
 * Looks up the dialog's need-help text and close button in the source, stores the text view on the
 * target, and routes both clicks to target methods; unbind undoes this and can run only once.
 */
package com.galtalor.android.buzz.common.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class HelpCardDialog_ViewBinding<T extends HelpCardDialog> implements Unbinder {
  protected T target;

  private View viewNeedHelp;

  private View viewClose;

  public HelpCardDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent and names the field and method in its message.
    view = finder.findRequiredView(source, R.id.text_need_help, "field 'mTxtNeedHelp' and method 'need_help'");
    target.mTxtNeedHelp = finder.castView(view, R.id.text_need_help, "field 'mTxtNeedHelp'", TextView.class);
    viewNeedHelp = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.need_help();
      }
    });
    view = finder.findRequiredView(source, R.id.button_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTxtNeedHelp = null;

    // Clearing the listeners releases the anonymous classes that hold the target.
    viewNeedHelp.setOnClickListener(null);
    viewNeedHelp = null;
    viewClose.setOnClickListener(null);
    viewClose = null;

    this.target = null;
  }
}
