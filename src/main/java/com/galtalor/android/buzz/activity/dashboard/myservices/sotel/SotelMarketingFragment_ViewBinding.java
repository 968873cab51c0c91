/*
 * Extends the base marketing binding. super binds the base views first, then this class finds
 * btn_sotel, stores it as mSotelButton and sends its debounced clicks to changeOffer. unbind
 * clears this level and calls super.unbind last. A second call throws here before it reaches
 * super.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.sotel;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.dashboard.myservices.common.ServiceMarketingFragment_ViewBinding;

public class SotelMarketingFragment_ViewBinding extends ServiceMarketingFragment_ViewBinding {
  private SotelMarketingFragment target;

  private View sotelButtonView;

  @UiThread
  public SotelMarketingFragment_ViewBinding(final SotelMarketingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_sotel, "field 'mSotelButton' and method 'changeOffer'");
    // castView checks the Button type; the same view serves as the field and the click target.
    target.mSotelButton = Utils.castView(view, R.id.btn_sotel, "field 'mSotelButton'", Button.class);
    sotelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.changeOffer();
      }
    });
  }

  @Override
  public void unbind() {
    SotelMarketingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSotelButton = null;

    sotelButtonView.setOnClickListener(null);
    sotelButtonView = null;

    super.unbind();
  }
}
