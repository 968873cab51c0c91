/*
 * Edits one site user as a validated form: the user id and community flag come from the fragment
 * arguments, and each lookup goes back to the current site through getCurrentUser. fillFormFields
 * fills the name, photo, profile spinners and device spinners from site data. isEditionModeEnabled
 * compares the widget state with the stored user so the toolbar knows whether there is anything to
 * save. onToolbarValidate optionally uploads a picked photo, runs a chain of save steps, and
 * refills the form on success. The state shared across these methods is userId, pendingPhotoUri,
 * isCommunityMode, isHkp, and the initialRemote and initialBadge baselines.
 */
package com.galtalor.android.buzz.activity.dashboard.users;

import app.rx.ApiChainFunction;
import app.rx.EditUserDeviceConsumer;
import app.rx.EditUserSaveFunction;
import app.rx.UserPhotoFunction;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtalor.android.buzz.R;
import com.galtalor.android.buzz.activity.GaltalorFormValidateFragment;
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity;
import com.galtalor.android.buzz.common.analytics.AnalyticsHub;
import com.galtalor.android.buzz.common.helper.ChoosePictureHelper;
import com.galtalor.android.buzz.common.helper.DialogHelper;
import com.galtalor.android.buzz.common.helper.LorvivikProtectSiteUserExtensionKt;
import com.galtalor.android.buzz.common.helper.ToolbarHelper;
import com.galtalor.android.buzz.common.helper.Utils;
import com.galtalor.android.buzz.common.validator.NotBlankValidation;
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter;
import com.lorvivik.protect.sdk.ApiCallback;
import com.lorvivik.protect.sdk.LorvivikProtect;
import com.lorvivik.protect.sdk.model.GaltalorPhoto;
import com.lorvivik.protect.sdk.model.GaltalorProfile;
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice;
import com.lorvivik.protect.sdk.model.LorvivikProtectDeviceJson;
import com.lorvivik.protect.sdk.model.LorvivikProtectFob;
import com.lorvivik.protect.sdk.model.LorvivikProtectSite;
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUser;
import com.lorvivik.protect.sdk.model.LorvivikProtectUserBase;
import com.lorvivik.protect.sdk.model.UpdaterSiteUser;
import com.lorvivik.protect.sdk.model.api.exception.ApiException;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.servicedetail.ViewCallbackDispatcher;

import app.dialog.listeners.PermissionClickListener;

import app.callbacks.ProtectRxFunction;

import app.common.callbacks.SharedCallbacks;

import app.blur.ActionFunction;

/**
 * The layout widgets are bound by ButterKnife in onCreateView, so none of the view fields can be
 * used before that call.
 */
public class EditUserFragment extends GaltalorFormValidateFragment {

    @BindView(R.id.edit_name)
    public EditText mEditName;

    @BindView(R.id.edit_code)
    public EditText mEditCode;

    @BindView(R.id.btn_resend)
    public Button mBtnSendInvit;

    @BindView(R.id.pic_user)
    public ImageView mPic;

    @BindView(R.id.progress)
    public ProgressBar progress;

    @BindView(R.id.spinner_keyfob)
    public Spinner mSpinnerKeyfob;

    @BindView(R.id.spinner_badge)
    public Spinner mSpinnerBadges;

    @BindView(R.id.spinner_remote)
    public Spinner mSpinnerRemotes;

    @BindView(R.id.spinner_group)
    public Spinner mSpinnerGroup;

    @BindView(R.id.spinner_community)
    public Spinner mSpinnerCommunity;

    @BindView(R.id.container_keyfob)
    public ViewGroup mContainerKeyfob;

    @BindView(R.id.container_badge)
    public ViewGroup mContainerBadges;

    @BindView(R.id.container_remote)
    public ViewGroup mContainerRemotes;

    @BindView(R.id.container_email)
    public ViewGroup mContainerEmail;

    @BindView(R.id.container_code)
    public ViewGroup mContainerCode;

    @BindView(R.id.container_group)
    public ViewGroup mContainerGroup;

    @BindView(R.id.container_community)
    public ViewGroup mContainerCommunity;

    @BindView(R.id.container_photo)
    public ViewGroup mContainerPhoto;

    @BindView(R.id.edit_email)
    public EditText mEditEmail;

    /**
     * A photo picked on the device but not yet uploaded. While it is non-null the form counts as
     * changed. It is kept across recreation under the key "pic" and dropped by onToolbarClear.
     */
    @Nullable
    public Uri pendingPhotoUri;

