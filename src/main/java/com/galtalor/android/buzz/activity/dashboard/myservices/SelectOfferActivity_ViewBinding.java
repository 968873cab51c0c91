/*
 * Wires SelectOfferActivity's views into its fields and routes its two offer buttons to
 * configurePayingOffer and configureFreeOffer. Binding fills a pager layout, the bottom
 * page-control container, a progress bar, five offer tabs (each with a container, name and icon),
 * the two buttons and an offer text view, and unbind reverses all of it. Every lookup is required,
 * so a layout missing any of these ids, or holding a view of the wrong type, makes construction
 * throw.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvidor.sparklemotion.SparkleViewPagerLayout;
import com.galtalor.android.buzz.R;

public class SelectOfferActivity_ViewBinding implements Unbinder {
  private SelectOfferActivity target;

  private View offerButtonView;

  private View offerButtonFreeView;

  /**
   * Looks views up from the window's decor view, so the activity's layout must already be in its
   * window when this runs.
   */
  @UiThread
  public SelectOfferActivity_ViewBinding(SelectOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOfferActivity_ViewBinding(final SelectOfferActivity target, View source) {
    // Kept so unbind can clear the target's fields; it is set to null on unbind and doubles as the
    // already-unbound flag.
    this.target = target;

    View view;
    target.mPagerLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_layout, "field 'mPagerLayout'", SparkleViewPagerLayout.class);
    target.mPageControl = Utils.findRequiredViewAsType(source, R.id.container_bottom, "field 'mPageControl'", LinearLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // The tab views are numbered 0 to 4, and each index N maps to the page_control_N container,
    // name and icon ids.
    target.mOffer0 = Utils.findRequiredViewAsType(source, R.id.page_control_0_container, "field 'mOffer0'", LinearLayout.class);
    target.mOfferName0 = Utils.findRequiredViewAsType(source, R.id.page_control_0_name, "field 'mOfferName0'", TextView.class);
    target.mOfferIcon0 = Utils.findRequiredViewAsType(source, R.id.page_control_0_icon, "field 'mOfferIcon0'", ImageView.class);
    target.mOffer1 = Utils.findRequiredViewAsType(source, R.id.page_control_1_container, "field 'mOffer1'", LinearLayout.class);
    target.mOfferName1 = Utils.findRequiredViewAsType(source, R.id.page_control_1_name, "field 'mOfferName1'", TextView.class);
    target.mOfferIcon1 = Utils.findRequiredViewAsType(source, R.id.page_control_1_icon, "field 'mOfferIcon1'", ImageView.class);
    target.mOffer2 = Utils.findRequiredViewAsType(source, R.id.page_control_2_container, "field 'mOffer2'", LinearLayout.class);
    target.mOfferName2 = Utils.findRequiredViewAsType(source, R.id.page_control_2_name, "field 'mOfferName2'", TextView.class);
    target.mOfferIcon2 = Utils.findRequiredViewAsType(source, R.id.page_control_2_icon, "field 'mOfferIcon2'", ImageView.class);
    target.mOffer3 = Utils.findRequiredViewAsType(source, R.id.page_control_3_container, "field 'mOffer3'", LinearLayout.class);
    target.mOfferName3 = Utils.findRequiredViewAsType(source, R.id.page_control_3_name, "field 'mOfferName3'", TextView.class);
    target.mOfferIcon3 = Utils.findRequiredViewAsType(source, R.id.page_control_3_icon, "field 'mOfferIcon3'", ImageView.class);
    target.mOffer4 = Utils.findRequiredViewAsType(source, R.id.page_control_4_container, "field 'mOffer4'", LinearLayout.class);
    target.mOfferName4 = Utils.findRequiredViewAsType(source, R.id.page_control_4_name, "field 'mOfferName4'", TextView.class);
    target.mOfferIcon4 = Utils.findRequiredViewAsType(source, R.id.page_control_4_icon, "field 'mOfferIcon4'", ImageView.class);
    // One lookup serves both the field and the click handler. castView then checks for the Button
    // type, and the raw view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_validate_offer, "field 'mOfferButton' and method 'configurePayingOffer'");
    target.mOfferButton = Utils.castView(view, R.id.btn_validate_offer, "field 'mOfferButton'", Button.class);
    offerButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so rapid repeat taps do not each reach configurePayingOffer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.configurePayingOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_validate_offer_free, "field 'mOfferButtonFree' and method 'configureFreeOffer'");
    target.mOfferButtonFree = Utils.castView(view, R.id.btn_validate_offer_free, "field 'mOfferButtonFree'", Button.class);
    offerButtonFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.configureFreeOffer();
      }
    });
    target.mOfferTxt = Utils.findRequiredViewAsType(source, R.id.txt_btn_offer, "field 'mOfferTxt'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below can still reach
    // it; a second unbind finds null and throws.
    SelectOfferActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every bound view field so the activity keeps no stale views after unbinding.
    target.mPagerLayout = null;
    target.mPageControl = null;
    target.progress = null;
    target.mOffer0 = null;
    target.mOfferName0 = null;
    target.mOfferIcon0 = null;
    target.mOffer1 = null;
    target.mOfferName1 = null;
    target.mOfferIcon1 = null;
    target.mOffer2 = null;
    target.mOfferName2 = null;
    target.mOfferIcon2 = null;
    target.mOffer3 = null;
    target.mOfferName3 = null;
    target.mOfferIcon3 = null;
    target.mOffer4 = null;
    target.mOfferName4 = null;
    target.mOfferIcon4 = null;
    target.mOfferButton = null;
    target.mOfferButtonFree = null;
    target.mOfferTxt = null;

    // Removes the click listeners, which reference target, before dropping the saved button views.
    offerButtonView.setOnClickListener(null);
    offerButtonView = null;
    offerButtonFreeView.setOnClickListener(null);
    offerButtonFreeView = null;
  }
}
