/*
 * A wizard step that collects a new user's name, e-mail, photo and optional keyfob, remote, badge
 * and community-profile choices, then validates and submits them through
 * AddUserStep2FragmentViewModel. initViewModel reads the role from the arguments and computes the
 * flags the view model is built with. onViewCreated then builds the toolbar, the spinners, the
 * validator and the event subscriptions, in that order. Contact and picture picks come back
 * through onActivityResult and are forwarded to the view model. A success event either finishes
 * the host activity, when the user was created from a keyfob, or swaps in one of two step-3
 * fragments depending on whether an e-mail exists.
 */
package com.galtalor.android.buzz.activity.dashboard.users.add

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import b3.AddUserStep2ClickListener
import b3.SiteUserNameMapper
import b3.SpinnerAttachAction
import b3.SpinnerEntryConsumer
import b3.StepFocusChangeListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.feature.LorvivikProtectFeature
import com.galtalor.android.buzz.common.helper.AndroidPermissionHelper
import com.galtalor.android.buzz.common.helper.ChoosePictureHelper
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.common.validator.EmailValidation
import com.galtalor.android.buzz.common.validator.NotBlankValidation
import com.galtalor.android.buzz.common.validator.ValidationError
import com.galtalor.android.buzz.common.validator.ValidationListener
import com.galtalor.android.buzz.common.validator.Validator
import com.galtalor.android.buzz.common.widget.SpinnerArrayAdapter
import com.galtalor.android.buzz.databinding.FragmentAdduserStep2Binding
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.GaltalorPhoto
import com.lorvivik.protect.sdk.model.GaltalorProfile
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectFob
import app.common.callbacks.SharedCallbacks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.Collections

class AddUserStep2Fragment : GaltalorFragment() {

    /**
     * Set only in initViewModel; every use goes through ?. so calls made before that are silently
     * skipped.
     */
    var viewModel: AddUserStep2FragmentViewModel? = null
    /**
     * Built in onViewCreated with the field rules; its success callback is what actually starts
     * the save.
     */
    var validator: Validator? = null
    /**
     * Role string taken from BUNDLE_PROFILE in initViewModel; it drives the toolbar title,
     * analytics, updateProfiles and whether the community spinner is built.
     */
    private var profile: String? = null

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentAdduserStep2Binding

