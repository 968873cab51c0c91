/*
 * Extends the shared service-marketing binding with one AXA button and a market text view; taps on
 * the button call changeOffer on the fragment. The superclass binds its own views first, and
 * unbind clears this level before delegating to super.unbind.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.activity.dashboard.myservices.common.ServiceMarketingFragment_ViewBinding;
import com.galtalor.android.mss.R;

/**
 * Binder
 */
public class AxaMarketingFragment_ViewBinding extends ServiceMarketingFragment_ViewBinding {
  private AxaMarketingFragment target;

  private View axaButtonView;

  @UiThread
  public AxaMarketingFragment_ViewBinding(final AxaMarketingFragment target, View source) {
    // The parent binds the shared marketing views before the AXA-specific ones are looked up.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_axa, "field 'mAxaButton' and method 'changeOffer'");
    target.mAxaButton = Utils.castView(view, R.id.btn_axa, "field 'mAxaButton'", Button.class);
    axaButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOffer();
      }
    });
    // This text view's id comes from the buzz resource package, while the button uses the mss R
    // imported above.
    target.mMarketText = Utils.findRequiredViewAsType(source, com.galtalor.android.buzz.R.id.market_3_text, "field 'mMarketText'", TextView.class);
  }

  @Override
  public void unbind() {
    AxaMarketingFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mAxaButton = null;
    target.mMarketText = null;

    axaButtonView.setOnClickListener(null);
    axaButtonView = null;

    // Called last so the shared bindings are released after this subclass has cleared its own.
    super.unbind();
  }
}