    @BindView(R.id.text_photo_label)
    public TextView mTxtPhotoLabel;

    @BindView(R.id.container_trash)
    public TextView mContainerTrash;

    public static final Object placeholder = 0;

    /**
     * Set from the "community" argument. It picks the community-only layout in fillFormFields, and
     * it makes buildUpdatedUser fall back to "family" when no community item is selected.
     */
    public boolean isCommunityMode = false;

    /**
     * Read once from the current site when the fragment is constructed. fillFormFields can later
     * force it to true, and while it is true the community container stays hidden.
     */
    public boolean isHkp = LorvivikProtect.getCurrentSite().isHkp();

    /**
     * With a master device the group spinner offers allProfileTypes, otherwise only
     * groupProfileTypes. "owner" is listed only for a user who already has it. The community lists
     * follow the same master-device rule.
     */
    public static final String[] allProfileTypes = {"owner", "admin", "kid", "guest"},
                                 groupProfileTypes = {"owner", "admin"},
                                 communityProfileTypes = {"family", "neighbor"},
                                 defaultCommunityTypes = {"family"};

    @NonNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments userId stays null, so getCurrentUser returns null and most actions
        // below do nothing.
        if (getArguments() != null) {
            userId = getArguments().getString("user_id");
            isCommunityMode = getArguments().getBoolean("community", false);
        }

        if (savedInstanceState != null) {
            // Restores an unsaved photo choice after recreation; the key matches
            // onSaveInstanceState.
            pendingPhotoUri = savedInstanceState.getParcelable("pic");
        }

        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come before the listener setup below, because the @BindView fields are
        // null until then.
        ButterKnife.bind(this, v);

        // Clears the blank-name error as soon as the user types again.
        Utils.setClearErrorOnTextChange(mEditName);

