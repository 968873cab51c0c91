/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor takes a
 * single screen, fragment or helper object, stores it as target and records a matching integer in
 * type. On a click, onClick switches on type, casts target back to the class that constructor
 * accepted and runs that object's action, such as validating a form, posting an InstallEvent on
 * the default EventBus, opening a system settings screen or going back. The pairing of type and
 * target is fixed at construction and never changes.
 */
package app.installation.listeners2

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.fob.pages.Page045_NameFob
import com.galtalor.android.buzz.activity.installation.fob.pages.Page050_Success
import com.galtalor.android.buzz.activity.installation.fob.pages.PageErrorInstallFail
import com.galtalor.android.buzz.activity.installation.link.pages.Page054_FindLinkWifi
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticAlreadyInstalledLink
import com.galtalor.android.buzz.activity.installation.link.pages.PageDiagnosticLinkConnectionFailed
import com.galtalor.android.buzz.activity.installation.one.pages.Page100_Name
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.Page041_Name
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount1
import com.galtalor.android.buzz.activity.installation.outdoorsiren.pages.PageOutdoorSiren_Mount3
import com.galtalor.android.buzz.activity.installation.pir.pages.Page020_Name
import com.galtalor.android.buzz.activity.installation.siren.pages.Page060_Name
import com.galtalor.android.buzz.activity.installation.site.CreateSiteActivityClickListener
import com.galtalor.android.buzz.activity.installation.smokedetector.pages.PageSmokeDetector_Advice2
import com.galtalor.android.buzz.activity.installation.soc.pages.Page010_Start
import com.galtalor.android.buzz.activity.installation.soc.pages.Page015_PermissionRefused
import com.galtalor.android.buzz.activity.installation.soc.pages.Page250_AlreadyInstalled
import com.galtalor.android.buzz.activity.installation.tag.pages.Page080_Success
import com.galtalor.android.buzz.activity.installation.tag.pages.Page130_Timeout
import com.galtalor.android.buzz.activity.phone.ChangePhoneActivity
import com.galtalor.android.buzz.activity.phone.CountryListFragment
import com.galtalor.android.buzz.activity.phone.EmergencyChangePhoneActivity
import com.galtalor.android.buzz.activity.phone.LorvivikChangePhoneActivity
import com.galtalor.android.buzz.activity.room.RoomCreationV2Activity
import com.galtalor.android.buzz.activity.room.RoomEditionActivity
import com.galtalor.android.buzz.activity.room.RoomSelectionV2Activity
import com.galtalor.android.buzz.activity.zoom.ImageZoomActivity
import com.galtalor.android.buzz.common.alarm.AbstractAlarmToolbar
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.firealarm.AbstractFireAlarmOptionsFragment
import com.galtalor.android.buzz.common.helper.Utils
import com.galtalor.android.buzz.common.securityalarm.AbstractSecurityAlarmOptionsFragment
import com.galtalor.android.mss.R
import org.greenrobot.eventbus.EventBus

/**
 * Shared click listener; [type] selects the action run on the wrapped [target].
 */
class DispatchingClickListener: View.OnClickListener {

    /**
     * Branch selector set by the constructor, from 0 to 29. For example, the
     * RoomSelectionV2Activity constructor stores 25, so onClick takes the branch that opens room
     * creation.
     */
    val type: Int
    /**
     * Typed as Any so one field can hold every accepted class; each branch casts it back to the
     * class its constructor took.
     */
    val target: Any

