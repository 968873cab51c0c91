/*
 * Connects AskWhyPopup to its inflated layout. The constructor assigns mMessage and attaches click
 * listeners that call close and send, keeping the button views so unbind can undo all of it.
 */
package com.galtalor.android.buzz.common.rate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.galtalor.android.buzz.R;

public class AskWhyPopup_ViewBinding<T extends AskWhyPopup> implements Unbinder {
  protected T target;

  private View viewBtnSend;

  private View viewBtnClose;

  public AskWhyPopup_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout, using the description
    // string to name the field or method.
    target.mMessage = finder.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_close, "method 'close'");
    viewBtnClose = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap normally triggers close or send once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send, "method 'send'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMessage = null;

    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;

    this.target = null;
  }
}
