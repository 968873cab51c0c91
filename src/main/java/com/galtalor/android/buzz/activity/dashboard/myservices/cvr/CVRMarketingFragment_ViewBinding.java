/*
 * Connects CVRMarketingFragment's offer button to changeOffer through a debouncing click listener,
 * and unbind detaches it once.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cvr;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CVRMarketingFragment_ViewBinding implements Unbinder {
  private CVRMarketingFragment target;

  private View changeOfferView;

  @UiThread
  public CVRMarketingFragment_ViewBinding(final CVRMarketingFragment target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout has no offer button.
    view = Utils.findRequiredView(source, R.id.btn_cvr, "method 'changeOffer'");
    changeOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOffer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener ends the view's reference to the fragment.
    changeOfferView.setOnClickListener(null);
    changeOfferView = null;
  }
}