    /**
     * onCreateView casts the base class's dataBinding to FragmentAdduserStep2Binding, so this must
     * stay the matching layout.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_adduser_step2
    }

    /**
     * Logs the analytics event, asks for READ_CONTACTS, and on grant opens the e-mail picker; a
     * denial does nothing. The pick is answered in onActivityResult under REQUEST_PICK_EMAIL.
     */
    fun importFromContacts() {
        AnalyticsHub.getInstance().event(R.string.Btn_User_ImportUserFromContactList)
        AndroidPermissionHelper.Builder
            .goWithPermission(requireActivity(), Manifest.permission.READ_CONTACTS, R.string.android_permission_contacts, 0, object : AndroidPermissionHelper.PermissionListener {
                override fun onPermissionDenied() {}
                override fun onPermissionGranted() {
                    // Opens the e-mail picker of the contacts
                    if (isAdded) {
                        val packageManager = requireActivity().packageManager
                        val intentStartPick = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Email.CONTENT_URI)
                        // resolveActivity returns null when no installed app handles the pick, and
                        // startActivityForResult would then throw ActivityNotFoundException, so
                        // the request is dropped instead.
                        val activities = intentStartPick.resolveActivity(packageManager)
                        if (null != activities) {
                            startActivityForResult(intentStartPick, REQUEST_PICK_EMAIL)
                        }
                    }
                }
            })
            .start()
    }

    /**
     * Caches the profile, derives the on-behalf and keyfob flags, and hands them with the current
     * site and account user to the view model's init.
     */
    override fun initViewModel(): LorvivikViewModel? {
        val arguments = arguments
        val profile = arguments?.getString(BUNDLE_PROFILE)
        this.profile = profile

        var isOnBehalfOfAnotherOwner = false

        val activity = activity
        // True only when hosted by AddUserActivity with a non-empty deviceId_2; a null or empty id
        // both give false.
        if (activity is AddUserActivity) {
            val deviceId2 = activity.deviceId_2
            isOnBehalfOfAnotherOwner = deviceId2?.isNotEmpty() == true
        }

        val currentOwnSite = LorvivikProtect.getCurrentSite()

        //we don't show and keyfob list if there is no fob
        val hasFobs = currentOwnSite.hasDevice(LorvivikProtectFob::class.java)
        val hasMasterDevice = currentOwnSite.masterDevice != null
        // Only these three roles may get a keyfob; "family", "neighbor", null or any other value
        // gives false.
        val hasRightProfile = profile == "admin" || profile == "kid" || profile == "guest"
        val isIloBranding = LorvivikProtect.isIloBranding()

        // Example: a site with fobs and a master device, profile "kid", non-Ilo branding gives
        // true; the same site with profile "family" gives false.
        val displayKeyfobOption = hasFobs && hasMasterDevice && hasRightProfile && !isIloBranding

        val lorvivikProtectUser = LorvivikProtect.getData().user
        // ViewModelProvider(this) returns the instance already stored for this fragment if one
        // exists, and init is called on it each time this method runs.
        viewModel = ViewModelProvider(this).get(AddUserStep2FragmentViewModel::class.java).apply {
            init(profile, displayKeyfobOption, isOnBehalfOfAnotherOwner,currentOwnSite, lorvivikProtectUser)
        }
        return viewModel
    }

    /**
     * The binding is read from dataBinding after super.onCreateView; a different layout would make
     * the cast throw.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = dataBinding as FragmentAdduserStep2Binding
        val view = binding.root

        return view
    }

    /**
     * Hides the soft keyboard on every pause, including when step 3 replaces this fragment.
     */
    override fun onPause() {
        super.onPause()
        Utils.hideSoftKeyboard(activity)
    }

    /**
     * Sends one screen event per resume, none when profile is null; the community flag chooses
     * between the community and users screen names.
     */
    override fun onResume() {
        super.onResume()
        val profile = profile
        if (profile != null) {
            val isCommunityUser = arguments?.getBoolean(BUNDLE_COMMUNITY_USER, false) == true
            if (isCommunityUser) {
                AnalyticsHub.getInstance().eventWithProfile(R.string.Screen_MyCommunity_Invitation, profile)
            } else{
                AnalyticsHub.getInstance().eventWithProfile(R.string.Screen_MyUsers_Invitation, profile)
            }
        }
    }

    /**
     * REQUEST_PICK_EMAIL results load a contact; every other request code is passed to
     * ChoosePictureHelper as a possible picture result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not consulted here; a null result Intent simply loads nothing.
        if (requestCode == REQUEST_PICK_EMAIL) {
            data?.let {
                // The picked URI's last segment is matched against the Email table's _ID. The id
                // the view model returns from that row then selects the Contacts row whose name
                // and photo columns are read second.
                val lookupKeyOrNull = data.data?.lastPathSegment
                val cursor1 = requireActivity().contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, CONTACT_PROJECTION_MAIL, ContactsContract.Data._ID + " = ?", arrayOf(lookupKeyOrNull), null)
                val id = viewModel?.loadContactFromCursorMail(lookupKeyOrNull, cursor1)
                val cursor2 = requireActivity().contentResolver.query(ContactsContract.Contacts.CONTENT_URI, CONTACT_PROJECTION_SERVER, ContactsContract.Contacts._ID + " = ?", arrayOf(id), null)
                viewModel?.loadContactFromCursorPhone(cursor2)
            }
        } else {

            // Only a non-null URI received while still attached reaches the view model.
            val bitmapUri = ChoosePictureHelper.onActivityResult(activity, this, requestCode, resultCode, data)
            if (isAdded && bitmapUri != null) {
                viewModel?.onPhotoResult(bitmapUri)
            }

        }
    }
    /**
     * Rebuilds the full profile list from the role plus the community spinner. Example: role
     * "guest" with an item whose toString is "neighbor" gives [guest, neighbor]; no selected item
     * is treated as NO_COMMUNITY_PROFILE and gives [guest].
     */
    fun updateProfiles(){
        val profils = mutableListOf<GaltalorProfile>()
        // A null selectedItem, as on a spinner with no adapter, falls back to the sentinel.
        val communityProfile = if(binding.spinnerCommunity.selectedItem != null){binding.spinnerCommunity.selectedItem.toString()}else{NO_COMMUNITY_PROFILE}
        if(!this.profile.isNullOrEmpty()){
            val galtalorProfile = GaltalorProfile.create(this.profile,true)
            profils.add(galtalorProfile)
        }
        // An item is dropped only when its toString equals NO_COMMUNITY_PROFILE exactly.
        if(communityProfile != NO_COMMUNITY_PROFILE){
            val galtalorProfile = GaltalorProfile.create(communityProfile,true)
            profils.add(galtalorProfile)
        }
        viewModel?.updateCurrentProfiles(profils)
    }

    /**
     * Listeners and adapters are set up here; the validator built below is the path to saving.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val profile = profile

        // toolbar
        ToolbarHelper.startNewToolbar(lorvivikActivity)
        // The close button gets AddUserStep2ClickListener with index 4, separate from the indices
        // 0 to 3 used for the form's buttons.
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_close, R.id.toolbar_close, AddUserStep2ClickListener(this@AddUserStep2Fragment, 4))
        ToolbarHelper.addComponent(lorvivikActivity, R.layout.toolbar_simple_title)
        if (profile != null) {
            // Any role other than the five listed falls back to the admin title, as does a null
            // role.
            when (profile) {
                "admin" -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_admin))
                "kid" -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_kid))
                "guest" -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_guest))
                "family" -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_family))
                "neighbor" -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_neighbor))
                else -> ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_admin))
            }
        } else {
            ToolbarHelper.setToolbarTitle(activity, getString(R.string.MU_011_role_admin))
        }
        ToolbarHelper.endNewToolbar(activity)

        // manage focus, clear errors on editing
        val viewBinding = binding

        // Typing in any of the three fields clears that field's shown validation error.
        Utils.setClearErrorOnTextChange(viewBinding.editName, viewBinding.editEmail, viewBinding.editEmailOptional)

        // One focus listener instance is shared by the clickable container and all three text
        // fields.
        val focusListener = StepFocusChangeListener(viewBinding, this)
        viewBinding.containerClickable.onFocusChangeListener = focusListener
        viewBinding.editName.onFocusChangeListener = focusListener
        viewBinding.editEmail.onFocusChangeListener = focusListener
        viewBinding.editEmailOptional.onFocusChangeListener = focusListener

        // set spinners choice listener
        viewBinding.spinnerCommunity.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            // Each community selection resends the complete profile list rather than a delta.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                updateProfiles()
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        })
        // Called once immediately so the view model gets the role even when no selection event
        // ever fires, as for non-guests whose community spinner is never filled.
        updateProfiles()
        viewBinding.spinnerRemotes.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Remote, badge and keyfob selections send the chosen item's toString to the
                // binding's view model.
                viewBinding.viewModel?.updateCurrentRemote(parent?.getItemAtPosition(pos)?.toString())
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        })
        viewBinding.spinnerBadges.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                viewBinding.viewModel?.updateCurrentBadge(parent?.getItemAtPosition(pos)?.toString())
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        })
        viewBinding.spinnerKeyfob.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                viewBinding.viewModel?.updateCurrentKeyfob(parent?.getItemAtPosition(pos)?.toString())
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {

            }

        })

        // keyfob list
        if (viewBinding.viewModel?.displayKeyfobOption == true) {
            // Builds a sentinel entry first and then one entry per fob in ascending label order;
            // the same sentinel id is also passed to createAndAttachToSpinner.
            val site = viewModel?.currentSite
            if (site != null) {
                val entries = arrayListOf<Map.Entry<String, String>>().apply {
                    val keyfobs = site.getDevices(LorvivikProtectFob::class.java)
                    // Collections.sort reorders the list returned by getDevices in place.
                    Collections.sort(keyfobs, LorvivikProtectDevice.COMPARATOR_LABEL_ASC)

                    val galtalorFobNoAssigned = getString(R.string.fob_no_assigned)
                    val simpleEntry = SpinnerArrayAdapter.SimpleEntry("NO_ASSIGNED_KEYFOB_ID", galtalorFobNoAssigned)
                    SpinnerArrayAdapter.addEntry(simpleEntry, this)

                    for (fob in keyfobs) {
                        val fobLabel = fob.label
                        val fobId = fob.deviceId
                        val entry = SpinnerArrayAdapter.SimpleEntry(fobId, fobLabel)
                        SpinnerArrayAdapter.addEntry(entry, this)
                    }
                }

                val app = activity
                SpinnerArrayAdapter.createAndAttachToSpinner(app, binding.spinnerKeyfob, entries, "NO_ASSIGNED_KEYFOB_ID", R.layout.spinner_item, false)
            }
        }

        // The community spinner is filled only for guests on a non-HKP site; a null view model or
        // site counts as non-HKP here.
        if (this.profile == "guest") {
            val vm = viewBinding.viewModel
            val isHkp = vm?.currentSite?.isHkp == true
            if (isHkp.not()) {
                val entries = arrayListOf<Map.Entry<String, String>>().apply {
                    val galtalorFobNoAssigned = getString(R.string.fob_no_assigned)
                    // The sentinel reuses the fob "not assigned" label, and updateProfiles drops
                    // it when it is selected.
                    val simpleEntry = SpinnerArrayAdapter.SimpleEntry(NO_COMMUNITY_PROFILE, galtalorFobNoAssigned)
                    SpinnerArrayAdapter.addEntry(simpleEntry, this)

                    val profilesToAdd = mutableListOf("family", "neighbor")
                    // This loop variable shadows the local profile; only "family" and "neighbor"
                    // are offered.
                    for (profile in profilesToAdd) {
                        val label = GaltalorProfile.getLabel(profile)
                        val entry = SpinnerArrayAdapter.SimpleEntry(profile, label)
                        SpinnerArrayAdapter.addEntry(entry, this)
                    }
                }

                val app = activity
                SpinnerArrayAdapter.createAndAttachToSpinner(app, binding.spinnerCommunity, entries, NO_COMMUNITY_PROFILE, R.layout.spinner_item, false)
            }
        }

        // remote list
        val remoteEntries = arrayListOf<SpinnerArrayAdapter.SimpleEntry<String>>().apply {
            val noAssigned = getString(R.string.hkp_remote_no_assigned)
            val simpleEntry = SpinnerArrayAdapter.SimpleEntry("NO_REMOTES", noAssigned)
            SpinnerArrayAdapter.addEntry(simpleEntry, this)
        }
        // Iteration starts on a new thread via subscribeOn, while observeOn moves filter,
        // completion and the consumer to the main thread. fromIterable rejects null, so
        // currentSite must be non-null here. The subscription is tracked in compositeDisposable.
        compositeDisposable.add(
            Observable.fromIterable(viewModel?.currentSite?.devices)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .filter(SharedCallbacks.remoteNotBadgeFilter)
                .doOnComplete(SpinnerAttachAction(this, remoteEntries, 0))
                .subscribe(SpinnerEntryConsumer(remoteEntries, 0))
        )

        // badges list
        val badgeEntries = arrayListOf<SpinnerArrayAdapter.SimpleEntry<String>>().apply {
            val noAssigned = getString(R.string.hkp_badge_no_assigned)
            val simpleEntry = SpinnerArrayAdapter.SimpleEntry("NO_BADGES", noAssigned)
            SpinnerArrayAdapter.addEntry(simpleEntry, this)
        }
        compositeDisposable.add(
            Observable.fromIterable(viewModel?.currentSite?.devices)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .filter(SharedCallbacks.rfidBadgeFilter)
                .doOnComplete(SpinnerAttachAction(this, badgeEntries, 1))
                .subscribe(SpinnerEntryConsumer(badgeEntries, 1))
        )

        // validation
        validator = Validator(object : ValidationListener {
            override fun onValidationSucceeded() {
                //clear previous error
                viewBinding.editName.error = null
                viewBinding.editEmail.error = null
                viewBinding.editEmailOptional.error = null

                // The V4 invitation path skips photo upload and the four assignment steps
                // entirely.
                if(viewModel?.shouldSendInvitationV4() == true){
                    viewModel?.sendInvitationV4()
                } else {
                    // Any null along the chain, whether no picture, no base64 string or no save
                    // Single, falls back to a Single of GaltalorPhoto.EMPTY, so the steps below
                    // always get a source.
                    val single: Single<GaltalorPhoto> = viewModel?.picture
                        ?.let { picture -> Utils.getPhotoBase64(activity, picture) }
                        ?.let { viewModel?.savePhoto(it) }
                        ?: Single.just(GaltalorPhoto.EMPTY)
                    // Steps 0 to 3 run strictly in sequence, each starting only after the previous
                    // one emits; an error at any step skips all later steps.
                    val newSinglePhoto = single
                        .flatMap(SiteUserNameMapper(this@AddUserStep2Fragment, 0))//send the user
                        .flatMap(SiteUserNameMapper(this@AddUserStep2Fragment, 1))//assign badge
                        .flatMap(SiteUserNameMapper(this@AddUserStep2Fragment, 2))//assign remote
                        .flatMap(SiteUserNameMapper(this@AddUserStep2Fragment, 3))//assign key fob
                    // The chain is only assembled here; the flatMap steps run when save subscribes
                    // to it.
                    viewModel?.save(newSinglePhoto)
                }
            }

            // Errors are shown against the root view passed to onViewCreated.
            override fun onValidationFailed(validationErrors: List<ValidationError>) {
                Validator.displayErrors(view, validationErrors)
            }
        })
        // Both e-mail fields are format-checked. The main e-mail is also required unless
        // isEmailOptional is exactly true, so a null value still makes it required. The name is
        // always required.
        validator?.add(EmailValidation(viewBinding.editEmail, getString(R.string.CC_001_err_email_invalid)))
        validator?.add(EmailValidation(viewBinding.editEmailOptional, getString(R.string.CC_001_err_email_invalid)))
        if (viewBinding.viewModel?.isEmailOptional?.get() != true) {
            validator?.add(NotBlankValidation(viewBinding.editEmail, getString(R.string.CC_001_err_email_invalid)))
        }
        validator?.add(NotBlankValidation(viewBinding.editName))

        // Gives the name field initial focus.
        viewBinding.editName.requestFocus()

        //bind button's actions
        viewBinding.editEmailContact.setOnClickListener(AddUserStep2ClickListener(this@AddUserStep2Fragment, 0))
        viewBinding.editEmailOptionalContact.setOnClickListener(AddUserStep2ClickListener(this@AddUserStep2Fragment, 1))
        viewBinding.btnAdd.setOnClickListener(AddUserStep2ClickListener(this@AddUserStep2Fragment, 2))
        viewBinding.containerPhoto.setOnClickListener(AddUserStep2ClickListener(this@AddUserStep2Fragment, 3))

        // Both success branches end this step: keyfob creation closes the wizard, otherwise
        // navigation moves to step 3.
        viewModel?.successEvent.subscribe(compositeDisposable) { result ->
            if (result.isCreatingUserFromKeyFob) {
                // With LINK_2_PLUS_SUPPORT the event carries the user and a ready cell model. The
                // photo URL is used only when photoId is non-empty, and displayName must be
                // non-empty because first() throws on an empty string.
                if (LorvivikProtectFeature.LINK_2_PLUS_SUPPORT.isEnabled(LorvivikProtect.getCurrentSite())) {
                    val newUser = LorvivikProtect.getCurrentSite().getUser(result.userId)
                    val user = SimpleStringFormats.StringSimple(newUser.displayName)
                    val getPhotoUrlData = LorvivikProtect.getApi().user?.getPhotoUrl(newUser.photoId)
                    val getUrlData = if (newUser.photoId.isNotEmpty()) {
                        getPhotoUrlData
                    } else {
                        null
                    }
                    val image = IconFormats.ImageUrl(getUrlData, newUser.displayName.first().toString(), R.color.separator, R.color.text_slate_grey)
                    val result = CircleImageTitleCellViewModel(user, image)
                    val data = Pair(newUser, result)
                    EventBus.getDefault().post(InstallEvent("user.assign.created", data))
                } else {
                    // Without the feature only the id and name pair is posted, under the same
                    // "user.assign.created" event name.
                    EventBus.getDefault().post(
                        InstallEvent(
                            "user.assign.created",
                            Pair(result.userId, result.name)
                        )
                    )
                }
                requireActivity().finish() // End add user wizard
            } else {
                val fragment: Fragment
                val bundle = Bundle()
                // The two step-3 fragments use different user-id keys, "userId" with an e-mail and
                // "user_id" without, and both get the community flag.
                if (result.email != null) {
                    fragment = AddUserStep3WithEmailFragment()
                    bundle.putString("profile", result.profile)
                    bundle.putString("userId", result.userId)
                    bundle.putString("email", result.email)
                    bundle.putBoolean("community", arguments?.getBoolean(BUNDLE_COMMUNITY_USER, false) == true)
                } else {
                    fragment = AddUserStep3NoEmailFragment()
                    bundle.putString("profile", result.profile)
                    bundle.putString("user_id", result.userId)
                    bundle.putBoolean("community", arguments?.getBoolean(BUNDLE_COMMUNITY_USER, false) == true)
                }

                fragment.arguments = bundle
                lorvivikActivity?.changeFragment(fragment)
            }
        }
        // API failures go to the base class's handleServerFailure for the life of
        // compositeDisposable.
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { this.handleServerFailure(it) }
    }

    companion object {

        /**
         * Distinguishes the contact pick from results meant for ChoosePictureHelper, so it must
         * not collide with the request codes that helper uses.
         */
        private const val REQUEST_PICK_EMAIL = 2

        /**
         * Columns read from the picked Email row; the first is given as a raw column name.
         */
        private val CONTACT_PROJECTION_MAIL = arrayOf("data4", ContactsContract.CommonDataKinds.Email.DATA, ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.PHOTO_FILE_ID, ContactsContract.CommonDataKinds.Email.PHOTO_URI)
        /**
         * Display name and photo URI read from the Contacts row in the second query.
         */
        private val CONTACT_PROJECTION_SERVER = arrayOf(ContactsContract.Contacts.Photo.DISPLAY_NAME, ContactsContract.Contacts.Photo.PHOTO_URI)

        /**
         * Sentinel used both as the community spinner's "none" entry id and for the comparison in
         * updateProfiles.
         */
        const val NO_COMMUNITY_PROFILE = "NO_COMMUNITY_PROFILE"
        /**
         * Argument key for the community flag, read in onResume and copied into the step-3 bundle.
         */
        const val BUNDLE_COMMUNITY_USER = "BUNDLE_COMMUNITY_USER"
        /**
         * Argument key for the role string read in initViewModel.
         */
        const val BUNDLE_PROFILE = "BUNDLE_PROFILE"
    }
}
