/*
 * Shows a troubleshooting screen for one device of the current site, chosen by the id given to
 * getInstance and read back in onCreateView. Once its views are bound, the fragment registers as
 * an SDK data listener. Each onDataUpdate rereads the site and device, then fills the title, text,
 * image, buttons and helpLinkRes from the device type and status, and in most cases logs a
 * debounced analytics screen. The buttons act on that state: help opens helpLinkRes or an advice
 * screen, and actionButton starts advice, mount or recalibration flows; when a mount or
 * recalibration flow returns, onActivityResult leaves the screen. For key fobs, pressing back
 * first opens a dialog: one choice sends a battery-changed request, the other leaves directly.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFragment;
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.activity.installation.advice.AdviceActivity;
import com.galtalor.android.buzz.activity.installation.outdoorsiren.InstallOutdoorSirenActivity;
import com.galtalor.android.buzz.activity.installation.tag.InstallTagActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.ApiDataListener;
import com.lorvivik.protect.sdk.GaltalorData;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.LorvivikKeypad;
import com.lorvivik.protect.sdk.model.LorvivikProtectAllInOne;
import com.lorvivik.protect.sdk.model.LorvivikProtectCamera;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectExtender;
import com.lorvivik.protect.sdk.model.LorvivikProtectFob;
import com.lorvivik.protect.sdk.model.LorvivikProtectLink;
import com.lorvivik.protect.sdk.model.LorvivikProtectLink2Plus;
import com.lorvivik.protect.sdk.model.LorvivikProtectPir;
import com.lorvivik.protect.sdk.model.LorvivikProtectSic;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiren;
import com.lorvivik.protect.sdk.model.LorvivikProtectSirenOutdoor;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSoc;
import com.lorvivik.protect.sdk.model.LorvivikProtectTag;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

/**
 * Fragment Troubleshooting
 * Fragment showing troubleshooting advice for a device of the current site
 */
public class TroubleshootingFragment extends GaltalorFragment implements ApiDataListener {

