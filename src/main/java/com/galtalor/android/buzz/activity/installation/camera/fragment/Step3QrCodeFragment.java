/*
 * Shows a QR code that the camera scans to get the Wi-Fi credentials, then asks the user whether
 * it worked. Without a stored byte array, it fetches a bitmap from the API for the current site,
 * using the SSID and password held by InstallCameraActivity. With a stored byte array, it decodes
 * that instead. Failures show an error snackbar whose action calls requestQrCode again. Yes moves
 * on to the connecting step, and no opens the diagnosis flow. If shouldGoToNextScreen is set
 * before the view is created, the fragment skips the QR entirely and moves forward after a short
 * delay. The window brightness read at creation is written back in onDestroyView.
 */
package com.galtalor.android.buzz.activity.installation.camera.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.installation.AbstractInstallationFragment;
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.core.api.ApiCall;
import com.galtalor.android.buzz.core.api.ApiCallback;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.galtalor.android.buzz.core.utils.LocaleUtils;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.json.JSONObject;

public class Step3QrCodeFragment extends AbstractInstallationFragment {
    @BindView(R.id.pic_qrcode)
    ImageView mQrCode;

    @BindView(R.id.container_questions)
    ViewGroup mContainerQuestions;

    @BindView(R.id.progress)
    ProgressWheel mProgress;
    @BindView(R.id.text_question)
    TextView mTextQuestion;

    private boolean qrRequested;

    /**
     * Set by the caller before the view is created; when true, onCreateView shows nothing new and
     * onViewCreated moves on automatically.
     */
    public boolean shouldGoToNextScreen = false;

    /**
     * Encoded image data decoded with BitmapFactory when present; it is also handed on to
     * Step4ConnectingFragment in goToNextScreen.
     */
    public byte[] qrCodeBitmap;