    /**
     * Only the country list branch uses the view argument; every other branch acts on target
     * alone. Because target comes from a non-null constructor parameter, the !! after each
     * nullable cast holds whenever type and target were set together.
     */
    override fun onClick(view: View) {
        when (this.type) {
            0 -> {
                // When the page has no validator, the safe call skips validation and the click
                // does nothing.
                val b = target as Page045_NameFob?
                b!!.validator?.validate()
            }
            1 -> {
                val b = target as Page050_Success?

                b!!.onDone()
            }
            2 -> {
                val b = target as PageErrorInstallFail?
                b!!.quit()
            }
            3 -> {
                // The page itself starts the system Wi-Fi settings screen; no install event is
                // posted.
                val b = target as Page054_FindLinkWifi?
                b!!.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            4 -> {
                // If install is null the exit is skipped.
                val b = target as PageDiagnosticAlreadyInstalledLink?
                b!!.install?.exitConfirmation()
            }
            5 -> {
                val b = target as PageDiagnosticLinkConnectionFailed?
                b!!.startActivity(Intent(Settings.ACTION_NETWORK_OPERATOR_SETTINGS))
            }
            6 -> {
                val b = target as Page100_Name?
                b!!.validator?.validate()
            }
            7 -> {
                // Hides the soft keyboard first, then sends button.done with the name field's text
                // converted to a String, so subscribers get a snapshot rather than the editable
                // text.
                val b = target as Page041_Name?
                Utils.hideSoftKeyboard(b!!.activity)
                EventBus.getDefault().post(InstallEvent("button.done", b.binding.editName.text.toString()))
            }
            8 -> {
                // During installation the page only posts button.next and leaves navigation to the
                // install flow. Otherwise it swaps straight to PageOutdoorSiren_Mount3 through its
                // activity, and does nothing if that activity is null.
                val b = target as PageOutdoorSiren_Mount1?
                if (b!!.isInstall) {
                    EventBus.getDefault().post(InstallEvent("button.next"))
                } else {
                    val lorvivikActivity = b.lorvivikActivity
                    if (lorvivikActivity != null) {
                        lorvivikActivity.changeFragment(PageOutdoorSiren_Mount3())
                    }
                }
            }
            9 -> {
                val b = target as Page020_Name?
                b!!.validator?.validate()
            }
            10 -> {
                // Same keyboard-then-event sequence as branch 7, here for the siren name field.
                val b = target as Page060_Name?
                Utils.hideSoftKeyboard(b!!.activity)
                EventBus.getDefault().post(InstallEvent("button.done", b.binding.editName.text.toString()))
            }
            11 -> {
                // The helper runs nothing itself; the click is forwarded to the API call on its
                // outer object.
                val b = target as CreateSiteActivityClickListener?
                b!!.outer.callApi()
            }
            12 -> {
                // Written with its full package because the siren Page060_Name is imported by its
                // short name and used in branch 10.
                val b = target as com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page060_Name?
                b!!.validator?.validate()
            }
            13 -> {
                // If the fragment has no activity, the safe call skips finishing.
                val b = target as PageSmokeDetector_Advice2?
                b!!.activity?.finish()
            }
            14 -> {
                // Branches 14 and 15 post the same button.check.permissions event with the page's
                // install object, so the start page and the refused page trigger the same
                // permission check.
                val b = target as Page010_Start?
                EventBus.getDefault().post(InstallEvent("button.check.permissions", b!!.install))
            }
            15 -> {
                val b = target as Page015_PermissionRefused?
                EventBus.getDefault().post(InstallEvent("button.check.permissions", b!!.install))
            }
            16 -> {
                // Fully qualified to keep it apart from the imported Page100_Name of branch 6; its
                // action matches branches 7 and 10.
                val b = target as com.galtalor.android.buzz.activity.installation.soc.pages.Page100_Name?
                Utils.hideSoftKeyboard(b!!.activity)
                EventBus.getDefault().post(InstallEvent("button.done", b.binding.editName.text.toString()))
            }
            17 -> {
                // Unlike branches 4 and 19, this exits without asking for confirmation.
                val b = target as Page250_AlreadyInstalled?
                b!!.install?.exitWithoutConfirmation()
            }
            18 -> {
                val b = target as Page080_Success?
                b!!.validator?.validate()
            }
            19 -> {
                val b = target as Page130_Timeout?
                b!!.install?.exitConfirmation()
            }
            20 -> {
                // Branches 20, 22, 23, 24 and 26 only call the target's onBackPressedSafe, so the
                // button acts like a back press.
                val b = target as ChangePhoneActivity?
                b!!.onBackPressedSafe()
            }
            21 -> {
                val b = target as CountryListFragment?
                val pos = b!!.mCountriesList.getChildAdapterPosition(view)
                val country = b.countryAdapter.getItem(pos)
                // The code is stored on the owning change-phone activity before the back step,
                // which is skipped if lorvivikActivity is null.
                b.changePhoneActivity.setNewCountryCode(country.callingCode)
                b.lorvivikActivity?.onBackPressedSafe()
            }
            22 -> {
                val b = target as EmergencyChangePhoneActivity?
                b!!.onBackPressedSafe()
            }
            23 -> {
                val b = target as LorvivikChangePhoneActivity?
                b!!.onBackPressedSafe()
            }
            24 -> {
                val b = target as RoomEditionActivity?
                b!!.onBackPressedSafe()
            }
            25 -> {
                val b = target as RoomSelectionV2Activity?
                AnalyticsHub.getInstance().event(R.string.Btn_Rooms_AddRoom)
                RoomCreationV2Activity.start(b!!, b.roomViewModel?.deviceID, b.intent.getBooleanExtra("USE_DATAMODEL", false))
            }
            26 -> {
                val b = target as ImageZoomActivity?
                b!!.onBackPressedSafe()
            }
            27 -> {
                val b = target as AbstractAlarmToolbar?
                val activity = b!!.lorvivikAbstractActivity
                if (activity == null || b.isOptionsExpanded(activity)) {
                    return
                }
                b.expandOptions(activity)
            }
            28 -> {
                val b = target as AbstractFireAlarmOptionsFragment?
                b!!.viewModel.call()
                AnalyticsHub.getInstance().event(R.string.Btn_Alarm_Banner_Daaf_CallEmergency)
            }
            else -> {
                // Reached by type 29 from the security alarm constructor. Every constructor stores
                // a value from 0 to 29, so no other value gets here.
                val b = target as AbstractSecurityAlarmOptionsFragment?
                b!!.call()
            }
        }
    }

    /**
     * Each constructor stores its argument and a type number, and that number must equal the
     * onClick branch that casts to the same class, or the cast fails.
     */
    constructor(b: Page045_NameFob) {
        this.type = 0
        this.target = b
    }

    constructor(b: Page050_Success) {
        this.type = 1
        this.target = b
    }

    constructor(b: PageErrorInstallFail) {
        this.type = 2
        this.target = b
    }

    constructor(b: Page054_FindLinkWifi) {
        this.type = 3
        this.target = b
    }

    constructor(b: PageDiagnosticAlreadyInstalledLink) {
        this.type = 4
        this.target = b
    }

    constructor(b: PageDiagnosticLinkConnectionFailed) {
        this.type = 5
        this.target = b
    }

    constructor(b: Page100_Name) {
        this.type = 6
        this.target = b
    }

    constructor(b: Page041_Name) {
        this.type = 7
        this.target = b
    }

    constructor(b: PageOutdoorSiren_Mount1) {
        this.type = 8
        this.target = b
    }

    constructor(b: Page020_Name) {
        this.type = 9
        this.target = b
    }

    constructor(b: Page060_Name) {
        this.type = 10
        this.target = b
    }

    constructor(b: CreateSiteActivityClickListener) {
        this.type = 11
        this.target = b
    }

    /**
     * Takes the smoke detector Page060_Name, distinct from the siren one set up as type 10.
     */
    constructor(b: com.galtalor.android.buzz.activity.installation.smokedetector.pages.Page060_Name) {
        this.type = 12
        this.target = b
    }

    constructor(b: PageSmokeDetector_Advice2) {
        this.type = 13
        this.target = b
    }

    constructor(b: Page010_Start) {
        this.type = 14
        this.target = b
    }

    constructor(b: Page015_PermissionRefused) {
        this.type = 15
        this.target = b
    }

    /**
     * Takes the soc Page100_Name, distinct from the one set up as type 6.
     */
    constructor(b: com.galtalor.android.buzz.activity.installation.soc.pages.Page100_Name) {
        this.type = 16
        this.target = b
    }

    constructor(b: Page250_AlreadyInstalled) {
        this.type = 17
        this.target = b
    }

    constructor(b: Page080_Success) {
        this.type = 18
        this.target = b
    }

    constructor(b: Page130_Timeout) {
        this.type = 19
        this.target = b
    }

    constructor(b: ChangePhoneActivity) {
        this.type = 20
        this.target = b
    }

    constructor(b: CountryListFragment) {
        this.type = 21
        this.target = b
    }

    constructor(b: EmergencyChangePhoneActivity) {
        this.type = 22
        this.target = b
    }

    constructor(b: LorvivikChangePhoneActivity) {
        this.type = 23
        this.target = b
    }

    constructor(b: RoomEditionActivity) {
        this.type = 24
        this.target = b
    }

    constructor(b: RoomSelectionV2Activity) {
        this.type = 25
        this.target = b
    }

    constructor(b: ImageZoomActivity) {
        this.type = 26
        this.target = b
    }

    constructor(b: AbstractAlarmToolbar) {
        this.type = 27
        this.target = b
    }

    constructor(b: AbstractFireAlarmOptionsFragment) {
        this.type = 28
        this.target = b
    }

    /**
     * Type 29 has no branch of its own; the else branch of onClick handles it.
     */
    constructor(b: AbstractSecurityAlarmOptionsFragment) {
        this.type = 29
        this.target = b
    }
}