    public static final int defaultValue = 0;
    @BindView(R.id.image)
    public ImageView mImage;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.text)
    public TextView mText;
    /**
     * A click on the secondary button runs help(). Some onDataUpdate branches hide it and show
     * mButtonPrimary in its place, and a click on that button runs actionButton().
     */
    @BindView(R.id.button)
    public Button mButton;
    @BindView(R.id.button_primary)
    public Button mButtonPrimary;
    /**
     * Made visible only while sendBatteryChanged reports loading; at all other times the callback
     * sets it to INVISIBLE.
     */
    @BindView(R.id.progress)
    public ProgressBar progress;

    /**
     * Set to true when the user picks the fob dialog's leave-without-sending choice. From then on
     * onBackPressedDelegate skips the dialog and uses the base behaviour. Nothing in this class
     * resets it.
     */
    public boolean backPressConfirmed = false;

    /**
     * A string resource whose text help() parses as a URI. Only onDataUpdate assigns it, and it
     * starts at 0. Branches that do not assign it (tag recalibration, siren not mounted) keep the
     * value from an earlier update. help() passes it to getString, so it must name a real string
     * before the help path opens the link.
     */
    @StringRes
    public int helpLinkRes;

    /**
     * Read from the "deviceid" argument in onCreateView, with "" when the key is missing. It stays
     * null if the fragment has no arguments. getCurrentDevice and onDataUpdate both look the
     * device up by this id on every call.
     */
    public String deviceId;


    /**
     * Stores the id in the arguments Bundle under "deviceid", the same key onCreateView reads.
     * Because Android keeps fragment arguments when it recreates a fragment, the id is still there
     * after recreation.
     */
    public static TroubleshootingFragment getInstance(String deviceId) {
        Bundle b = new Bundle();
        b.putString("deviceid", deviceId);
        TroubleshootingFragment f = new TroubleshootingFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_troubleshooting;
    }

    /**
     * Handles the primary button, which onDataUpdate shows only for All-in-one devices, for tags
     * with low battery or needing recalibration, and for sirens that are not mounted. The device
     * is looked up again at click time, so the choice here follows the current status, not the
     * status that drew the screen.
     */
    @OnClick(R.id.button_primary)
    public void actionButton() {
        LorvivikProtectDevice device = getCurrentDevice();
        // No current site, or no device with this id on it: the click does nothing.
        if (device == null) {
            return;
        }

        if (device instanceof LorvivikProtectAllInOne) {
            // An All-in-one that is lost, offline or on battery goes to the help link, like the
            // secondary button. Only the remaining case, which onDataUpdate shows as the wifi-low
            // screen, opens the advice screen with the key "mss_aio_1". For example, an online,
            // mains-powered, not-lost unit reaches the advice screen.
            if (device.getStatus().isDeviceLost() || !device.getStatus().isOnline() || device.getStatus().isUsingBattery()) {
                help();
            } else {
                if (getActivity() != null) {
                    startActivity(AdviceActivity.Companion.getIntent(getActivity(), "mss_aio_1"));
                }
            }
        } else {
            // Any other device goes to the mount flow if isNotMounted() is true, otherwise to
            // recalibration. A mounted tag whose low-battery screen showed "change battery"
            // therefore lands in the recalibration flow, with its third argument true.
            if (device.isNotMounted()) {
                Intent i = InstallOutdoorSirenActivity.getMountIntent(getContext(), device.getDeviceId());
                startActivityForResult(i, InstallOutdoorSirenActivity.REQUEST_CODE);
            } else {
                Intent i = InstallTagActivity.getRecalibIntent(getContext(), device.getDeviceId(), true);
                // The literal 174 must match the check in onActivityResult, or returning from
                // recalibration will not close this screen.
                startActivityForResult(i, 174);
            }
        }
    }

    /**
     * Offers the outdoor-siren mount flow in a custom dialog, but only when the device's global
     * auto-protect setting is on. The two onDataUpdate branches for outdoor sirens call it, so
     * each data update that lands in one of those branches opens it again.
     */
    public final void showOutdoorSirenBatteryDialog() {
        LorvivikProtectDevice device = getCurrentDevice();
        if (device != null && device.getSettings().getGlobal().isAutoProtectEnabled()) {

            DialogHelper.INSTANCE.displayCustomDialog(getActivity(),
                    getString(R.string.diag_troubleshooting_outdoorSiren_batteries_low_popup),
                    getString(R.string.diag_troubleshooting_outdoorSiren_batteries_low_popup_title),
                    getString(R.string.diag_troubleshooting_outdoorSiren_batteries_low_popup_yes),
                    getString(R.string.diag_troubleshooting_outdoorSiren_batteries_low_popup_no),
                    null, false,
                    (d, w) -> {
                        // The click can come after the fragment has lost its activity, so the
                        // check guards the mount intent. The captured device is the one looked up
                        // when the dialog was built. Its result comes back through
                        // onActivityResult under InstallOutdoorSirenActivity.REQUEST_CODE.
                        if (getActivity() != null) {
                            Intent i = InstallOutdoorSirenActivity.getMountIntent(getContext(), device.getDeviceId());
                            startActivityForResult(i, InstallOutdoorSirenActivity.REQUEST_CODE);
                        }
                    }, null, null, false);
        }
    }

    /**
     * Reads the current site each time instead of caching it, so callers see the latest SDK data.
     * Returns null when there is no current site or when the site has no device with deviceId.
     */
    @Nullable
    public final LorvivikProtectDevice getCurrentDevice() {
        LorvivikProtectSite currentSite = LorvivikProtect.getCurrentSite();
        if (currentSite != null) {
            return currentSite.getDevice(deviceId);
        }
        return null;
    }

    /**
     * The fob dialog's leave-without-sending listener; the unused parameters match the dialog
     * listener's signature. It sets the flag first, then calls the base back handler directly,
     * which bypasses this class's override and its dialog.
     */
    public void onBackPressedConfirmed(@SuppressWarnings("unused") DialogInterface dialogInterface, @SuppressWarnings("unused") int idx) {
        backPressConfirmed = true;
        super.onBackPressedDelegate();
    }

    /**
     * An extender that is not on battery gets the "mss_extender" advice screen, and only when a
     * context exists. Every other case, including an extender on battery (whose screen set the
     * ac-lost link), opens the URI held in helpLinkRes. Status is read at click time, not when the
     * screen was drawn.
     */
    @OnClick(R.id.button)
    public void help() {
        LorvivikProtectDeviceJson currentDevice = getCurrentDevice();

        if (currentDevice instanceof LorvivikProtectExtender  && (!currentDevice.getStatus().isUsingBattery()) && getContext() != null) {
            startActivity(AdviceActivity.Companion.getIntent(getContext(), "mss_extender"));
        } else {
            // ACTION_VIEW hands the parsed URI to whichever app can open it; if no app on the
            // device can, startActivity throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(helpLinkRes))));
        }
    }

    /**
     * Both flows started by this fragment close it when they return, whatever their result code,
     * via the activity's onBackPressedSafe. Other request codes, and a missing host activity,
     * leave the screen as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LorvivikAbstractActivity lorvivikActivity = getLorvivikActivity();
        if (requestCode == 174 ||
                requestCode == InstallOutdoorSirenActivity.REQUEST_CODE) {
            if (lorvivikActivity != null) {
                lorvivikActivity.onBackPressedSafe();
            }
        }
    }

    /**
     * Returns true to mean the back press was handled here. Only a fob that has not yet been
     * confirmed, on an existing site, gets the dialog. One listener sends the battery-changed
     * request, and the screen closes only if it succeeds. The other listener leaves at once
     * through onBackPressedConfirmed.
     */
    @Override
    public boolean onBackPressedDelegate() {
        LorvivikProtectDevice device = getCurrentDevice();
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        // The site is needed here because its id is captured for sendBatteryChanged. With no
        // current site, a fob falls through to the base behaviour without the dialog.
        if (!backPressConfirmed && device instanceof LorvivikProtectFob && site != null) {
            DialogHelper.INSTANCE.displayCustomDialog(getActivity(),
                    R.string.diag_troubleshooting_fob_battery_low_popup,
                    R.string.diag_troubleshooting_fob_battery_low_popup_yes,
                    R.string.diag_troubleshooting_fob_battery_low_popup_no,
                    true,
                    (d, w) ->
                            sendBatteryChanged(site.getSiteId()),
                    (d, w) ->
                            onBackPressedConfirmed(d, w),
                    null
            );
            // Consuming the press keeps the screen open while the dialog is up. Leaving happens
            // later from one of the dialog listeners.
            return true;
        }
        // Non-fob devices, confirmed fobs and fobs with no site use the base back handling.
        return super.onBackPressedDelegate();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // deviceId is set before anything else in this method, so it is in place before the data
        // listener registered below can call onDataUpdate.
        if (getArguments() != null) {
            deviceId = getArguments().getString("deviceid", "");
        }
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow creation of the view from super.onCreateView, so that the @BindView
        // fields point at this view's widgets.
        ButterKnife.bind(this, v);
        LorvivikAbstractActivity activity = getLorvivikActivity();
        if (activity != null) {
            // The back component is added between the start and end toolbar calls. All three calls
            // are skipped when there is no host LorvivikAbstractActivity.
            ToolbarHelper.startNewToolbar(activity);
            ToolbarHelper.addBackComponent(activity, R.layout.toolbar_back, R.id.toolbar_back);
            ToolbarHelper.endNewToolbar(activity);
        }
        // Registered last, after binding, because onDataUpdate writes to the bound views.
        // onDestroyView removes it again.
        LorvivikProtect.getApi().registerApiDataListener(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The tag passed here is the same string that sendBatteryChanged's callback returns from
        // getTag. This ties a pending battery-changed request to this screen's lifetime.
        LorvivikProtect.getApi().stopRequests("Buzz/Troubleshooting");
        // Unregistering here stops data updates from reaching views that no longer exist after the
        // view is destroyed.
        LorvivikProtect.getApi().unregisterApiDataListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The cast assumes the host is a DashboardActivity. Any other LorvivikAbstractActivity host
        // throws ClassCastException here and in onResume. Pause passes false to undo what onResume
        // hid.
        DashboardActivity bottomNavigationViewActivity = (DashboardActivity) getLorvivikActivity();
        if (bottomNavigationViewActivity != null) {
            bottomNavigationViewActivity.hideBottomNavigationView(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DashboardActivity bottomNavigationViewActivity = (DashboardActivity) getLorvivikActivity();
        if (bottomNavigationViewActivity != null) {
            bottomNavigationViewActivity.hideBottomNavigationView(true);
        }
    }

    @Override
    public void onDataUpdate(GaltalorData data, boolean siteUpdate) {
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        if (site != null) {
            LorvivikProtectDevice device = site.getDevice(deviceId);
            if (device != null) {
                // Both flags describe the site's master device and only choose illustrations,
                // texts and links. When the master is neither an All-in-one nor a LinkAdvanced,
                // both flags are false and the plain link variants are used.
                boolean isMasterOne = site.getMasterDevice() instanceof LorvivikProtectAllInOne;
                boolean isMasterLinkAdvanced = site.getMasterDevice() instanceof LorvivikProtectLink2Plus;

                // The first matching instanceof branch wins. Link2Plus is tested before
                // LorvivikProtectLink, so keep more specific types above general ones when
                // reordering.
                if (device instanceof LorvivikProtectLink2Plus) {
                    // Priority for Link2Plus: offline with full GSM, then offline, then on
                    // battery, then low battery, then the wifi-low fallback. For example, an
                    // online unit that is both on battery and low on battery shows the ac-lost
                    // screen. None of these cases sends analytics.
                    if (!device.getStatus().isOnline() && ((LorvivikProtectLink2Plus) device).isFullGsm()) {
                        mTitle.setText(R.string.diag_troubleshooting_Link2Plus_gsm_lost_ttl);
                        mImage.setImageResource(R.drawable.link_advanced_offline_advice_illustration_old);
                        mText.setText(R.string.diag_troubleshooting_Link2Plus_gsm_lost_txt);
                        mButton.setText(R.string.diag_troubleshooting_Link2Plus_gsm_lost_help_btn);
                        helpLinkRes = R.string.diag_troubleshooting_Link2Plus_gsm_lost_help_link;
                    } else if (!device.getStatus().isOnline()) {
                        mTitle.setText(R.string.diag_troubleshooting_Link2Plus_wifi_lost_ttl);
                        mImage.setImageResource(R.drawable.link_advanced_offline_advice_illustration_old);
                        mText.setText(R.string.diag_troubleshooting_Link2Plus_wifi_lost_txt);
                        mButton.setText(R.string.diag_troubleshooting_Link2Plus_wifi_lost_help_btn);
                        helpLinkRes = R.string.diag_troubleshooting_Link2Plus_wifi_lost_help_link;
                    } else if ((device.getStatus().isUsingBattery())) {
                        mTitle.setText(R.string.diag_troubleshooting_Link2Plus_ac_lost_ttl);
                        mImage.setImageResource(R.drawable.link_advanced_plug_advice_illustration_old);
                        mText.setText(R.string.diag_troubleshooting_Link2Plus_ac_lost_txt);
                        mButton.setText(R.string.diag_troubleshooting_Link2Plus_ac_lost_help_btn);
                        helpLinkRes = R.string.diag_troubleshooting_Link2Plus_ac_lost_link;
                    } else if (device.getStatus().isLowBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_Link2Plus_low_batteries_ttl);
                        mImage.setImageResource(R.drawable.link_advanced_battery_advice_illustration_old);
                        mText.setText(R.string.diag_troubleshooting_Link2Plus_low_batteries_txt);
                        mButton.setText(R.string.diag_troubleshooting_Link2Plus_low_batteries_help_btn);
                        helpLinkRes = R.string.diag_troubleshooting_Link2Plus_low_batteries_help_link;
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_Link2Plus_wifi_low_ttl);
                        mImage.setImageResource(R.drawable.link_advanced_wifi_advice_illustration_old);
                        mText.setText(R.string.diag_troubleshooting_Link2Plus_wifi_low_txt);
                        mButton.setText(R.string.diag_troubleshooting_Link2Plus_wifi_low_help_btn);
                        helpLinkRes = R.string.diag_troubleshooting_Link2Plus_wifi_low_help_link;
                    }
                } else if (device instanceof LorvivikProtectFob) {
                    // Fobs get a single battery-low screen whatever their status. The same screen
                    // is what the fob back-press dialog follows up on.
                    mTitle.setText(R.string.diag_troubleshooting_fob_battery_low_title);
                    mImage.setImageResource(R.drawable.illustration_keyfob_open);
                    mText.setText(R.string.diag_troubleshooting_fob_battery_low_text);
                    mButton.setText(R.string.diag_troubleshooting_fob_battery_low_btn);
                    helpLinkRes = R.string.diag_troubleshooting_fob_battery_low_link;
                    // debounce is keyed by the screen's string resource with 3000 ms. The null
                    // check means a null hub sends nothing; the same pattern repeats in every
                    // branch below.
                    AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                            .debounce(R.string.Screen_Troubleshooting_BatteryLow, 3000L);
                    if (hub != null) {
                        hub.error(R.string.Screen_Troubleshooting_BatteryLow, device);
                    }
                } else if (device instanceof LorvivikProtectPir) {
                    // For a PIR, low battery is checked first. Any other status is treated as
                    // radio lost, with the illustration and text picked by the master type.
                    if (device.getStatus().isLowBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_pir_battery_low_title);
                        mImage.setImageResource(R.drawable.pir_low_battery);
                        mText.setText(R.string.diag_troubleshooting_pir_battery_low_text);
                        mButton.setText(R.string.diag_troubleshooting_pir_battery_low_btn);
                        helpLinkRes = R.string.diag_troubleshooting_pir_battery_low_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_BatteryLow, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_BatteryLow, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_pir_radio_lost_title);
                        if (isMasterOne) {
                            mImage.setImageResource(R.drawable.motion_sensor_gt_radio_lost_one);
                            mText.setText(R.string.diag_troubleshooting_pir_radio_lost_text_oneMaster);
                        } else if (isMasterLinkAdvanced) {
                            mImage.setImageResource(R.drawable.motion_sensor_gt_radio_lost_link_advanced);
                            mText.setText(R.string.diag_troubleshooting_pir_radio_lost_text_linkAdvancedMaster);
                        } else {
                            mImage.setImageResource(R.drawable.motion_sensor_gt_radio_lost_link);
                            mText.setText(R.string.diag_troubleshooting_pir_radio_lost_text_linkMaster);
                        }
                        mButton.setText(R.string.diag_troubleshooting_pir_radio_lost_btn);
                        // Only an All-in-one master gets the _ONE link. A LinkAdvanced master gets
                        // its own image and text but the generic radio-lost link.
                        helpLinkRes = isMasterOne ? R.string.diag_troubleshooting_pir_radio_lost_link_ONE : R.string.diag_troubleshooting_pir_radio_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                        }
                    }
                } else if (device instanceof LorvivikProtectTag) {
                    // Tag priority: low battery first. Next, a tag that is neither lost nor has
                    // poor signal is asked to recalibrate. Everything else is shown as radio lost.
                    if (device.getStatus().isLowBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_tag_battery_low_title);
                        mImage.setImageResource(R.drawable.tag_low_battery);
                        String text = getString(R.string.diag_troubleshooting_tag_battery_low_text);
                        // TextUtils.equals accepts null, so a missing support type simply skips
                        // the extra paragraph. For the three listed types, the calibration note is
                        // appended after a blank line.
                        if (TextUtils.equals(device.getSettings().getGlobal().getSupportType(), "externdoor") ||
                                TextUtils.equals(device.getSettings().getGlobal().getSupportType(), "interndoor")||
                                TextUtils.equals(device.getSettings().getGlobal().getSupportType(), "window")) {
                            text += "\n\n" + getString(R.string.diag_troubleshooting_tag_battery_low_need_calibration_text);
                        }
                        mText.setText(text);
                        mButton.setText(R.string.diag_troubleshooting_tag_battery_low_btn);
                        helpLinkRes = R.string.diag_troubleshooting_tag_battery_low_link;
                        // The secondary button is hidden and the primary one takes over. Its click
                        // goes through actionButton to the mount or recalibration flow, not to
                        // helpLinkRes.
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_inLineAction_changeBattery);
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_BatteryLow, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_BatteryLow, device);
                        }
                    } else if (!device.getStatus().isDeviceLost() && !device.getStatus().isPoorSignal()) {
                        mTitle.setText(R.string.diag_troubleshooting_tag_recalibrate_title);
                        mImage.setImageResource(R.drawable.intellitag_3d_medium);
                        mText.setText(R.string.diag_troubleshooting_tag_recalibrate_text);
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_troubleshooting_tag_recalibrate_btn);
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_NeedCalibration, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_NeedCalibration, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_tag_radio_lost_title);
                        if (isMasterOne) {
                            mText.setText(R.string.diag_troubleshooting_tag_radio_lost_text_oneMaster);
                            mImage.setImageResource(R.drawable.intellitag_gt_radio_lost_one);
                            helpLinkRes = R.string.diag_troubleshooting_tag_radio_lost_link_ONE;
                        } else if (isMasterLinkAdvanced) {
                            mText.setText(R.string.diag_troubleshooting_tag_radio_lost_text_linkMaster);
                            mImage.setImageResource(R.drawable.intellitag_gt_radio_lost_link_advanced);
                            helpLinkRes = R.string.diag_troubleshooting_tag_radio_lost_link_advanced;
                        } else {
                            mText.setText(R.string.diag_troubleshooting_tag_radio_lost_text_linkMaster);
                            mImage.setImageResource(R.drawable.intellitag_gt_radio_lost_link);
                            helpLinkRes = R.string.diag_troubleshooting_tag_radio_lost_link;
                        }
                        mButton.setText(R.string.diag_troubleshooting_tag_radio_lost_btn);
                        // This two-way assignment replaces what the three-way block above set.
                        // With a LinkAdvanced master, for example, helpLinkRes ends up as the
                        // generic tag radio-lost link.
                        helpLinkRes = isMasterOne ? R.string.diag_troubleshooting_tag_radio_lost_link_ONE : R.string.diag_troubleshooting_tag_radio_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                        }
                    }
                } else if (device instanceof LorvivikKeypad) {
                    // For a keypad, low battery comes first. Any other status is shown as
                    // disconnected, with a LinkAdvanced illustration whatever the master.
                    if (device.getStatus().isLowBattery()) {
                        mTitle.setText(R.string.diag_error_battery_keypad_title);
                        mImage.setImageResource(R.drawable.clavier_sha_battery_advice_illustration_old);
                        mText.setText(R.string.diag_error_battery_keypad_txt);
                        mButton.setText(R.string.diag_error_battery_keypad_btn);
                        helpLinkRes = R.string.diag_error_battery_keypad_url;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_BatteryLow, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_BatteryLow, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_error_disconnected_keypad_title);
                        mImage.setImageResource(R.drawable.clavier_sha_gt_radio_lost_link_advanced);
                        mText.setText(R.string.diag_error_disconnected_keypad_txt);
                        helpLinkRes = R.string.diag_error_disconnected_keypad_url;
                        mButton.setText(R.string.diag_error_disconnected_keypad_btn);
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                        }
                    }
                } else if (device instanceof LorvivikProtectLink) {
                    // Plain Link devices come here only because Link2Plus was tested first.
                    // Offline wins over on battery, and on battery wins over the wifi-low
                    // fallback.
                    if (!device.getStatus().isOnline()) {
                        mTitle.setText(R.string.diag_troubleshooting_link_lost_title);
                        mImage.setImageResource(R.drawable.install_link);
                        mText.setText(R.string.diag_troubleshooting_link_lost_text);
                        mButton.setText(R.string.diag_troubleshooting_link_lost_btn);
                        helpLinkRes = R.string.diag_troubleshooting_link_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_Lost, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_Lost, device);
                        }
                    } else if (device.getStatus().isUsingBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_link_ac_lost_title);
                        mImage.setImageResource(R.drawable.img_plug_outlet);
                        mText.setText(R.string.diag_troubleshooting_link_ac_lost_text);
                        mButton.setText(R.string.diag_troubleshooting_link_ac_lost_btn);
                        helpLinkRes = R.string.diag_troubleshooting_link_ac_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_Unplug, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_Unplug, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_link_wifi_low_title);
                        mImage.setImageResource(R.drawable.install_link);
                        mText.setText(R.string.diag_troubleshooting_link_wifi_low_text);
                        mButton.setText(R.string.diag_troubleshooting_link_wifi_low_btn);
                        helpLinkRes = R.string.diag_troubleshooting_link_wifi_low_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_PoorWifi, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_PoorWifi, device);
                        }
                    }
                } else if ((device instanceof LorvivikProtectSiren || device instanceof LorvivikProtectSirenOutdoor)) {
                    // The not-mounted case shows only the primary button, which goes to the mount
                    // flow in actionButton. It leaves helpLinkRes as it was.
                    if (device.isNotMounted()) {
                        mTitle.setText(R.string.diag_troubleshooting_outdoorSiren_not_fixed_title);
                        mImage.setImageResource(R.drawable.installoutdoorsiren_drill);
                        mText.setText(R.string.diag_troubleshooting_outdoorSiren_not_fixed_text);
                        mButton.setText(R.string.diag_troubleshooting_outdoorSiren_not_fixed_btn);
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_troubleshooting_outdoorSiren_not_fixed_btn);
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_NotMounted, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_NotMounted, device);
                        }
                    } else if (device.getStatus().isLowBattery()) {
                        // For an outdoor siren, the views are set first and then the mount-offer
                        // dialog is tried. The dialog appears only when auto-protect is enabled.
                        if (device instanceof LorvivikProtectSirenOutdoor) {
                            mTitle.setText(R.string.diag_troubleshooting_outdoorSiren_batteries_low_title);
                            mImage.setImageResource(R.drawable.gt_outdoorsirenlowbattery);
                            mText.setText(R.string.diag_troubleshooting_outdoorSiren_batteries_low_text);
                            mButton.setText(R.string.diag_troubleshooting_outdoorSiren_batteries_low_btn);
                            helpLinkRes = R.string.diag_troubleshooting_outdoorSiren_batteries_low_link;
                            showOutdoorSirenBatteryDialog();
                        } else {
                            mTitle.setText(R.string.diag_troubleshooting_siren_batteries_low_title);
                            mImage.setImageResource(R.drawable.img_siren_open);
                            mText.setText(R.string.diag_troubleshooting_siren_batteries_low_text);
                            mButton.setText(R.string.diag_troubleshooting_siren_batteries_low_btn);
                            helpLinkRes = R.string.diag_troubleshooting_siren_batteries_low_link;
                        }
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_BatteryLow, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_BatteryLow, device);
                        }
                    } else if (device instanceof LorvivikProtectSirenOutdoor) {
                        mTitle.setText(R.string.diag_troubleshooting_outdoorSiren_radio_lost_title);
                        // The image has three variants by master, but the text below has two: a
                        // LinkAdvanced master gets the link-master text. The help link uses the
                        // tag radio-lost resources.
                        if (isMasterLinkAdvanced) {
                            mImage.setImageResource(R.drawable.outdoor_siren_gt_radio_lost_link_advanced);
                        } else if (isMasterOne) {
                            mImage.setImageResource(R.drawable.outdoor_siren_gt_radio_lost_one);
                        } else {
                            mImage.setImageResource(R.drawable.outdoor_siren_gt_radio_lost_link);
                        }
                        mText.setText(isMasterOne ? R.string.diag_troubleshooting_outdoorSiren_radio_lost_text_oneMaster : R.string.diag_troubleshooting_outdoorSiren_radio_lost_text_linkMaster);
                        mButton.setText(R.string.diag_troubleshooting_outdoorSiren_radio_lost_btn);
                        helpLinkRes = isMasterOne ? R.string.diag_troubleshooting_tag_radio_lost_link_ONE : R.string.diag_troubleshooting_tag_radio_lost_link;
                        // The mount-offer dialog is also tried in this radio-lost case, under the
                        // same auto-protect condition.
                        showOutdoorSirenBatteryDialog();
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_siren_radio_lost_title);
                        if (isMasterOne) {
                            mText.setText(R.string.diag_troubleshooting_siren_radio_lost_text_oneMaster);
                            mImage.setImageResource(R.drawable.indoor_siren_gt_radio_lost_one);
                        } else if (isMasterLinkAdvanced) {
                            mText.setText(R.string.diag_troubleshooting_siren_radio_lost_text_linkMaster);
                            mImage.setImageResource(R.drawable.indoor_siren_gt_radio_lost_link_advanced);
                        } else {
                            mText.setText(R.string.diag_troubleshooting_siren_radio_lost_text_linkMaster);
                            mImage.setImageResource(R.drawable.indoor_siren_gt_radio_lost_link);
                        }
                        mButton.setText(R.string.diag_troubleshooting_siren_radio_lost_btn);
                        helpLinkRes = isMasterOne ? R.string.diag_troubleshooting_siren_radio_lost_link_ONE : R.string.diag_troubleshooting_siren_radio_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                        }
                    }
                } else if (device instanceof LorvivikProtectCamera || device instanceof LorvivikProtectSic) {
                    // For cameras and the other device type in this block, on battery is checked
                    // before offline. An offline unit running on battery therefore shows the
                    // ac-lost screen, not the offline one.
                    if (device.getStatus().isUsingBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_msc_ac_lost_title);
                        mImage.setImageResource(R.drawable.msc_plug);
                        mText.setText(R.string.diag_troubleshooting_msc_ac_lost_text);
                        mButton.setText(R.string.diag_troubleshooting_msc_ac_lost_btn);
                        helpLinkRes = R.string.diag_troubleshooting_msc_ac_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_Unplug, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_Unplug, device);
                        }
                    } else if (!device.getStatus().isOnline()) {
                        mTitle.setText(R.string.diag_troubleshooting_msc_lost_title);
                        mImage.setImageResource(R.drawable.msc);
                        mText.setText(R.string.diag_troubleshooting_msc_lost_text);
                        mButton.setText(R.string.diag_troubleshooting_msc_lost_btn);
                        helpLinkRes = R.string.diag_troubleshooting_msc_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_Offline, 3000L);
                        if (hub != null) {
                            hub.error(R.string.Screen_Troubleshooting_Offline, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_msc_wifi_low_title);
                        mImage.setImageResource(R.drawable.msc);
                        mText.setText(R.string.diag_troubleshooting_msc_wifi_low_text);
                        mButton.setText(R.string.diag_troubleshooting_msc_wifi_low_btn);
                        helpLinkRes = R.string.diag_troubleshooting_msc_wifi_low_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_PoorWifi, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorWifi, device);
                        }
                    }
                } else if (device instanceof LorvivikProtectExtender) {
                    // The radio-lost screen sets a link, but help() opens the extender advice
                    // screen instead whenever the extender is not on battery at click time. That
                    // link is used only if the status changes to on battery.
                    if (device.getStatus().isUsingBattery()) {
                        mTitle.setText(R.string.diag_troubleshooting_extender_ac_lost_title);
                        mImage.setImageResource(R.drawable.install_extender_in);
                        mText.setText(isMasterOne ? R.string.diag_troubleshooting_extender_ac_lost_text_oneMaster : R.string.diag_troubleshooting_extender_ac_lost_text_linkMaster);
                        mButton.setText(R.string.diag_troubleshooting_extender_ac_lost_btn);
                        helpLinkRes = R.string.diag_troubleshooting_extender_ac_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_Unplug, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_Unplug, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_extender_radio_lost_title);
                        mImage.setImageResource(isMasterOne ? R.drawable.extender_gt_radio_lost_one : R.drawable.extender_gt_radio_lost_link);
                        mText.setText(isMasterOne ? R.string.diag_troubleshooting_extender_radio_lost_text_oneMaster : R.string.diag_troubleshooting_extender_radio_lost_text_linkMaster);
                        mButton.setText(R.string.diag_troubleshooting_extender_radio_lost_btn);
                        helpLinkRes = R.string.diag_troubleshooting_extender_radio_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_PoorSignalRadio, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorSignalRadio, device);
                        }
                    }
                } else if (device instanceof LorvivikProtectAllInOne) {
                    // All three All-in-one cases hide the help button and show the primary one.
                    // actionButton sends the first two cases to help() and the wifi-low case to
                    // the advice screen.
                    if (device.getStatus().isDeviceLost() || !device.getStatus().isOnline()) {
                        mTitle.setText(R.string.diag_troubleshooting_one_lost_title);
                        mImage.setImageResource(R.drawable.one_insta_product);
                        mText.setText(R.string.diag_troubleshooting_one_lost_text);
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_troubleshooting_one_lost_btn);
                        helpLinkRes = R.string.diag_troubleshooting_one_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_Offline, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_Offline, device);
                        }
                    } else if ((device.getStatus().isUsingBattery())) {
                        mTitle.setText(R.string.diag_troubleshooting_one_ac_lost_title);
                        mImage.setImageResource(R.drawable.one_insta_clic);
                        mText.setText(R.string.diag_troubleshooting_one_ac_lost_text);
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_troubleshooting_one_ac_lost_btn);
                        helpLinkRes = R.string.diag_troubleshooting_one_ac_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_Unplug, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_Unplug, device);
                        }
                    } else  {
                        mTitle.setText(R.string.diag_troubleshooting_one_wifi_low_title);
                        mImage.setImageResource(R.drawable.one_insta_product);
                        mText.setText(R.string.diag_troubleshooting_one_wifi_low_text);
                        mButton.setVisibility(View.GONE);
                        mButtonPrimary.setVisibility(View.VISIBLE);
                        mButtonPrimary.setText(R.string.diag_troubleshooting_one_wifi_low_btn);
                        helpLinkRes = R.string.diag_troubleshooting_one_wifi_low_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_PoorWifi, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorWifi, device);
                        }
                    }
                } else if (device instanceof LorvivikProtectSoc) {
                    // A lost or offline unit of this type gets the offline screen. Anything else
                    // falls back to the wifi-low screen.
                    if (device.getStatus().isDeviceLost() || !device.getStatus().isOnline()) {
                        mTitle.setText(R.string.diag_troubleshooting_soc_lost_title);
                        mImage.setImageResource(R.drawable.illustration_soc);
                        mText.setText(R.string.diag_troubleshooting_soc_lost_text);
                        mButton.setText(R.string.diag_troubleshooting_soc_lost_btn);
                        helpLinkRes = R.string.diag_troubleshooting_soc_lost_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_Offline, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_Offline, device);
                        }
                    } else {
                        mTitle.setText(R.string.diag_troubleshooting_soc_wifi_low_title);
                        mImage.setImageResource(R.drawable.illustration_soc);
                        mText.setText(R.string.diag_troubleshooting_soc_wifi_low_text);
                        mButton.setText(R.string.diag_troubleshooting_soc_wifi_low_btn);
                        helpLinkRes = R.string.diag_troubleshooting_soc_wifi_low_link;
                        AnalyticsHub hub = AnalyticsHub.Companion.getInstance()
                                .debounce(R.string.Screen_Troubleshooting_PoorWifi, 3000L);
                        if (hub != null) {
                            hub.event(R.string.Screen_Troubleshooting_PoorWifi, device);
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the battery-changed request for this device on the given site. Success leaves the
     * screen, and failure goes to the base class's server-failure handling with a retry action.
     * While the request is loading, the progress bar is shown and both buttons are disabled, so
     * the user cannot start another flow.
     */
    public final void sendBatteryChanged(String siteId) {
        LorvivikProtect.getApi()
                .user
                .sendBatteryChanged(siteId, deviceId)
                .subscribe(new ApiCallback<Object>() {
                    @Override
                    public void onApiSuccess(@NonNull Object result) {
                        // TroubleshootingFragment.super calls the base back handler from inside
                        // the anonymous callback, so the fob dialog is not shown again.
                        // backPressConfirmed is not set on this path.
                        TroubleshootingFragment.super.onBackPressedDelegate();
                    }

                    @Override
                    public void onApiError(@NonNull ApiException apiException) {
                        // The retry action calls this method again with the same siteId, which
                        // makes a new request and a new subscription each time.
                        TroubleshootingFragment.this.handleServerFailure(apiException,
                                v -> sendBatteryChanged(siteId)
                        );
                    }

                    @Override
                    public void onApiLoading(boolean isLoading) {
                        // INVISIBLE, unlike GONE, keeps the progress bar's space in the layout, so
                        // nothing shifts when loading starts or stops.
                        progress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
                        mButton.setEnabled(!isLoading);
                        mButtonPrimary.setEnabled(!isLoading);
                    }

                    @NonNull
                    @Override
                    public String getTag() {
                        // The same tag that onDestroyView passes to stopRequests.
                        return "Buzz/Troubleshooting";
                    }
                });
    }

}
