/*
 * Binds the current-services screen of an inflated layout into a CurrentServicesFragment: offer,
 * service and card rows, their texts, pictures and warning icons, a pull-to-refresh layout and a
 * progress bar. Nine rows are stored as fields and also made clickable, each calling one fragment
 * method such as changeOffer, configCVR or changeCard, while a tenth view, the invoice cell, is
 * clickable without a field and calls invoices. The constructor must run on the main thread with a
 * fully inflated source. unbind, allowed once, nulls every target field and then clears the ten
 * listeners through views this binding remembers.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtalor.android.buzz.R;

public class CurrentServicesFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already unbound.
   */
  private CurrentServicesFragment target;

  /**
   * This and the nine view fields below each keep one clickable view so unbind can remove its
   * listener after the matching target field, where there is one, has been nulled.
   */
  private View currentOfferCellView;

  private View basicOfferContainerView;

  private View cvrContainerView;

  private View backupSmsContainerView;

  private View lorawanContainerView;

  private View smsCvrContainerView;

  private View changeCardContainerView;

  private View proMonitorContainerView;

  private View emergencyContainerView;

  /**
   * The invoice cell has no counterpart field on the target, so this is the only reference unbind
   * can use to detach its listener.
   */
  private View invoiceCellView;

  @UiThread
  public CurrentServicesFragment_ViewBinding(final CurrentServicesFragment target, View source) {
    this.target = target;

    View view;
    // Plain lookups like this bind by id and type only and attach no listener; a missing id
    // throws, leaving fields bound before it set on the target.
    target.mScreen = Utils.findRequiredViewAsType(source, R.id.current_offer_screen, "field 'mScreen'", ViewGroup.class);
    // mPullToRefresh, progress and invoice_cell resolve their ids from com.galtalor.android.mss.R.
    // All other ids come from com.galtalor.android.buzz.R, and both sets must match the inflated
    // layout.
    target.mPullToRefresh = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.swipe_to_refresh, "field 'mPullToRefresh'", SwipeRefreshLayout.class);
    target.mCurrentOfferContainer = Utils.findRequiredViewAsType(source, R.id.current_offer_container, "field 'mCurrentOfferContainer'", ViewGroup.class);
    // One lookup feeds both the field and the listener, so the description names both; the cast
    // that follows must succeed as ViewGroup or construction stops here.
    view = Utils.findRequiredView(source, R.id.current_offer_cell, "field 'mCurrentOfferCell' and method 'changeOffer'");
    target.mCurrentOfferCell = Utils.castView(view, R.id.current_offer_cell, "field 'mCurrentOfferCell'", ViewGroup.class);
    currentOfferCellView = view;
    // The listener captures the final target parameter, so this view keeps the fragment reachable
    // until unbind sets its listener to null. Clicks that arrive before the library's re-enable
    // post runs on the main thread are dropped, so a double tap calls changeOffer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeOffer();
      }
    });
    // The title, name, description, picture and warning of the current offer are bound after their
    // cell; each row below follows the same pattern of container first, then its texts and icons.
    target.mCurrentOfferTitle = Utils.findRequiredViewAsType(source, R.id.current_offer_title, "field 'mCurrentOfferTitle'", TextView.class);
    target.mCurrentOfferName = Utils.findRequiredViewAsType(source, R.id.current_offer_name, "field 'mCurrentOfferName'", TextView.class);
    target.mCurrentOfferDesc = Utils.findRequiredViewAsType(source, R.id.current_offer_desc, "field 'mCurrentOfferDesc'", TextView.class);
    target.mCurrentOfferPicto = Utils.findRequiredViewAsType(source, R.id.current_offer_picto, "field 'mCurrentOfferPicto'", ImageView.class);
    target.mCurrentOfferWarn = Utils.findRequiredViewAsType(source, R.id.current_offer_warning, "field 'mCurrentOfferWarn'", ImageView.class);
    target.mMyServicesTitle = Utils.findRequiredViewAsType(source, R.id.current_services_title, "field 'mMyServicesTitle'", TextView.class);
    // Basic offer row: clicks call goBasic, using the same sequence of one lookup, cast, remember
    // and listen as the current offer cell.
    view = Utils.findRequiredView(source, R.id.basic_offer_container, "field 'mBasicOfferContainer' and method 'goBasic'");
    target.mBasicOfferContainer = Utils.castView(view, R.id.basic_offer_container, "field 'mBasicOfferContainer'", ViewGroup.class);
    basicOfferContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBasic();
      }
    });
    target.mBasicOfferName = Utils.findRequiredViewAsType(source, R.id.basic_offer_name, "field 'mBasicOfferName'", TextView.class);
    target.mBasicOfferDesc = Utils.findRequiredViewAsType(source, R.id.basic_offer_desc, "field 'mBasicOfferDesc'", TextView.class);
    target.mBasicOfferWarn = Utils.findRequiredViewAsType(source, R.id.basic_offer_warning, "field 'mBasicOfferWarn'", ImageView.class);
    // The CVR row is found by current_services_cvr and its clicks call configCVR; its title,
    // description and warning icon follow.
    view = Utils.findRequiredView(source, R.id.current_services_cvr, "field 'mCvrContainer' and method 'configCVR'");
    target.mCvrContainer = Utils.castView(view, R.id.current_services_cvr, "field 'mCvrContainer'", ViewGroup.class);
    cvrContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.configCVR();
      }
    });
    target.mCurrentCVRTitle = Utils.findRequiredViewAsType(source, R.id.pic_current_services_cvr_title, "field 'mCurrentCVRTitle'", TextView.class);
    target.mCurrentCVRDesc = Utils.findRequiredViewAsType(source, R.id.pic_current_services_cvr_desc, "field 'mCurrentCVRDesc'", TextView.class);
    target.mCurrentCVRWarn = Utils.findRequiredViewAsType(source, R.id.current_cvr_warning, "field 'mCurrentCVRWarn'", ImageView.class);
    // Backup SMS row, whose clicks call configBackupSms; its warning is bound before its
    // description and title, unlike the CVR row.
    view = Utils.findRequiredView(source, R.id.current_services_backup_sms, "field 'mBackupSmsContainer' and method 'configBackupSms'");
    target.mBackupSmsContainer = Utils.castView(view, R.id.current_services_backup_sms, "field 'mBackupSmsContainer'", ViewGroup.class);
    backupSmsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.configBackupSms();
      }
    });
    target.mCurrentBackupSmsWarning = Utils.findRequiredViewAsType(source, R.id.current_backup_sms_warning, "field 'mCurrentBackupSmsWarning'", ImageView.class);
    target.mBackupSmsDesc = Utils.findRequiredViewAsType(source, R.id.pic_current_services_backup_sms_desc, "field 'mBackupSmsDesc'", TextView.class);
    target.mBackupSmsTitle = Utils.findRequiredViewAsType(source, R.id.pic_current_services_backup_sms_title, "field 'mBackupSmsTitle'", TextView.class);
    // LoRaWAN row, whose clicks call configLorawan; warning, description and title follow in that
    // order.
    view = Utils.findRequiredView(source, R.id.current_services_lorawan, "field 'mLorawanContainer' and method 'configLorawan'");
    target.mLorawanContainer = Utils.castView(view, R.id.current_services_lorawan, "field 'mLorawanContainer'", ViewGroup.class);
    lorawanContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.configLorawan();
      }
    });
    target.mCurrentLoraWarning = Utils.findRequiredViewAsType(source, R.id.current_lorawan_warning, "field 'mCurrentLoraWarning'", ImageView.class);
    target.mLorawanDesc = Utils.findRequiredViewAsType(source, R.id.pic_current_services_lorawan_desc, "field 'mLorawanDesc'", TextView.class);
    target.mLorawanTitle = Utils.findRequiredViewAsType(source, R.id.pic_current_services_lorawan_title, "field 'mLorawanTitle'", TextView.class);
    // The row stored in mSmsCvrContainer sends its clicks to goGoldHkp, so changing that method
    // changes what this row does.
    view = Utils.findRequiredView(source, R.id.container_current_services_sms_cvr, "field 'mSmsCvrContainer' and method 'goGoldHkp'");
    target.mSmsCvrContainer = Utils.castView(view, R.id.container_current_services_sms_cvr, "field 'mSmsCvrContainer'", ViewGroup.class);
    smsCvrContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goGoldHkp();
      }
    });
    // This row also binds a picture, mCurrentSmsCvrPic, which the CVR, backup SMS and LoRaWAN rows
    // do not.
    target.mCurrentSmsCvrDesc = Utils.findRequiredViewAsType(source, R.id.pic_current_services_sms_cvr_desc, "field 'mCurrentSmsCvrDesc'", TextView.class);
    target.mCurrentSmsCvrTitle = Utils.findRequiredViewAsType(source, R.id.pic_current_services_sms_cvr_title, "field 'mCurrentSmsCvrTitle'", TextView.class);
    target.mCurrentSmsCvrWarn = Utils.findRequiredViewAsType(source, R.id.current_sms_cvr_warning, "field 'mCurrentSmsCvrWarn'", ImageView.class);
    target.mCurrentSmsCvrPic = Utils.findRequiredViewAsType(source, R.id.pic_current_services_sms_cvr, "field 'mCurrentSmsCvrPic'", ImageView.class);
    // Emergency row, whose clicks call configEmergency; its description, title, warning and
    // picture follow.
    view = Utils.findRequiredView(source, R.id.container_current_services_emergency, "field 'mEmergencyContainer' and method 'configEmergency'");
    target.mEmergencyContainer = Utils.castView(view, R.id.container_current_services_emergency, "field 'mEmergencyContainer'", ViewGroup.class);
    emergencyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.configEmergency();
      }
    });
    target.mCurrentEmergencyDesc = Utils.findRequiredViewAsType(source, R.id.pic_current_services_emergency_desc, "field 'mCurrentEmergencyDesc'", TextView.class);
    target.mCurrentEmergencyTitle = Utils.findRequiredViewAsType(source, R.id.pic_current_services_emergency_title, "field 'mCurrentEmergencyTitle'", TextView.class);
    target.mCurrentEmergencyWarn = Utils.findRequiredViewAsType(source, R.id.current_emergency_warning, "field 'mCurrentEmergencyWarn'", ImageView.class);
    target.mCurrentEmergencyPic = Utils.findRequiredViewAsType(source, R.id.pic_current_services_emergency, "field 'mCurrentEmergencyPic'", ImageView.class);
    // Pro monitoring row, whose clicks call configProMonitoring; its description, picture and
    // warning follow.
    view = Utils.findRequiredView(source, R.id.container_current_services_pro_monitoring, "field 'mProMonitorContainer' and method 'configProMonitoring'");
    target.mProMonitorContainer = Utils.castView(view, R.id.container_current_services_pro_monitoring, "field 'mProMonitorContainer'", ViewGroup.class);
    proMonitorContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.configProMonitoring();
      }
    });
    target.mCurrentProMonitorDesc = Utils.findRequiredViewAsType(source, R.id.pic_current_services_pro_monitoring_desc, "field 'mCurrentProMonitorDesc'", TextView.class);
    target.mCurrentProMonitorPic = Utils.findRequiredViewAsType(source, R.id.pic_current_services_pro_monitoring, "field 'mCurrentProMonitorPic'", ImageView.class);
    target.mCurrentProMonitorWarn = Utils.findRequiredViewAsType(source, R.id.current_pro_monitoring_warning, "field 'mCurrentProMonitorWarn'", ImageView.class);
    // mNoServicesContainer and mInvoiceContainer get no click handler; invoice clicks go through
    // the separate invoice_cell bound last.
    target.mNoServicesContainer = Utils.findRequiredViewAsType(source, R.id.container_current_services_none, "field 'mNoServicesContainer'", ViewGroup.class);
    target.mInvoiceContainer = Utils.findRequiredViewAsType(source, R.id.invoice_container, "field 'mInvoiceContainer'", ViewGroup.class);
    // Change card row, whose clicks call changeCard; its warning icon and explaining text follow.
    view = Utils.findRequiredView(source, R.id.change_card_cell, "field 'mChangeCardContainer' and method 'changeCard'");
    target.mChangeCardContainer = Utils.castView(view, R.id.change_card_cell, "field 'mChangeCardContainer'", ViewGroup.class);
    changeCardContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeCard();
      }
    });
    target.mChangeCardWarn = Utils.findRequiredViewAsType(source, R.id.change_card_warning, "field 'mChangeCardWarn'", ImageView.class);
    target.mChangeCardWarnExplain = Utils.findRequiredViewAsType(source, R.id.pic_change_card_desc, "field 'mChangeCardWarnExplain'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, com.galtalor.android.mss.R.id.progress, "field 'progress'", ProgressBar.class);
    // The description names only the method because no target field receives this view; being
    // bound last, a missing invoice_cell throws after every field above is already set.
    view = Utils.findRequiredView(source, com.galtalor.android.mss.R.id.invoice_cell, "method 'invoices'");
    invoiceCellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.invoices();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurrentServicesFragment target = this.target;
    // A second unbind throws here because the first one already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every view field on the fragment is null, so fragment code that can run
    // after unbind must check before using them.
    target.mScreen = null;
    target.mPullToRefresh = null;
    target.mCurrentOfferContainer = null;
    target.mCurrentOfferCell = null;
    target.mCurrentOfferTitle = null;
    target.mCurrentOfferName = null;
    target.mCurrentOfferDesc = null;
    target.mCurrentOfferPicto = null;
    target.mCurrentOfferWarn = null;
    target.mMyServicesTitle = null;
    target.mBasicOfferContainer = null;
    target.mBasicOfferName = null;
    target.mBasicOfferDesc = null;
    target.mBasicOfferWarn = null;
    target.mCvrContainer = null;
    target.mCurrentCVRTitle = null;
    target.mCurrentCVRDesc = null;
    target.mCurrentCVRWarn = null;
    target.mBackupSmsContainer = null;
    target.mCurrentBackupSmsWarning = null;
    target.mBackupSmsDesc = null;
    target.mBackupSmsTitle = null;
    target.mLorawanContainer = null;
    target.mCurrentLoraWarning = null;
    target.mLorawanDesc = null;
    target.mLorawanTitle = null;
    target.mSmsCvrContainer = null;
    target.mCurrentSmsCvrDesc = null;
    target.mCurrentSmsCvrTitle = null;
    target.mCurrentSmsCvrWarn = null;
    target.mCurrentSmsCvrPic = null;
    target.mEmergencyContainer = null;
    target.mCurrentEmergencyDesc = null;
    target.mCurrentEmergencyTitle = null;
    target.mCurrentEmergencyWarn = null;
    target.mCurrentEmergencyPic = null;
    target.mProMonitorContainer = null;
    target.mCurrentProMonitorDesc = null;
    target.mCurrentProMonitorPic = null;
    target.mCurrentProMonitorWarn = null;
    target.mNoServicesContainer = null;
    target.mInvoiceContainer = null;
    target.mChangeCardContainer = null;
    target.mChangeCardWarn = null;
    target.mChangeCardWarnExplain = null;
    target.progress = null;

    // Clearing each listener drops that view's reference to the captured fragment, and nulling the
    // remembered view leaves this binding holding no views.
    currentOfferCellView.setOnClickListener(null);
    currentOfferCellView = null;
    basicOfferContainerView.setOnClickListener(null);
    basicOfferContainerView = null;
    cvrContainerView.setOnClickListener(null);
    cvrContainerView = null;
    backupSmsContainerView.setOnClickListener(null);
    backupSmsContainerView = null;
    lorawanContainerView.setOnClickListener(null);
    lorawanContainerView = null;
    smsCvrContainerView.setOnClickListener(null);
    smsCvrContainerView = null;
    emergencyContainerView.setOnClickListener(null);
    emergencyContainerView = null;
    proMonitorContainerView.setOnClickListener(null);
    proMonitorContainerView = null;
    changeCardContainerView.setOnClickListener(null);
    changeCardContainerView = null;
    // The invoice cell is detached last; like the other nine, it would throw a
    // NullPointerException here if the constructor had failed before reaching it.
    invoiceCellView.setOnClickListener(null);
    invoiceCellView = null;
  }
}
