/*
 * Fills a PageOutdoorSiren_Mount3 page's view fields from the inflated layout and routes Next
 * clicks to onNext through a debounced listener. unbind nulls those fields and detaches the
 * listener, and a second unbind throws.
 */
package com.galtalor.android.buzz.activity.installation.outdoorsiren.pages;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class PageOutdoorSiren_Mount3_ViewBinding implements Unbinder {

  public PageOutdoorSiren_Mount3 target;

  /**
   * Holds the Next button separately so unbind can remove its listener after target's btnNext has
   * been nulled.
   */
  public View nextView;

  @UiThread public PageOutdoorSiren_Mount3_ViewBinding(final PageOutdoorSiren_Mount3 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout lacking any of these views fails at bind time.
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", ViewGroup.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNext'");
    target.btnNext = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNext();
      }
    });
    target.pic1 = Utils.findRequiredViewAsType(source, R.id.pic1, "field 'pic1'", ImageView.class);
    target.pic2 = Utils.findRequiredViewAsType(source, R.id.pic2, "field 'pic2'", ImageView.class);
    target.pic3 = Utils.findRequiredViewAsType(source, R.id.pic3, "field 'pic3'", ImageView.class);
    target.pic4 = Utils.findRequiredViewAsType(source, R.id.pic4, "field 'pic4'", ImageView.class);
  }

  @Override @CallSuper public void unbind() {
    // A local copy lets this.target be cleared first while the page's fields are still nulled
    // through it.
    PageOutdoorSiren_Mount3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentFrame = null;
    target.progress = null;
    target.btnNext = null;
    target.pic1 = null;
    target.pic2 = null;
    target.pic3 = null;
    target.pic4 = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
