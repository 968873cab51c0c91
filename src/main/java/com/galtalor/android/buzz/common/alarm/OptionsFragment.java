/*
 * Options panel shown over an active alarm, with a call button, a cancel link and an optional
 * private security button. Their clicks arrive through OptionsFragment_ViewBinding. call dials
 * either through the AXA setup activity or straight to the site's police number. cancel asks the
 * server to stop the first alarmed site's alarm. On success it removes that alarm from the session
 * and posts an alarm update, which refreshes AlarmIntrusionManager.
 */
package com.galtalor.android.buzz.common.alarm;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.galtalor.android.buzz.ApplicationBuzz;
import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorActivity;
import com.galtalor.android.buzz.activity.dashboard.myservices.axa.AxaSetupActivity;
import com.galtalor.android.buzz.brand.BrandFeaturesHelper;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.api.CurrentSessionGateway;
import com.galtalor.android.buzz.core.dao.Site;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.websocket.WsEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * <p>
 * Fragment qui permet de lancer un appel à nos services.
 * </p>
 */
public class OptionsFragment extends DialogFragment {
    private static final String TAG = OptionsFragment.class.getSimpleName();

    @BindView(R.id.btn_call)
    AppCompatButton mCallBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_alarm_call, container, false);

        ButterKnife.bind(this, v);

        // Returning true consumes every touch, so none reaches the screen behind the fragment.
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        // AXA France sites get the emergency call label instead of the layout's default text.
        if(CurrentSession.getCurrentSite().isAxaFr()) {
            mCallBtn.setText(R.string.axa_call_emergency);
        }

        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Removes the title bar when the fragment is shown as a dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }


    @OnClick(R.id.btn_call)
    public void call() {
        // Faire l'appel
        if(CurrentSession.hasFullEmergencyData(CurrentSession.getCurrentSite().site_id) || CurrentSession.getCurrentSite().isAxaFr()) {
            //chama passando para Activity que chama numero do AXA
            startActivity(AxaSetupActivity.getAxaNumber(getActivity()));
        } else {
            // This branch runs without full emergency data and outside AXA France, and it dials
            // the site's police number. A null number becomes an empty string, so Uri.fromParts
            // still receives a non-null part.
            String phone;
            if (CurrentSession.getCurrentSite().police_phone_number == null) {
                phone = "";
            } else {
                phone = CurrentSession.getCurrentSite().police_phone_number;
            }

            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)));
        }
    }

    /**
     * Stop the current alarm to move to the next steps.
     */
    @OnClick(R.id.txt_cancel)
    public void cancel() {
        Site site;
        // Nothing happens when no site has a valid alarm.
        if ((site = CurrentSession.getSessionUser().getFirstSiteWithValidAlarm()) != null) {
            // The fragment is removed before the request, so the panel closes at once whatever the
            // server later answers.
            if (getActivity() instanceof GaltalorActivity) {
                ((GaltalorActivity) getActivity()).removeFragmentContentFrame();
            }

            // The alarm is removed locally and the update is posted once the server confirms the
            // stop; on failure the alarm stays active locally.
            final Site stoppedSite = site;

            // Stops the first site with a valid alarm, which need not be the current site that
            // call uses.
            ApplicationBuzz.getApiClient().stopAlarm(site.site_id, new ApiCallback<JSONObject>() {
                @Override
                public void onSuccess(JSONObject content) {
                    CurrentSessionGateway.removeAlarmSite(stoppedSite.site_id);

                    // The update makes AlarmIntrusionManager refresh, which hides the banner once
                    // no alarms remain.
                    EventBus.getDefault().post(new WsEvent.SiteAlarmUpdate());
                }

                @Override
                public void onFailure(int httpCode, String errorMessage, JSONObject errorBody) {
                }
            });
        }
    }
    @OnClick(R.id.btn_call_private_security)
    @Optional
    public void callPrivateSecurity() {
        getActivity().startActivity(
                BrandFeaturesHelper.getPrivateSecurityPhoneIntent(getContext()));
    }

}
