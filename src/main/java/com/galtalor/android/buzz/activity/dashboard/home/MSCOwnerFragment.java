/*
 * Runs the owner's dashboard for a camera site: the base screen's camera list and status texts,
 * plus a motion toggle and a privacy toggle, the switches possibly replaced by a floating privacy
 * button. Taps start updates through UpdateProtectHelper or UpdatePrivacyHelper, whose start,
 * error and success events arrive on the main thread. While one runs, a spinner shows and every
 * toggle is dimmed to half opacity. Both end paths call refreshUi, which redraws icons and colors
 * from the current site.
 */
package com.galtalor.android.buzz.activity.dashboard.home;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.common.backgroundtask.UpdatePrivacyHelper;
import com.galtalor.android.buzz.common.backgroundtask.UpdateProtectHelper;
import com.galtalor.android.buzz.common.helper.SnackbarHelper;
import com.galtalor.android.buzz.core.dao.User;
import com.galtalor.android.buzz.core.session.CurrentSession;
import com.pnikosis.materialishprogress.ProgressWheel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MSCOwnerFragment extends AbstractMSCFragment {

    /**
     * Colors resolved at bind time: the grey and orange pairs tint the floating privacy button and
     * its ripple for the off and on states, and white and orange color the spinners.
     */
    @BindColor(R.color.grey_dark)
    int mColorGreyDark;
    @BindColor(R.color.grey)
    int mColorGrey;
    @BindColor(R.color.orange_dark)
    int mColorOrangeDark;
    @BindColor(R.color.orange)
    int mColorOrange;
    @BindColor(R.color.white)
    int mColorWhite;

    @BindView(R.id.switch_protect_container)
    LinearLayout mProtectContainer;

    @BindView(R.id.btn_motion)
    ImageView mMotionBtn;
    @BindView(R.id.btn_privacy)
    ImageView mPrivacyBtn;
    @BindView(R.id.progress_motion)
    ProgressWheel mMotionProgress;
    @BindView(R.id.progress_privacy)
    ProgressWheel mPrivacyProgress;
    @BindView(R.id.container_globaltesting_attention)
    ViewGroup mContainerGlobalTesting;
    /**
     * Set only when onViewCreatedSafe hides the protect switches; otherwise it stays null, so each
     * use checks for null.
     */
    @Nullable
    private FloatingActionButton privacyFab = null;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View res = inflater.inflate(R.layout.fragment_dashboard_msc_owner, container, false);

        ButterKnife.bind(this, res);

        return res;
    }

    @Override
    protected void onViewCreatedSafe(View view, @Nullable Bundle savedInstanceState, @NonNull User user) {
        super.onViewCreatedSafe(view, savedInstanceState, user);

        initToolbar(false);
        setupCameraRecyclerView();

        // Replace the protect switches by a privacy button unless the site only has cameras
        if (!CurrentSession.getCurrentSite().hasOnlyVideoDevices() ||
                (!CurrentSession.getCurrentSite().hasDevice("camera") &&
                        !CurrentSession.getCurrentSite().hasDevice("allinone")) ||
                CurrentSession.getCurrentSite().isHCS()) {
            // Reached when the site has some non-video device, has neither a camera nor an
            // all-in-one device, or is HCS; a non-HCS site with only video devices including a
            // camera fails all three, keeping the switches and getting no floating button.
            mProtectContainer.setVisibility(View.GONE);

            // The button is created through the hosting activity rather than found in this layout,
            // so ButterKnife does not bind it.
            privacyFab = getGaltalorActivity().addFloatingActionButton(R.layout.fab_privacy);

            privacyFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Alpha is 1 only when no update is running; setButtonsDimmed drops it to 0.5
                    // meanwhile, so taps during an update are ignored.
                    if (v.getAlpha() == 1) {
                        UpdatePrivacyHelper.update(!CurrentSession.getCurrentSite().privacy_active);
                    }
                }
            });
        }

        // Bind
        mMotionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getAlpha() == 1) {
                    // Any security level other than armed counts as disarmed here, so the request
                    // is then to arm.
                    UpdateProtectHelper.update(isArmed() ? "disarmed" : "armed");
                }
            }
        });

        mPrivacyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getAlpha() == 1) {
                    UpdatePrivacyHelper.update(!CurrentSession.getCurrentSite().privacy_active);
                }
            }
        });
    }

    @Override
    protected void refreshUi() {
        super.refreshUi();

        // The recent-activity toolbar appears only for non-HCS sites whose devices are all video
        // devices.
        if (CurrentSession.getCurrentSite().hasOnlyVideoDevices() && !CurrentSession.getCurrentSite().isHCS()) {
            setRecentActivityToolbarVisibility(View.VISIBLE);
        } else {
            setRecentActivityToolbarVisibility(View.GONE);
        }

        refreshGlobalTesting(mTextProtect, mTextStatus, mContainerGlobalTesting);
        refreshTextProtect();
        mMotionBtn.setImageResource(isArmed() ? R.drawable.msc_motion_on : R.drawable.msc_motion_off);
        mPrivacyBtn.setImageResource(CurrentSession.getCurrentSite().privacy_active ? R.drawable.msc_privacy_on : R.drawable.msc_privacy_off);
        if (privacyFab != null) {
            privacyFab.setBackgroundTintList(ColorStateList.valueOf(CurrentSession.getCurrentSite().privacy_active ? mColorOrange : mColorGrey));
            privacyFab.setRippleColor(CurrentSession.getCurrentSite().privacy_active ? mColorOrangeDark : mColorGreyDark);
        }

        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.container_globaltesting_attention)
    public void globaltesting() {
        getDashboard().changeFragmentGlobalTesting();
    }

    /**********************
     * Protect update helper
     **********************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProtectUpdateStart(UpdateProtectHelper.OnStart event) {
        // Delivered on the main thread by EventBus, so views can be changed directly here.
        setMotionUpdating(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProtectUpdateError(UpdateProtectHelper.OnError event) {
        // Error and success both end in onProtectUpdateStop, which hides the spinner and restores
        // full opacity on either outcome.
        displayUpdateError(event);

        onProtectUpdateStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProtectUpdateSuccess(UpdateProtectHelper.OnSuccess event) {
        SnackbarHelper.displayInformation(isArmed() ? R.string.TB_001_toast_detection_on : R.string.TB_001_toast_detection_off,
                getActivity());

        onProtectUpdateStop();
    }

    protected void onProtectUpdateStop() {
        setMotionUpdating(false);

        // Update motion status
        refreshUi();
    }

    /**********************
     * privacy update helper
     **********************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivacyUpdateStart(UpdatePrivacyHelper.OnStart event) {
        setPrivacyUpdating(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivacyUpdateError(UpdatePrivacyHelper.OnError event) {
        displayUpdateError(event);

        onPrivacyUpdateStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivacyUpdateSuccess(UpdatePrivacyHelper.OnSuccess event) {
        // Unlike the protect flow, success shows no message here.
        onPrivacyUpdateStop();
    }

    protected void onPrivacyUpdateStop() {
        setPrivacyUpdating(false);

        // Update privacy status
        refreshUi();
    }

    /**********************
     * Helper
     **********************/

    private void setMotionUpdating(boolean updating) {
        // The bar color follows the armed state at the moment of the call: white when armed,
        // orange otherwise.
        mMotionProgress.setBarColor(isArmed() ? mColorWhite : mColorOrange);
        mMotionProgress.setVisibility(updating ? View.VISIBLE : View.GONE);
        // Both toggles and the floating button dim together, so one update also blocks taps on the
        // other toggle.
        setButtonsDimmed(updating);
    }

    private void setPrivacyUpdating(boolean updating) {
        boolean isPrivacyActive = CurrentSession.getCurrentSite().privacy_active;
        mPrivacyProgress.setBarColor(isPrivacyActive ? mColorWhite : mColorOrange);
        mPrivacyProgress.setVisibility(updating ? View.VISIBLE : View.GONE);
        setButtonsDimmed(updating);
    }

    private void setButtonsDimmed(boolean dimmed) {
        mPrivacyBtn.setAlpha(dimmed ? 0.5f : 1f);
        mMotionBtn.setAlpha(dimmed ? 0.5f : 1f);
        if (privacyFab != null) {
            privacyFab.setAlpha(dimmed ? 0.5f : 1f);
        }
    }

    private static boolean isArmed() {
        // TextUtils.equals treats a null security level as unequal, so a missing level reads as
        // disarmed.
        return TextUtils.equals(CurrentSession.getCurrentSite().security_level, "armed");
    }

}
