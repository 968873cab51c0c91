/*
 * Wires a PageLink_Advice page to its inflated layout. The constructor looks up the next button
 * and three illustration images by id and stores them in the page's fields. It also routes taps on
 * the button to onNext. unbind reverses this by nulling those fields and detaching the click
 * listener, and it works only once per binding.
 */
package com.galtalor.android.buzz.activity.installation.link.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageLink_Advice_ViewBinding implements Unbinder {
  public PageLink_Advice target;

  /**
   * Kept apart from target.btnNext so unbind can still reach the button to remove its listener
   * after the page fields are cleared.
   */
  public View nextView;

  @UiThread
  public PageLink_Advice_ViewBinding(final PageLink_Advice target, View source) {
    this.target = target;

    View view;
    // A layout without btn_next fails here with an exception whose message quotes this description
    // of the field and method.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", AppCompatButton.class);
    nextView = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not run onNext
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.mountingAdvice_link_placing_OK_illustration, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.mountingAdvice_link_placing_KO_illustration, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.mountingAdvice_link_upstairs_illustration, "field 'pic3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageLink_Advice target = this.target;
    // target doubles as the bound flag, so a second unbind call throws here rather than
    // dereferencing the already nulled nextView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
