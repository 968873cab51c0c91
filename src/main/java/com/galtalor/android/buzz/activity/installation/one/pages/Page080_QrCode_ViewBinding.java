/*
 * Wires a Page080_QrCode's views and button handlers to its inflated layout, then undoes that
 * wiring on unbind. The constructor looks up three required views by id and stores them in the
 * page's fields. It also attaches debounced click listeners to the yes and no buttons, which call
 * the page's button_yes and button_no. The two button views are kept here so unbind can detach
 * their listeners, and unbind may run only once per binding.
 */
package com.galtalor.android.buzz.activity.installation.one.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.lorvivik.protect.components.cell.circularloadingcell.CircularLoadingCell;

public class Page080_QrCode_ViewBinding implements Unbinder {
  public Page080_QrCode target;

  public View yesButtonView;

  public View noButtonView;

  @UiThread
  public Page080_QrCode_ViewBinding(final Page080_QrCode target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from source or the view has another
    // type, so a mismatched layout fails while binding rather than later.
    target.mTextQuestion = Utils.findRequiredViewAsType(source, R.id.text_question, "field 'mTextQuestion'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.pic_qrcode, "field 'mQrCode'", ImageView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", CircularLoadingCell.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'button_yes'");
    yesButtonView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // call button_yes twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_yes();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'button_no'");
    noButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.button_no();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Page080_QrCode target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextQuestion = null;
    target.mQrCode = null;
    target.mProgress = null;

    // Listeners are cleared before the references are dropped, so the buttons stop holding the
    // anonymous listeners that capture target.
    yesButtonView.setOnClickListener(null);
    yesButtonView = null;
    noButtonView.setOnClickListener(null);
    noButtonView = null;
  }
}
