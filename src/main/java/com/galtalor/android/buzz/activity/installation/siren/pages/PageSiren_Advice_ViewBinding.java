/*
 * Fills PageSiren_Advice's five view fields from the source view and attaches a debounced click
 * listener to the next button that calls onNext. Typed lookups make a view of the wrong class fail
 * at binding time rather than at first use. unbind nulls all five fields and removes the listener.
 * It throws IllegalStateException if called after an earlier unbind.
 */
package com.galtalor.android.buzz.activity.installation.siren.pages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageSiren_Advice_ViewBinding implements Unbinder {
  public PageSiren_Advice target;

  public View nextButtonView;

  @UiThread
  public PageSiren_Advice_ViewBinding(final PageSiren_Advice target, View source) {
    this.target = target;

    target.radioTxt = Utils.findRequiredViewAsType(source, R.id.siren_radio_text, "field 'radioTxt'", TextView.class);
    target.radioImg = Utils.findRequiredViewAsType(source, R.id.siren_radio_img, "field 'radioImg'", ImageView.class);
    // The next button is found once as a plain View, which serves both the listener and the typed
    // field.
    View view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'onNext'");
    // castView fails if btn_next is not an AppCompatButton, naming the field in its error.
    target.nextButton = Utils.castView(view, R.id.btn_next, "field 'nextButton'", AppCompatButton.class);
    // An untyped reference is kept so unbind can remove the listener after the page's field is
    // cleared.
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNext();
      }
    });
    // These two lookups come after the listener is set, so a missing id here leaves the next
    // listener already attached.
    target.imgIndoorWall = Utils.findRequiredViewAsType(source, R.id.img_indoor_siren_wall, "field 'imgIndoorWall'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pic2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageSiren_Advice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All five page fields are released, so the page holds no views after unbind.
    target.radioTxt = null;
    target.radioImg = null;
    target.nextButton = null;
    target.imgIndoorWall = null;
    target.pic2 = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
