/*
 * Connects CVRConfigFragment to its layout: the constructor finds the recycler view, price text,
 * validate button and progress bar and stores them in the fragment's fields, and routes clicks on
 * the button to validateChanges through a debouncing listener. unbind nulls those fields and the
 * listener and may run only once.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.cvr;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CVRConfigFragment_ViewBinding implements Unbinder {
  private CVRConfigFragment target;

  private View validateOfferView;

  @UiThread
  public CVRConfigFragment_ViewBinding(final CVRConfigFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the view with that id is missing from the layout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.cvr_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mPriceTxt = Utils.findRequiredViewAsType(source, R.id.cvr_price_total, "field 'mPriceTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvr_btn_validate_offer, "field 'mValidateCVR' and method 'validateChanges'");
    target.mValidateCVR = Utils.castView(view, R.id.cvr_btn_validate_offer, "field 'mValidateCVR'", Button.class);
    // Kept so unbind can detach the listener from this same view.
    validateOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validateChanges();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CVRConfigFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mPriceTxt = null;
    target.mValidateCVR = null;
    target.progress = null;

    // Removing the listener ends the view's reference to the fragment through the click callback.
    validateOfferView.setOnClickListener(null);
    validateOfferView = null;
  }
}
