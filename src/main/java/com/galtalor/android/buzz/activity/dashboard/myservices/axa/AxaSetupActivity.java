/*
 * Hosts the AXA service screens and decides which one opens first. startActivity checks whether
 * emergency service is available and the AXA partner is running, then launches this activity with
 * a "number", "home" or "marketing" extra. onGaltalorCreate builds the toolbar and maps those
 * extras to AxaPhoneFragment, AxaHomeFragment or AxaMarketingFragment. Every fragment switch hides
 * the soft keyboard, and pressing back on a change-offer result screen closes the activity.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.FailChangeOfferFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.SuccessChangeOfferFragment;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.mss.sdk.model.GaltalorCurrentService;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

/**
 * Main activity for axa setup. Fragments are linked with this activity.
 */
public class AxaSetupActivity extends GaltalorActivity {

  public static Intent getAxaNumber(Context context) {
    Intent intent = new Intent(context, AxaSetupActivity.class);
    intent.putExtra("number", true);
    // NEW_TASK lets callers start this activity from a context that is not an activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    return intent;
  }

  public static void startActivity(@NonNull GaltalorSite site, @NonNull  GaltalorCurrentService galtalorCurrentService,
                                   @NonNull GaltalorPartnerService galtalorPartnerService,  @NonNull Context context) {
    // Example: if emergency service is available and AXA is present and running, a community site
    // opens the phone screen and any other profile opens home. If AXA is null or not running, the
    // marketing screen opens.
    if (galtalorCurrentService.getEmergencyStatus().isAvailable() && galtalorPartnerService.getAxa() != null
        && galtalorPartnerService.getAxa().isRunning()) {
      if (site.getProfiles().isCommunity()) {
        context.startActivity(getAxaNumber(context));
      } else {
        Intent intent = new Intent(context, AxaSetupActivity.class);
        intent.putExtra("home", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }
    } else {
      Intent intent = new Intent(context, AxaSetupActivity.class);
      intent.putExtra("marketing", true);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
  }

  @Override
  public void changeFragment(Fragment newFragment) {
    super.changeFragment(newFragment);
    // Hides the keyboard after each switch so it does not stay open over the next screen.
    Utils.hideSoftKeyboard(this);
  }

  @Override
  protected boolean onBackPressedDelegate() {
    // On either change-offer result screen, back finishes the activity and returns true; on any
    // other screen this returns false.
    if (getCurrentFragment() instanceof FailChangeOfferFragment
    || getCurrentFragment() instanceof SuccessChangeOfferFragment) {
      finish();
      return true;
    }
    return false;
  }

  @Override
  protected void onGaltalorCreate(@Nullable Bundle savedInstanceState) {
    ButterKnife.bind(this);
    ToolbarHelper.startNewToolbar(this);
    ToolbarHelper.addComponent(this, R.layout.toolbar_simple_title);
    ToolbarHelper.addComponent(this, R.layout.toolbar_close);
    ToolbarHelper.setToolbarTitle(this, getString(R.string.services_emergency_title));
    ToolbarHelper.endNewToolbar(this);

    // Marketing is the default when neither "home" nor "number" is true. "home" is checked first,
    // so it wins if both are set.
    GaltalorFragment fragment = new AxaMarketingFragment();
    if (getIntent().hasExtra("home") && getIntent().getBooleanExtra("home", false)) {
      fragment = new AxaHomeFragment();
    } else if (getIntent().hasExtra("number") && getIntent().getBooleanExtra("number", false)) {
      fragment = new AxaPhoneFragment();
    }

    startFragment(fragment);
  }

  /**
   * get activity layout
   */
  @Override
  protected int getLayout() {
    return R.layout.activity_services_axa_settings;
  }
}