        // The five spinners and the name and code fields share the toolbar-update listeners, so
        // any selection or text change re-checks for edits. The email field is not watched.
        mSpinnerKeyfob.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerBadges.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerRemotes.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerGroup.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mSpinnerCommunity.setOnItemSelectedListener(getUpdateToolbarSpinner());
        mEditName.addTextChangedListener(getUpdateToolbarTextWatcher());
        mEditCode.addTextChangedListener(getUpdateToolbarTextWatcher());

        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The only form validation added here is that the name must not be blank.
        getFormValidator().add(new NotBlankValidation(mEditName));
    }

    @Override
    public int getTitle() {
        // No fixed title; fillFormFields sets the toolbar title to the user's display name.
        return 0;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_users_edit;
    }

    @Override
    public boolean isEditionModeEnabled() {
        // Called for its side effect before the comparison, so switching the group to guest
        // reveals the community spinner whenever the toolbar state is checked.
        updateCommunityVisibility();

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        LorvivikProtectSiteUser user = getCurrentUser();
        if (site == null || user == null) {
            return false;
        }

        // "0" stands for no fob, matching the key of the "no fob" entry in the keyfob spinner, so
        // an unassigned user with that entry selected is not counted as changed.
        LorvivikProtectDeviceJson deviceJson = site.findDevice(user.getUserId(), LorvivikProtectFob.class);
        String assignedFobId = (deviceJson == null ? "0" : deviceJson.getDeviceId());

        // True on a pending photo, on any profile or access-code difference (through
        // buildUpdatedUser), or on a name change. A device spinner counts only when its container
        // is not GONE and it has a selection. For example, a stored fob "12" with a selection
        // whose string is "0" returns true. Remote and badge selections are compared with the
        // initialRemote and initialBadge baselines.
        return (pendingPhotoUri != null) ||
                // profiles
                (!buildUpdatedUser(user).isEqual(user)) ||
                // display name
                (!mEditName.getText().toString().equals(user.getDisplayName())) ||
                // keyfob
                (mContainerKeyfob.getVisibility() != View.GONE &&
                        mSpinnerKeyfob.getSelectedItem() != null &&
                        !mSpinnerKeyfob.getSelectedItem().toString().equals(assignedFobId)) ||
                // remote
                (mContainerRemotes.getVisibility() != View.GONE &&
                        mSpinnerRemotes.getSelectedItem() != null &&
                        !mSpinnerRemotes.getSelectedItem().toString().equals(initialRemote)) ||
                // badge
                (mContainerBadges.getVisibility() != View.GONE &&
                        mSpinnerBadges.getSelectedItem() != null &&
                        !mSpinnerBadges.getSelectedItem().toString().equals(initialBadge));
    }

    @OnClick(R.id.container_trash)
    public void delete() {
        // analytics
        if (getCurrentUser().getProfiles().getFirstProfile() != null) {
            AnalyticsHub.Companion.getInstance().eventWithProfile(R.string.Btn_User_Delete, getCurrentUser().getProfiles().getFirstProfile());
        } else if (getCurrentUser().getProfiles().getFirstCommunityProfile() != null) {
            AnalyticsHub.Companion.getInstance().eventWithProfile(R.string.Btn_User_Delete, getCurrentUser().getProfiles().getFirstCommunityProfile());
        }

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        LorvivikProtectSiteUser user = getCurrentUser();
        LorvivikProtectUser currentUser = LorvivikProtect.getData().getUser();

        // The confirmation only appears when the site, the target user and the signed-in account
        // are all known.
        if (site != null && user != null && currentUser != null) {
            // Message priority is admin, then guest, then the generic text, so a user holding both
            // admin and guest gets the admin wording.
            int message = R.string.MU_005_trashUserMsgConfirm;
            if (user.getProfiles().has("admin")) {
                message = R.string.MU_005_trashAdminMsgConfirm;
            } else if (user.getProfiles().has("guest")) {
                message = R.string.MU_005_trashGuestMsgConfirm;
            }

            // The listener built with the fragment, the signed-in account, the site and the target
            // user handles the confirm button; this method itself deletes nothing.
            DialogHelper.INSTANCE.displayDestructiveCustomDialog(
                    getActivity(),
                    getString(message, user.getDisplayName()),
                    R.string.MU_005_trashOK,
                    R.string.btnCancel,
                    false,
                    new PermissionClickListener(this, currentUser, site, user),
                    null,
                    null
            );
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the unsaved photo URI so onCreateView can restore it; a null value is stored
        // as-is.
        outState.putParcelable("pic", pendingPhotoUri);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Hides the dashboard bottom navigation while editing, and onPause shows it again. The
        // cast requires the host to be a DashboardActivity.
        if (getLorvivikActivity() != null) {
            ((DashboardActivity)getLorvivikActivity()).hideBottomNavigationView(true);
        }

        // analytics
        if (getCurrentUser().getProfiles().getFirstProfile() != null) {
            AnalyticsHub.Companion.getInstance().eventWithProfile(R.string.Screen_User_Profile, getCurrentUser().getProfiles().getFirstProfile());
        } else if (getCurrentUser().getProfiles().getFirstCommunityProfile() != null) {
            AnalyticsHub.Companion.getInstance().eventWithProfile(R.string.Screen_User_Profile, getCurrentUser().getProfiles().getFirstCommunityProfile());
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getLorvivikActivity() != null) {
            ((DashboardActivity)getLorvivikActivity()).hideBottomNavigationView(false);
        }
    }

    @Override
    public void onToolbarClear() {
        // Drops the pending photo before the base reset so the dirty check no longer sees it.
        pendingPhotoUri = null;

        super.onToolbarClear();
    }

    @Override
    public void onToolbarValidate() {
        // reset errors
        mEditName.setError(null);

        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        LorvivikProtectSiteUser user = getCurrentUser();
        Utils.hideSoftKeyboard(getLorvivikActivity());

        // When the site or the user can't be resolved, validation silently does nothing.
        if (site != null && user != null) {

            // On HKP sites the code must be exactly four characters long. Only the length is
            // checked, so "123" and "12345" both show the error and stop the save.
            if (site.isHkp() && mEditCode.getText().toString().length() != 4) {
                if(getLorvivikActivity() != null) {
                    getLorvivikActivity().snackbarError(getLorvivikActivity().getString(R.string.hkp_key_code_4_numbers_mandatory), null);
                }
            } else {

                // The chain always starts from a photo result. Without a pending photo, or when it
                // can't be encoded, GaltalorPhoto.EMPTY lets the rest of the save run with no upload.
                Single<GaltalorPhoto> task;

                // photo upload
                if (pendingPhotoUri != null) {
                    // A null encoding falls back to GaltalorPhoto.EMPTY, the same as having no
                    // photo, so the profile and device steps still run without an upload.
                    String base64 = Utils.getPhotoBase64(getActivity(), pendingPhotoUri);
                    if (base64 != null) {
                        task = LorvivikProtect
                                .getApi()
                                .user
                                .uploadPhoto(base64)
                                .flatMap(new UserPhotoFunction(user, 0))
                                .doOnSuccess(new EditUserDeviceConsumer(this, 1));
                    } else {
                        task = Single.just(GaltalorPhoto.EMPTY);
                    }
                } else {
                    task = Single.just(GaltalorPhoto.EMPTY);
                }

                // The steps run strictly in order, each starting only after the previous one
                // emits. The first error skips all remaining steps and goes to onApiError. The raw
                // Function cast is needed because the chain's value types differ from step to
                // step.
                task
                        .flatMap((Function) new ApiChainFunction(this, user))
                        .flatMap(new EditUserSaveFunction(this, user, site))
                        .flatMap(new EditUserSaveFunction(this, site, user, 1))
                        .flatMap(new EditUserSaveFunction(this, site, user, 2))
                        .flatMap(new EditUserSaveFunction(this, site, user, 3))
                        .subscribe(
                                new ApiCallback<Object>() {
                                    @Override
                                    public void onApiError(@NonNull ApiException exception) {
                                        // A duplicate access code gets its own message. Every
                                        // other error, and also the duplicate case when the
                                        // activity is gone, goes to handleServerFailure.
                                        if(getLorvivikActivity() != null && exception.getMessage().equals("error.access_code.already_exists")) {
                                            getLorvivikActivity().snackbarError(getString(R.string.hkp_key_code_already_exist), null);
                                        } else {
                                            handleServerFailure(exception);
                                        }
                                    }

                                    @Override
                                    public void onApiLoading(boolean loading) {
                                        // The progress bar, the trash action and the toolbar
                                        // follow the request state, so a second save can't start
                                        // while one is running.
                                        setFormLoading(loading);
                                    }

                                    @Override
                                    public void onApiSuccess(Object value) {
                                        // Refills the widgets from the updated site data once
                                        // every step has succeeded.
                                        super.onApiSuccess(value);

                                        // refresh form
                                        fillFormFields();
                                    }

                                    @NonNull
                                    @Override
                                    public String getTag() {
                                        return "Buzz/ValidateFragment";
                                    }
                                }
                        );
            }
        }
    }


    /**
     * These are the baselines isEditionModeEnabled uses for the remote and badge spinners. "0"
     * means nothing is assigned, the same key used by the "none" entries.
     */
    public String initialRemote = "0";
    public String initialBadge = "0";

    @Override
    public void fillFormFields() {
        // The form is filled only when the signed-in account, the site and the target user all
        // resolve; otherwise the method only hides the keyboard.
        LorvivikProtectUserBase userCloud = LorvivikProtect.getData().getUser();
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        LorvivikProtectSiteUser user = getCurrentUser();

        if (site != null && userCloud != null && user != null) {
            ToolbarHelper.setToolbarTitle(requireActivity(), user.getDisplayName());

            // display name
            mEditName.setText(user.getDisplayName());

            // picture
            if (pendingPhotoUri != null) {
                // A locally picked photo takes precedence over the stored photo id, with the
                // user's initials passed in as well.
                Utils.loadPhoto(getActivity(), mPic, LorvivikProtectSiteUserExtensionKt.getInitials(user), pendingPhotoUri);
            } else {
                Utils.loadPhoto(getActivity(), mPic, user.getPhotoId(), LorvivikProtectSiteUserExtensionKt.getInitials(user));
            }

            LorvivikProtectSiteUser adminUser = site.getUser(userCloud.getUserId());
            // The name and photo are editable only when the signed-in account is an admin on this
            // site and the target user has no username. Nothing here re-enables them, so once
            // disabled they stay disabled across refills.
            boolean editName = adminUser != null && adminUser.getProfiles().isAdmin() && TextUtils.isEmpty(user.getUsername());
            if (!editName) {
                mEditName.setEnabled(false);
                mTxtPhotoLabel.setVisibility(View.GONE);
                mContainerPhoto.setClickable(false);
                mContainerPhoto.setFocusable(false);
            }

            // The label depends only on the stored photo id; onActivityResult switches it to
            // "change" once a photo is picked.
            if (TextUtils.isEmpty(user.getPhotoId())) {
                mTxtPhotoLabel.setText(R.string.MU_005_addPhotoUser);
            } else {
                mTxtPhotoLabel.setText(R.string.MU_005_changePhotoUser);
            }

            // as the owner
            if (user.getProfiles().has("owner")) {
                // hide delete icon
                mContainerTrash.setVisibility(View.GONE);

                // group
                mSpinnerGroup.setEnabled(false);
            }

            // A user without a username can't change group either.
            if (TextUtils.isEmpty(user.getUsername())) {
                mSpinnerGroup.setEnabled(false);
            }

            // With a master device, community mode shows only the community spinner, while normal
            // mode shows the group spinner plus the device controls. Without a master device,
            // community mode shows a read-only community spinner and normal mode shows a disabled
            // group spinner.
            if (site.getMasterDevice() != null) {
                if (isCommunityMode) {
                    // community
                    populateCommunitySpinner(site, user, false);
                    if (TextUtils.isEmpty(user.getUsername())) {
                        mSpinnerCommunity.setEnabled(false);
                    }
                } else {
                    // group
                    populateGroupSpinner(site, user);


                    // populate fob spinner
                    if (site.isHkp()) {
                        // HKP sites edit an access code instead of choosing a fob.
                        mContainerKeyfob.setVisibility(View.GONE);
                        mEditCode.setText(user.getAccessCode());

                        // Raw lists shared by the dispatcher, which fills them per item, and the
                        // final consumer, which receives them once the stream has been collected.
                        List assignedFobs = new ArrayList<>();
                        List assignedBadges = new ArrayList<>();

                        // The site's cached devices are used first. Only if that stream is empty
                        // are the devices fetched from the API for this site id. Each item then
                        // passes the consumer, the filter and the two maps before being collected
                        // into one list for EditUserBadgeRemoteConsumer.
                        Single.just(site.getDevices())
                                .flattenAsObservable((Function) ProtectRxFunction.userListPassthrough)
                                .switchIfEmpty(
                                        LorvivikProtect.getApi().user.siteDevices(site.getSiteId())
                                                .flattenAsObservable((Function) ProtectRxFunction.editUserItemsMapper)
                                )
                                .doOnNext(new EditUserDeviceConsumer(this, 0))
                                .filter(SharedCallbacks.remoteFilter)
                                .map(new ActionFunction(this))
                                .map(ProtectRxFunction.remotePairMapper)
                                .doOnNext(new ViewCallbackDispatcher(assignedBadges, assignedFobs))
                                .toList()
                                .subscribe(new EditUserBadgeRemoteConsumer(this, assignedBadges, assignedFobs));

                    } else {
                        // Non-HKP sites get a fob spinner: a "no fob" entry followed by the site's
                        // fobs sorted by label.
                        List<? extends LorvivikProtectDevice> fobDevices;
                        LorvivikProtectDeviceJson jsonDevice;

                        mContainerKeyfob.setVisibility(View.VISIBLE);

                        // keyfob label
                        List<Map.Entry<String, String>> keyfobs = new ArrayList<>();
                        fobDevices = site.getDevices(LorvivikProtectFob.class);
                        Collections.sort(fobDevices, LorvivikProtectDevice.COMPARATOR_LABEL_ASC);
                        // The "0" entry is added before the sorted fobs, so it always stays first.
                        SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>("0", getString(R.string.fob_no_assigned)), keyfobs);
                        for (LorvivikProtectDeviceJson device : fobDevices) {
                            String label = device.getLabel();
                            String fobId = device.getDeviceId();
                            SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(fobId, label), keyfobs);
                        }

                        // keyfob selection
                        jsonDevice = site.findDevice(user.getUserId(), LorvivikProtectFob.class);
                        // Preselects the assigned fob with the same "0" rule that
                        // isEditionModeEnabled uses, so a freshly filled form doesn't look
                        // changed.
                        String assignedFobId = (jsonDevice == null ? "0" : jsonDevice.getDeviceId());
                        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerKeyfob, keyfobs, assignedFobId, R.layout.spinner_item_editmode, false);
                    }

                    // add community only for user on app, not hkp
                    if (!TextUtils.isEmpty(user.getUsername())) {
                        populateCommunitySpinner(site, user, true);
                    }
                }
            } else if (isCommunityMode) {

                populateCommunitySpinner(site, user, false);
                // Without a master device, community mode shows the current community profile
                // read-only.
                mSpinnerCommunity.setEnabled(false);

            } else {
                // Without a master device the group is shown but can't be changed, and the choices
                // are limited to groupProfileTypes.
                mSpinnerGroup.setEnabled(false);

                // group
                populateGroupSpinner(site, user);
            }

            // resend activation code button
            if (TextUtils.equals(user.getInvitationStatus(), "pending")) {
                mBtnSendInvit.setVisibility(View.GONE);
            } else {
                mBtnSendInvit.setVisibility(View.GONE);
            }

            // keymail
            if (!TextUtils.isEmpty(user.getUsername())) {
                mContainerEmail.setVisibility(View.VISIBLE);
                mEditEmail.setText(user.getUsername());
                mEditEmail.setEnabled(false);
            }

            // A kid without an email is treated like an HKP user from here on: the flag stays
            // true, so the community container stays hidden even when updateCommunityVisibility
            // runs later.
            if (user.getProfiles().has("kid") && TextUtils.isEmpty(user.getEmail())) {
                isHkp = true;
                mContainerCommunity.setVisibility(View.GONE);
            }
        }

        Utils.hideSoftKeyboard(getLorvivikActivity());
    }

    public final void populateGroupSpinner(@NonNull LorvivikProtectSite site, @NonNull LorvivikProtectSiteUser user) {
        // For example, an admin on a site with a master device gets admin, kid and guest, with
        // admin preselected. Without a master device the same admin gets only admin.
        this.mContainerGroup.setVisibility(View.VISIBLE);
        List<Map.Entry<String, String>> groups = new ArrayList<>();
        String[] profileArray = allProfileTypes;
        if (site.getMasterDevice() == null) {
            profileArray = groupProfileTypes;
        }
        for (String profileType : profileArray) {
            if (!profileType.equals("owner") || user.getProfiles().has(profileType)) {
                SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(
                        profileType,
                        GaltalorProfile.getLabel(profileType)
                ), groups);
            }
        }
        // The preselected key is the type of the user's first group profile.
        SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerGroup, groups, user.getProfiles().getFirstProfile().getType(), R.layout.spinner_item_editmode, false);
    }

    public final void populateCommunitySpinner(@NonNull LorvivikProtectSite site, @NonNull LorvivikProtectSiteUser user, boolean addNone) {
        // When isHkp is set, the container is hidden and no adapter is attached, so the spinner
        // keeps whatever selection it already had.
        this.mContainerCommunity.setVisibility(isHkp ? View.GONE : View.VISIBLE);
        if (!isHkp) {
            List<Map.Entry<String, String>> list = new ArrayList<>();
            // addNone prepends a "0" entry so the user can end up with no community profile;
            // buildUpdatedUser adds no community profile for "0".
            if (addNone) {
                SpinnerArrayAdapter.addEntry(
                        new SpinnerArrayAdapter.SimpleEntry<>(
                                "0",
                                getString(R.string.fob_no_assigned)
                        ), list);
            }

            String[] objects = site.getMasterDevice() == null ? defaultCommunityTypes : communityProfileTypes;
            for (String type : objects) {
                SpinnerArrayAdapter.addEntry(new SpinnerArrayAdapter.SimpleEntry<>(
                        type,
                        GaltalorProfile.getLabel(type)
                ), list);

            }
            GaltalorProfile profile = user.getProfiles().getFirstCommunityProfile();
            // Preselects the first community profile, or "0" when the user has none.
            SpinnerArrayAdapter.createAndAttachToSpinner(getActivity(), mSpinnerCommunity, list, profile != null ? profile.getType() : "0", R.layout.spinner_item_editmode, false);

            // Re-applied because the current group selection may require the community container
            // to be hidden again.
            updateCommunityVisibility();
        }
    }

    public final void updateCommunityVisibility() {
        // update community visibility, when changing group profile from admin to guest for example
        if (!isHkp) {
            // While the group spinner is visible, community is shown only for a "guest" selection,
            // so changing admin to guest reveals it. When the group spinner is hidden, community
            // is always shown.
            if (mContainerGroup.getVisibility() == View.VISIBLE) {
                String profile = mSpinnerGroup.getSelectedItem() != null ? mSpinnerGroup.getSelectedItem().toString() : "";
                boolean groupIsGuest = profile.equals("guest");
                mContainerCommunity.setVisibility(groupIsGuest ? View.VISIBLE : View.GONE);
            } else {
                mContainerCommunity.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the profile set the widgets describe, for comparison with the stored user. For the
     * group, it uses the selection, else the user's first group profile type, else "" (which adds
     * none). For the community, it uses the selection, else "family" in community mode or "0"
     * (which adds none).
     */
    public final UpdaterSiteUser buildUpdatedUser(@NonNull LorvivikProtectSiteUser user) {
        UpdaterSiteUser updatedUser = new UpdaterSiteUser();

        boolean enabled = user.isEnabled();

        ArrayList<GaltalorProfile> profiles = new ArrayList<>();
        GaltalorProfile currentGroupProfile = user.getProfiles().getFirstProfile();
        String groupProfile =
                mSpinnerGroup.getSelectedItem() != null ?
                        mSpinnerGroup.getSelectedItem().toString() :
                        (
                                currentGroupProfile != null ? currentGroupProfile.getType() : ""
                        );
        String communityProfile =
                mSpinnerCommunity.getSelectedItem() == null ?
                        (isCommunityMode ? "family" : "0") :
                        mSpinnerCommunity.getSelectedItem().toString();

        if (!groupProfile.isEmpty()) {
            // Both profiles take the user's current enabled flag, so editing here never enables or
            // disables a user. For example, group "guest" with community "neighbor" gives two
            // profiles, while group "admin" with "0" gives one.
            profiles.add(GaltalorProfile.create(groupProfile, enabled));
        }

        if (!communityProfile.equals("0")) {
            profiles.add(GaltalorProfile.create(communityProfile, enabled));
        }

        // The access code always comes from the code field, so editing it alone makes the user
        // differ from the stored one.
        return updatedUser.setProfilesFrom(profiles).setAccessCode(mEditCode.getText().toString());
    }

    public void setFormLoading(boolean loading) {
        // INVISIBLE keeps the progress bar's space in the layout, so nothing shifts while loading.
        progress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        mContainerTrash.setClickable(!loading);
        setToolbarClickable(!loading);
    }

    @OnClick(R.id.btn_resend)
    public void resend() {
        LorvivikProtectSiteUser currentUser = getCurrentUser();
        // Resending requires a resolved user. The confirmation snackbar appears only if the
        // activity is still attached when the call succeeds.
        if (currentUser != null) {
            LorvivikProtect.getApi().user.sendActivation(currentUser.getUserId()).subscribe(new ApiCallback<Object>() {
                @Override
                public void onApiError(@NonNull ApiException exception) {
                    handleServerFailure(exception);
                }

                @Override
                public void onApiLoading(boolean loading) {
                    setFormLoading(loading);
                }

                @Override
                public void onApiSuccess(@NonNull Object value) {
                    if (getLorvivikActivity() != null) {
                        getLorvivikActivity().snackbarInfo(getString(R.string.CC_002_toast_email_resent));
                    }
                }

                @NonNull
                @Override
                public String getTag() {
                    return "Buzz/ValidateFragment";
                }
            });
        }
    }

    @OnClick(R.id.container_photo)
    public void photo() {
        LorvivikProtectSiteUser user = getCurrentUser();
        // The picker opens only for a resolvable user; its result comes back through
        // onActivityResult.
        if (user != null) {
            ChoosePictureHelper.chooseGalleryOrCamera(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The helper interprets the result. Only a non-null URI, with a resolved user and a
        // fragment still attached, is taken as the new photo.
        Uri uri = ChoosePictureHelper.onActivityResult(getActivity(), this, requestCode, resultCode, data);

        LorvivikProtectSiteUser user = getCurrentUser();

        if (uri != null && user != null && getActivity() != null && isAdded()) {
            // Stored as pending rather than uploaded; the upload happens in onToolbarValidate.
            // refreshToolbar lets the dirty check see the new photo.
            pendingPhotoUri = uri;
            Utils.loadPhoto(getActivity(), mPic, user, pendingPhotoUri);

            mTxtPhotoLabel.setText(R.string.MU_005_changePhotoUser);

            refreshToolbar();
        }
    }

    @Nullable
    public final LorvivikProtectSiteUser getCurrentUser() {
        // Looked up again on every call instead of being cached, so callers always see the site's
        // latest copy of the user; it returns null when the site or userId is missing.
        LorvivikProtectSite site = LorvivikProtect.getCurrentSite();
        return (site != null && userId != null) ? site.getUser(userId) : null;
    }

    @Nullable
    public String userId = null;
}
