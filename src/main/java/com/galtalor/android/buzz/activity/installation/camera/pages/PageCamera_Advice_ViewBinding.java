/*
 * Binds the PageCamera_Advice page to its layout: it stores the next button as an AppCompatButton
 * and the wall image as an ImageView, and routes clicks on the next button to onNext. unbind
 * clears both page fields and removes the click listener, and may run only once.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.mss.R;

public class PageCamera_Advice_ViewBinding implements Unbinder {
  private PageCamera_Advice target;

  private View btnNextView;

  @UiThread
  public PageCamera_Advice_ViewBinding(final PageCamera_Advice target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the nextButton field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'nextButton' and method 'onNext'");
    // castView reuses the view found above and throws if btn_next is not an AppCompatButton.
    target.nextButton = Utils.castView(view, R.id.btn_next, "field 'nextButton'", AppCompatButton.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNext();
      }
    });
    // The image is looked up through the buzz R class, while the button uses the imported mss R.
    target.wallImg = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.wall_img, "field 'wallImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the page reachable for nulling its fields after this.target is cleared.
    PageCamera_Advice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextButton = null;
    target.wallImg = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