    /**
     * Holds the window brightness as it was at view creation, so that onDestroyView can restore
     * it.
     */
    private float originalBrightness;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_install_camera_step3, container, false);
        ButterKnife.bind(this, v);

        //save the default brightness
        WindowManager.LayoutParams layoutpars = getActivity().getWindow().getAttributes();
        // Captured before any other step of this screen, so the value restored later is the one
        // the window had on entry.
        originalBrightness = layoutpars.screenBrightness;
        getActivity().getWindow().setAttributes(layoutpars);

        setUpCloseToolbar();

        // In the auto-advance case neither the request nor the decode runs, so the progress and
        // question views keep their layout defaults.
        if (!shouldGoToNextScreen) {
            if (qrCodeBitmap == null) {
                requestQrCode();
            } else {
                mQrCode.setVisibility(View.VISIBLE);
                mProgress.setVisibility(View.GONE);
                mTextQuestion.setVisibility(View.VISIBLE);
                mContainerQuestions.setVisibility(View.VISIBLE);

                // Decodes the whole array from offset 0; a stored array therefore shows the QR
                // without another network call.
                mQrCode.setImageBitmap(BitmapFactory.decodeByteArray(qrCodeBitmap, 0, qrCodeBitmap.length));
            }
        }

        qrRequested = false;

        // Non-metric locales get a different question text, which pairs with the inch images used
        // elsewhere in this flow.
        if (!LocaleUtils.isUsingMetricSystem()) {
            mTextQuestion.setText(R.string.IV_003_explanationQRCode_is);
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The move forward waits 750 ms after the view exists and goes through postDelayedSafe
        // instead of running inside a lifecycle callback.
        if (shouldGoToNextScreen) {
            final Step3QrCodeFragment fragmentInstance = this;
            postDelayedSafe(new Runnable() {
                @Override
                public void run() {
                    fragmentInstance.goToNextScreen();
                }
            }, 750);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After detachment there may be no activity or window, so brightness is restored only when
        // both exist.
        if (getActivity() != null && getActivity().getWindow() != null) {
            WindowManager.LayoutParams layoutpars = getActivity().getWindow().getAttributes();
            //set back the brightness
            layoutpars.screenBrightness = originalBrightness;
            getActivity().getWindow().setAttributes(layoutpars);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Any path that returns before the API call leaves the progress wheel visible, if it was made
     * visible.
     */
    final void requestQrCode() {
        // This check comes before mProgress is used and before the activity cast, because a
        // snackbar retry can run after the fragment is detached.
        if (getActivity() == null) return;

        mProgress.setVisibility(View.VISIBLE);

        String ssid = ((InstallCameraActivity) getActivity()).getWifiManager().getSSID();
        String password = ((InstallCameraActivity) getActivity()).getWifiManager().getPassword();

        // Without an SSID there is nothing to encode, so no request is sent.
        if (ssid == null) return;

        if ("envMulti".equals("envProdOnly")) {
            SnackbarHelper.displayInformation("SSID : " + ssid + ", Password : " + password, getActivity());
        }

        // A quoted SSID loses its surrounding quotes before it is sent, so "\"HomeNet\"" becomes
        // "HomeNet", while an unquoted HomeNet is passed as is.
        new ApiCall(getActivity()).generateQRCode(CurrentSession.getCurrentSite().site_id, (ssid.charAt(0) == '\"' && ssid.charAt(ssid.length() - 1) == '\"' ? ssid.substring(1, ssid.length() - 1)
          : ssid), password
          , new ApiCallback() {
              @Override
              public void onSuccess(Object o) {
                  final Bitmap bitmap = (Bitmap) o;
                  super.onSuccess(bitmap);
                  // View changes are posted to the UI thread, since the callback thread is not
                  // assumed to be the main one.
                  if (bitmap != null && getActivity() != null) {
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
                  } else {
                      // A null bitmap is handled like a failure: the progress wheel is hidden and
                      // an error offering a retry is shown, but only while the fragment is still
                      // added.
                      if (getActivity() == null || !isAdded()) return;
                      mProgress.setVisibility(View.GONE);
                      SnackbarHelper.displayError(R.string.IV_LED_pb_blue_title, new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              requestQrCode();
                          }
                      }, getActivity());
                  }
              }

              @Override
              public void onFailure(int cause, String description, JSONObject object) {
                  super.onFailure(cause, description, object);
                  if (getActivity() == null || !isAdded()) return;
                  mProgress.setVisibility(View.GONE);
                  SnackbarHelper.displayError(R.string.IV_LED_pb_blue_title, new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          requestQrCode();
                      }
                  }, getActivity());
              }

              @Override
              public void onFailureSafe(int cause, String description, JSONObject object) {
                  super.onFailureSafe(cause, description, object);
                  if (getActivity() == null || !isAdded()) return;
                  mProgress.setVisibility(View.GONE);
                  SnackbarHelper.displayError(R.string.IV_LED_pb_blue_title, new View.OnClickListener() {
                      @Override
                      public void onClick(View v) {
                          requestQrCode();
                      }
                  }, getActivity());
              }
          });
    }

    @OnClick(R.id.btn_yes)
    public void yes() {
        goToNextScreen();
    }

    /**
     * The stored byte array is passed on, possibly null, so the next step can reuse the same QR
     * data.
     */
    private void goToNextScreen() {
        Step4ConnectingFragment fragment = new Step4ConnectingFragment();
        fragment.qrCodeBitmap = qrCodeBitmap;
        getInstallationActivity().changeFragment(fragment);
    }

    @OnClick(R.id.btn_no)
    public void no() {
        // The no answer does not replace the fragment with changeFragment; it goes through the
        // activity's separate diagnosis display with a reset diagnostic fragment.
        StepDiagResetFragment fragment = new StepDiagResetFragment();
        getInstallationActivity().displayDiagnosisFragment(fragment);
    }

    @Override
    public boolean shouldGoBackOnUserRequest() {
        return false;
    }
}
