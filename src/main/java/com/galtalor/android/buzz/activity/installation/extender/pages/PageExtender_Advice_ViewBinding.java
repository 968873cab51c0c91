/*
 * Fills the advice page's next button, two picture pairs and two text views on
 * PageExtender_Advice, and sends next clicks to onNext. The next button is used twice: it is
 * stored on the target as btnNext and kept here as nextView, so unbind can remove its listener.
 * unbind nulls all seven target fields, then detaches the listener; a second call throws.
 */
package com.galtalor.android.buzz.activity.installation.extender.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class PageExtender_Advice_ViewBinding implements Unbinder {
  private PageExtender_Advice target;

  private View nextView;

  @UiThread
  public PageExtender_Advice_ViewBinding(PageExtender_Advice target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the handler, so the description names both in the error
    // if btn_next is absent.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNext'");
    target.btnNext = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    // Each image and text lookup casts to the declared widget type, so a layout that uses another
    // type for these ids fails here rather than when the page uses them.
    target.img1 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic1, "field 'img1'", ImageView.class);
    target.img1Wrong = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic1_wrong, "field 'img1Wrong'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic2, "field 'img2'", ImageView.class);
    target.img2Wrong = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.pic2_wrong, "field 'img2Wrong'", ImageView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.text1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, butterknife.R.id.text2, "field 'txt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The copy is taken before this.target is cleared, because the seven fields below are reset on
    // the page itself.
    PageExtender_Advice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
    target.img1 = null;
    target.img1Wrong = null;
    target.img2 = null;
    target.img2Wrong = null;
    target.txt1 = null;
    target.txt2 = null;

    // Nulling btnNext on the page does not remove the listener from the view; that needs this
    // separate reference.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
