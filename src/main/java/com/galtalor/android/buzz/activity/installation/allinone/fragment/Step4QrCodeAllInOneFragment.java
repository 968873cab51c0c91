/*
 * QR code step of the all-in-one wizard. It reads the current Wifi SSID and asks the API for a QR
 * code bitmap built from the current site, that network and the password the activity holds. On
 * success it hides the progress wheel and shows the image, the question text and the questions
 * container. A null result shows an error snackbar whose action retries. Yes advances the wizard,
 * and No goes to the activity's oneDidNotBeep.
 */
package com.galtalor.android.buzz.activity.installation.allinone.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.core.api.ApiCall;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.utils.LocaleUtils;
import com.pnikosis.materialishprogress.ProgressWheel;

/**
 * Fragment in all-in-one camera installation wizard.
 * Step is : install QR code on bracket and align
 */

public class Step4QrCodeAllInOneFragment extends AbstractAllInOneInstallationFragment {

    @BindView(R.id.text_question)
    TextView mTextQuestion;
    @BindView(R.id.pic_qrcode)
    ImageView mQrCode;
    @BindView(R.id.container_questions)
    ViewGroup mContainerQuestions;
    @BindView(R.id.progress)
    ProgressWheel mProgress;

    public Step4QrCodeAllInOneFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_aio_step4, container, false);
        ButterKnife.bind(this, v);
        setUpCloseToolbar(getResources().getString(R.string.aio_device_name));
        // loadQrCode starts only after binding, because its callback writes to the bound views.
        loadQrCode();
        if ( !LocaleUtils.isUsingMetricSystem() ) {
            mTextQuestion.setText(R.string.aio_installation_qrcode_reader_imp);
        }
        return v;
    }

    /**
     * Requests the QR bitmap, and does nothing if the fragment is detached or the SSID is null or
     * empty. The snackbar's retry calls it again, so each failure can start a fresh request.
     */
    final void loadQrCode() {
        if (getActivity() != null) {
            String ssid = getAiOActivity().getWifiManager().getSSID();
            Log.e("Buzz/Step4QrCodeAIO", "SSID : " + ssid);
            if (!TextUtils.isEmpty(ssid)) {
                // Strip surrounding quotes from the SSID
                String aOSsid;
                // Quotes are removed only when the SSID both starts and ends with one. The
                // six-character string "Home" with its quotes becomes Home via substring(1, 5).
                // Home, or a value quoted on one side only, is sent unchanged.
                if (ssid.charAt(0) != '"' ||
                        ssid.charAt(ssid.length() - 1) != '"') {
                    aOSsid = ssid;
                } else {
                    aOSsid = ssid.substring(1, ssid.length() - 1);
                }
                // The site id comes from the current session and the password from the all-in-one
                // activity; the result arrives later in the callback.
                new ApiCall(getActivity()).generateQRCode(CurrentSession.getCurrentSite().site_id,
                        aOSsid, getAiOActivity().getPassword(),
                        new ApiCallback() {
                            @Override
                            public void onSuccess(final Object result) {
                                // The result is cast to Bitmap, so the API has to deliver a Bitmap
                                // or null here.
                                final Bitmap bitmap = (Bitmap) result;
                                super.onSuccess(bitmap);
                                if (bitmap != null && getActivity() != null) {
                                    // View changes are posted with runOnUiThread, because Android
                                    // views may only be touched on the UI thread.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mQrCode.setVisibility(View.VISIBLE);
                                            mProgress.setVisibility(View.GONE);
                                            mTextQuestion.setVisibility(View.VISIBLE);
                                            mContainerQuestions.setVisibility(View.VISIBLE);
                                            mQrCode.setImageBitmap(bitmap);
                                        }
                                    });
                                } else if (getActivity() != null && isAdded()) {
                                    // Reached for a null bitmap while the fragment is still added.
                                    // If the activity is gone, neither branch runs and the result
                                    // is dropped.
                                    SnackbarHelper.displayError(R.string.IV_LED_pb_blue_title, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Retrying re-reads the SSID, so a network change
                                            // since the last attempt is picked up.
                                            loadQrCode();
                                        }
                                    }, getActivity());
                                }
                            }
                        });
            }
        }
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }

    @OnClick(R.id.btn_yes)
    public void onYes() {
        getAiOActivity().goNext();
    }

    @OnClick(R.id.btn_no)
    public void onNo() {
        getAiOActivity().oneDidNotBeep();
    }

}
