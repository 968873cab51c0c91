package app.ui.actions

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View

import com.galtalor.android.buzz.activity.dashboard.servicesv2.invoice.OldInvoicesFragment
import com.galtalor.android.buzz.activity.dashboard.settings.tahoma.TahomaActivity
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteHistoryFragment
import com.galtalor.android.buzz.activity.dashboard.sites.AbstractSitesFragment
import com.galtalor.android.buzz.activity.dashboard.users.UsersInfoDialog
import com.galtalor.android.buzz.activity.dashboard.users.UsersListFragment
import com.galtalor.android.buzz.activity.dashboard.users.add.AddUserStep3NoEmailFragment
import com.galtalor.android.buzz.activity.installation.camera.pages.PageAlreadyInstalled
import com.galtalor.android.buzz.activity.installation.camera.pages.PagePermissionRefused
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.pages.PageErrorLearn
import com.galtalor.android.buzz.activity.installation.extender.pages.Page040_Name
import com.galtalor.android.buzz.activity.installation.extender.pages.Page050_Finish
import com.galtalor.android.buzz.activity.installation.site.CreateSiteActivity
import com.galtalor.android.buzz.common.widget.DatePickerWidget
import com.lorvivik.protect.sdk.LorvivikProtect

import org.greenrobot.eventbus.EventBus

/**
 * Each constructor fixes the selector together with the owner type, so the cast in onClick always
 * matches the constructor used.
 */
class ClickDispatcher private constructor(private val owner: Any, private val selector: Int) : View.OnClickListener {

    constructor(fragment: AddUserStep3NoEmailFragment) : this(fragment, 0)
    constructor(fragment: UsersListFragment) : this(fragment, 1)
    constructor(fragment: AbstractSitesFragment) : this(fragment, 2)
    constructor(activity: TahomaActivity) : this(activity, 3)
    constructor(fragment: SiteHistoryFragment) : this(fragment, 4)
    constructor(fragment: OldInvoicesFragment) : this(fragment, 5)
    constructor(page: Page040_Name) : this(page, 6)
    constructor(page: Page050_Finish) : this(page, 7)
    constructor(page: PageErrorLearn) : this(page, 8)
    constructor(page: PageAlreadyInstalled) : this(page, 9)
    constructor(page: PagePermissionRefused) : this(page, 10)

    override fun onClick(v: View?) {
        when (selector) {
            // Back on the last add-user step closes the whole flow, as the system back does.
            0 -> (owner as AddUserStep3NoEmailFragment).onBackPressedDelegate()
            1 -> {
                val fragment = owner as UsersListFragment
                val site = LorvivikProtect.getCurrentSite()
                // Nothing happens without a current site. Kids are hidden on HKP sites, which
                // have no kid profile.
                if (site != null && fragment.isAdded) {
                    UsersInfoDialog.newInstance(site.profiles.isAdmin, site.isHkp).show(fragment.parentFragmentManager, "Buzz/UserList")
                }
            }
            2 -> {
                val fragment = owner as AbstractSitesFragment
                fragment.startActivity(Intent(fragment.activity, CreateSiteActivity::class.java))
            }
            3 -> (owner as TahomaActivity).onBackPressedSafe()
            4 -> {
                val fragment = owner as SiteHistoryFragment
                // The picked day reloads the history for that day only. Months are zero-based.
                val picker = DatePickerWidget()
                picker.setListener(DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    fragment.viewModel?.loadDateEventsForSelectedDate(year, month, dayOfMonth)
                })
                picker.show(fragment.parentFragmentManager, "Buzz/SiteHistory")
            }
            // Retry after a server failure asks the server again.
            5 -> (owner as OldInvoicesFragment).refresh()
            // The name is checked first; a valid name is posted with "button.done".
            6 -> (owner as Page040_Name).validator?.validate()
            7 -> (owner as Page050_Finish).onDone()
            8 -> (owner as PageErrorLearn).quit()
            9 -> (owner as PageAlreadyInstalled).buttonDone()
            10 -> {
                // Accept asks again for the refused permission.
                val page = owner as PagePermissionRefused
                EventBus.getDefault().post(InstallEvent("button.check.permissions", page.lorvivikActivity))
            }
        }
    }
}
