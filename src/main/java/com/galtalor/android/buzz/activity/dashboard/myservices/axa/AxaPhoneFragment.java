/*
 * Shows the AXA emergency screen: the current site's client id, its emergency phone number, and an
 * explanation sentence that includes how many interventions are allowed. onCreateView binds the
 * views, builds a toolbar with a title and a close button, and fills in the numbers from the
 * site's emergency data. It then fetches the intervention count through one of two API calls,
 * chosen by the site's "services_v2" feature. Both calls set interventionCount and the explanation
 * text, onDestroyView stops requests under TAG, and tapping the number or icon opens the dialer.
 */
package com.galtalor.android.buzz.activity.dashboard.myservices.axa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.dashboard.myservices.common.ServiceHomeUtils;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.mss.sdk.ApiCallback;
import com.galtalor.android.mss.sdk.Galtalor;
import com.galtalor.android.mss.sdk.model.ApiException;
import com.galtalor.android.mss.sdk.model.GaltalorEmergencyData;
import com.galtalor.android.mss.sdk.model.GaltalorPartnerService;
import com.galtalor.android.mss.sdk.model.GaltalorServiceV2ProConfig;
import com.galtalor.android.mss.sdk.model.GaltalorSite;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment that display axa phone number.
 */
public class AxaPhoneFragment extends GaltalorFragment {

  private static final String TAG = AxaPhoneFragment.class.getName();
  @BindView(R.id.axa_client_number) TextView mClientNumber;
  @BindView(com.galtalor.android.mss.R.id.axa_phone_number) TextView mPhoneNumber;
  @BindView(com.galtalor.android.mss.R.id.txt_axa_explain) TextView mTxtAxaExplain;
  private ToolbarViews toolbarViews = new ToolbarViews();
  /**
   * Count shown in the explanation text. It starts at 2 and keeps that value when a request fails
   * or, on the services_v2 path, when the response carries no count.
   */
  private int interventionCount = 2;

  @NonNull
  @Override
  public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View v = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, v);

    // The toolbar is assembled between startNewToolbar and endNewToolbar. inject then attaches
    // toolbarViews, which lets the close-button binding reach this fragment.
    ToolbarHelper.startNewToolbar(Objects.requireNonNull(getActivity()));
    ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_simple_title);
    ToolbarHelper.setToolbarTitle(getActivity(), getString(R.string.emergency_app_title));
    ToolbarHelper.addComponent(getActivity(), R.layout.toolbar_close);
    ToolbarHelper.endNewToolbar(getActivity());
    ToolbarHelper.inject(toolbarViews, getActivity());

    GaltalorSite currentSite = Galtalor.getCurrentSite();
    // Without a current site, no numbers are shown and no request is sent, so the explanation text
    // keeps whatever the layout provides.
    if (currentSite != null) {
      final GaltalorEmergencyData emergencyData = currentSite.getEmergencyData();
      if (emergencyData != null) {
        mClientNumber.setText(emergencyData.getClientId());
        ServiceHomeUtils.INSTANCE.displayPhone(emergencyData.getNumber(), mPhoneNumber);
      }

      // Sites with the services_v2 feature ask for the "axa" partner configuration; other sites
      // fetch the site's partner services.
      if (currentSite.hasFeature("services_v2")) {
        Galtalor.getApi().service.getPartnerInfo(currentSite.getSiteId(), "axa")
            .subscribe(new ApiCallback<GaltalorServiceV2ProConfig>() {
              // Returns the same TAG that onDestroyView passes to stopRequests.
              @NonNull @Override public String getTag() {
                return getLogTag();
              }

              @Override public void onApiError(@NonNull ApiException exception) {
                super.onApiError(exception);
                // On failure the text is still shown with the current count, for example "2" if
                // nothing has been loaded.
                mTxtAxaExplain.setText(getString(R.string.emergency_axa_calling_explain, String.valueOf(interventionCount)));
              }

              @Override public void onApiSuccess(@NonNull GaltalorServiceV2ProConfig partnerService) {
                super.onApiSuccess(partnerService);
                // Only a non-null configuration with a non-null count replaces the value;
                // otherwise the text keeps the previous count.
                if (partnerService.getConfiguration() != null &&
                    partnerService.getConfiguration().getIntervention_count() != null) {
                  interventionCount = partnerService.getConfiguration().getIntervention_count();
                }
                mTxtAxaExplain.setText(getString(R.string.emergency_axa_calling_explain, String.valueOf(interventionCount)));
              }
            });
      } else {
        Galtalor.getApi().service.sitePartnerService(currentSite.getSiteId()).subscribe(new ApiCallback<GaltalorPartnerService>() {
          @NonNull @Override public String getTag() {
            return getLogTag();
          }

          @Override public void onApiError(@NonNull ApiException exception) {
            super.onApiError(exception);
            mTxtAxaExplain.setText(getString(R.string.emergency_axa_calling_explain, String.valueOf(interventionCount)));
          }

          @Override public void onApiSuccess(@NonNull GaltalorPartnerService partnerService) {
            super.onApiSuccess(partnerService);
            interventionCount = partnerService.getAxa().getData().getInterventionCount();
            mTxtAxaExplain.setText(getString(R.string.emergency_axa_calling_explain, String.valueOf(interventionCount)));
          }
        });
      }
    }

    return v;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Stops the requests tagged with TAG once the view is gone.
    Galtalor.getApi().stopRequests(TAG);
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_axa_phone;
  }

  @OnClick({com.galtalor.android.mss.R.id.axa_phone_icon, com.galtalor.android.mss.R.id.axa_phone_number})
  void performPhoneIcon() {
    GaltalorEmergencyData emergencyData = null;
    GaltalorSite currentSite = Galtalor.getCurrentSite();
    if (currentSite != null) {
      emergencyData = currentSite.getEmergencyData();
    }
    // A null site, missing emergency data or an empty number makes the tap do nothing. The site is
    // read again here rather than cached from onCreateView.
    if (emergencyData != null && !TextUtils.isEmpty(emergencyData.getNumber())) {
      // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
      // call.
      startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", emergencyData.getNumber(), null)));
    }
  }

  static String getLogTag() {
    return TAG;
  }

  /**
   * An inner, non-static class, so each instance is tied to the fragment that created it.
   */
  class ToolbarViews {
    // Enclosing fragment, used by the toolbar binding
    final AxaPhoneFragment fragment = AxaPhoneFragment.this;
  }
}
