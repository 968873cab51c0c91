/*
 * Shows the detail screen for one service and turns the view model's event streams into
 * navigation, dialogs, browser links and analytics. The service type travels from newInstance
 * through the fragment arguments to initViewModel. initViewModel creates the view model and
 * initialises it for that type and the current site. onViewCreated then subscribes to every view
 * model event with compositeDisposable, so initViewModel's view model has to exist before those
 * subscriptions can attach. Confirmation dialogs receive this fragment through their listeners,
 * and onUnsubscribeConfirmed is the entry point that closes the sheet, logs the choice and
 * forwards it to the view model.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.detail

import app.analytics.InstallEventPoster
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.click.DialogActionListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractFragment
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.help.AssistanceReason
import com.galtalor.android.buzz.activity.dashboard.help.ContactUsActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.checkout.CartBottomSheetDialogFragment
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigCVRActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.config.ConfigMultiAssistanceActivity
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel.Companion.DiscoverBtnAction
import com.galtalor.android.buzz.activity.dashboard.servicesv2.detail.ServiceDetailFragmentViewModel.Companion.ManageIloAccount
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.galtalor.android.buzz.activity.dashboard.servicesv2.upsell.ServiceUpsellActivity
import com.galtalor.android.buzz.common.analytics.AnalyticsHub
import com.galtalor.android.buzz.common.helper.DialogHelper
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.galtalor.android.buzz.common.helper.subscribe
import com.galtalor.android.buzz.databinding.FragmentServiceDetailV2Binding
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.hasUpsellableServices
import com.lorvivik.protect.templates.v1.service.ServiceDetail
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import app.servicedetail.CancelDialogClickListener
import app.servicedetail.ServiceDetailClickListener

open class ServiceDetailFragment : LorvivikAbstractFragment() {

    companion object {
        /**
         * The type is stored under the "serviceType" key, which the serviceType getter reads back,
         * so the two keys must stay identical.
         */
        fun newInstance(type: ServiceType): ServiceDetailFragment {
            val frag = ServiceDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("serviceType", type)
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * Stays null until initViewModel runs, and every use below goes through a safe call.
     */
    var viewModel: ServiceDetailFragmentViewModel? = null
    /**
     * Assigned only in initBinding, so templateServiceDetail throws if it is read before
     * onCreateView has run.
     */
    private lateinit var serviceDetailBinding: FragmentServiceDetailV2Binding
    /**
     * Yields null when there are no arguments or the stored value is not a ServiceType, and
     * initViewModel then falls through to its hkp_maintenance branch.
     */
    open val serviceType: ServiceType?
        get() = arguments?.getSerializable("serviceType") as? ServiceType
    open val templateServiceDetail: ServiceDetail
        get() = serviceDetailBinding.templateServiceDetail

    /**
     * Always false here; it is open, and of all the service types only link_over_gsm passes it to
     * the view model.
     */
    open val comeFromInstall: Boolean
        get() = false

    /**
     * Casts the base class's dataBinding to this screen's binding type and keeps it for
     * templateServiceDetail.
     */
    open fun initBinding(): ViewDataBinding {
        serviceDetailBinding = dataBinding as FragmentServiceDetailV2Binding
        return serviceDetailBinding
    }

    /**
     * Returns true whatever the view model does; leaving the screen is handled later in the
     * onBackPressedEvent subscription.
     */
    override fun onBackPressedDelegate(): Boolean {
        viewModel?.backPressed()
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // initBinding reads dataBinding only after the super call has returned.
        return initBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emitted row list gets a new adapter, replacing the previous one on the template.
        viewModel?.fillRowsEvent.subscribe(compositeDisposable) { rows ->
            val adapter = ServiceDetailAdapter(rows)
            templateServiceDetail.setListAdapter(adapter)
        }
        viewModel?.apiErrorEvent.subscribe(compositeDisposable) { handleServerFailure(it) }

        // CVR types go straight to CVR configuration. Every other type needs a current site with a
        // plan, otherwise nothing happens. If the user did not come from install and the plan has
        // upsellable services, the upsell screen opens; otherwise the cart sheet opens. For
        // example, comeFromInstall true with upsellable services still opens the cart. A null
        // viewModel makes the == false test fail, which also leads to the cart.
        viewModel?.onSubscribeBtnClickEvent.subscribe(compositeDisposable) { type ->
            AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Subscribe, type)
            when (type) {
                ServiceType.cvr,
                ServiceType.cvr_7,
                ServiceType.cvr_30 -> startActivity(Intent(activity, ConfigCVRActivity::class.java))
                else -> {
                    viewModel?.currentSite?.let { site ->
                        site.plan?.let { plan ->
                            if (viewModel?.comeFromInstall == false && plan.hasUpsellableServices()) {
                                startActivity(Intent(activity, ServiceUpsellActivity::class.java))
                            } else {
                                val cartBottomSheetDialogFragment = CartBottomSheetDialogFragment()
                                val bundle = Bundle()
                                // Passes the install flag on to the cart sheet, defaulting to
                                // false when viewModel is null.
                                bundle.putBoolean("comeFromInstall", viewModel?.comeFromInstall ?: false)
                                cartBottomSheetDialogFragment.arguments = bundle
                                cartBottomSheetDialogFragment.show(this.requireActivity().supportFragmentManager, "CartDialogFragment")
                            }
                        }
                    }
                }
            }
        }

        viewModel?.onTerminateBtnClickEvent.subscribe(compositeDisposable) {
            // Posts the install event on the default EventBus rather than navigating.
            InstallEventPoster.postInstallEvent("service.subscription.ok", EventBus.getDefault())
        }

        viewModel?.onConfigureBtnClickEvent.subscribe(compositeDisposable) { type ->
            when (type) {
                // The LoRa test is started by the view model itself, not by an activity launched
                // from here.
                ServiceType.internet_backup_lora -> viewModel?.launchTestLora()
                ServiceType.internet_backup_sms,
                ServiceType.internet_backup_gsm,
                ServiceType.monitoring_axa_fr,
                ServiceType.monitoring -> {
                    // The chosen type is passed along so the multi-assistance configuration knows
                    // which service it configures.
                    val intent = Intent(activity, ConfigMultiAssistanceActivity::class.java)
                            .putExtra("serviceType", type)
                    startActivity(intent)
                }
                ServiceType.cvr,
                ServiceType.cvr_7,
                ServiceType.cvr_30 -> {
                    startActivity(Intent(activity, ConfigCVRActivity::class.java))
                }
                else -> {}
            }
        }

        // Uses the same dialog helper as the termination dialog below, but passes 1 as the
        // listener's last argument instead of 0, which is what tells the two flows apart.
        viewModel?.onCancelUnsubscriptionBtnClickEvent.subscribe(compositeDisposable) { type ->
            DialogHelper.displayCustomDialogWithTitle(activity,
                    R.string.v2_services_cancel_termination_modal_text,
                    R.string.v2_services_cancel_termination_modal_title,
                    R.string.v2_services_cancel_termination_terminate_btn,
                    R.string.btnCancel,
                    false,
                    ServiceDetailClickListener(this, type, 1),
                    null, null)
        }
        // Both outcome events open the subscription screen with the state and finish the current
        // activity, so going back does not return to this detail page.
        viewModel?.onCancelUnsubscriptionEvent.subscribe(compositeDisposable) { state ->
            val intent = Intent(activity, ServiceSubscriptionActivity::class.java)
            intent.putExtra("State", state)
            startActivity(intent)
            activity?.finish()
        }

        viewModel?.onUnsubscriptionBtnClickEvent.subscribe(compositeDisposable) { type ->
            DialogHelper.displayCustomDialogWithTitle(activity,
                    R.string.v2_services_termination_modal_text,
                    R.string.v2_services_termination_modal_title,
                    R.string.v2_services_termination_terminate_btn,
                    R.string.btnCancel,
                    false,
                    ServiceDetailClickListener(this, type, 0),
                    null, null)
        }
        viewModel?.onUnsubscriptionEvent.subscribe(compositeDisposable) { state ->
            val intent = Intent(activity, ServiceSubscriptionActivity::class.java)
            intent.putExtra("State", state)
            startActivity(intent)
            activity?.finish()
        }

        viewModel?.onLastUnsubscriptionBtnClickEvent.subscribe(compositeDisposable) { type ->
            val dialog = Ref.ObjectRef<CancellingBottomSheetDialogFragment>()
            val bottomSheet = CancellingBottomSheetDialogFragment()
            dialog.element = bottomSheet
            // The two listeners differ only in their last argument, 0 or 1.
            bottomSheet.setListeners(
                    CancelDialogClickListener(this, dialog, type, 0),
                    CancelDialogClickListener(this, dialog, type, 1)).also { dialog.element = it }.show(requireActivity().supportFragmentManager, "cancelling_bottom_sheet_dialog_fragment")
        }

        viewModel?.onEditAddressContainerClickEvent.subscribe(compositeDisposable) {
            startActivity(Intent(activity, EditAddressActivity::class.java))
        }

        viewModel?.onBackPressedEvent.subscribe(compositeDisposable) {
            // true means the service must be confirmed for removal through a dialog, while false
            // simply closes the activity.
            if (it)
                DialogHelper.displayCustomDialogWithTitle(activity,
                        R.string.v2_services_remove_popup_text,
                        R.string.v2_services_remove_popup_title,
                        R.string.v2_services_remove_popup_remove_btn,
                        R.string.v2_services_remove_popup_cancel_btn,
                        false,
                        DialogActionListener(this), null, null)
            else
                activity?.finish()
        }

        // Removing the service from the cart closes the whole activity.
        viewModel?.onServiceRemovedFromCartEvent.subscribe(compositeDisposable) {
            activity?.finish()
        }

        viewModel?.onBtnManageIloAccountClickEvent.subscribe(compositeDisposable) { account ->
            if (account == ManageIloAccount.EditSubscription) {
                AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Ilo_EditSubscription)
                // Without a bundle price the user is sent to contact support with
                // ADD_ACCESSORIES_BLOCKED as the reason; otherwise a web page is opened.
                if (viewModel?.currentSite?.plan?.iloFrance?.bundlePrice == null) {
                    val intent = Intent(context, ContactUsActivity::class.java)
                            .putExtra("AssistanceReason", AssistanceReason.ADD_ACCESSORIES_BLOCKED.toString())
                    startActivity(intent)
                } else {
                    // The helper returns a string resource id, with empty_string as the fallback.
                    // The {{site_id}} placeholder in the loaded text is replaced by the current
                    // site's id before the text is parsed as a URI.
                    val url = ResourcesHelper().getIloServiceAddDeviceURL() ?: R.string.empty_string
                    val urlStr = getString(url)
                            .replace("{{site_id}}", LorvivikProtect.getCurrentSite().siteId)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlStr)))
                }
            } else if (account == ManageIloAccount.CancelSubscription) {
                AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Ilo_CancelSubscription)
                // The cancel link follows the same id fallback and site_id substitution as the
                // edit link.
                val url = ResourcesHelper().getIloServiceCancelSubscriptionURL() ?: R.string.empty_string
                val urlStr = getString(url)
                        .replace("{{site_id}}", LorvivikProtect.getCurrentSite().siteId)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlStr)))
            }
        }

        viewModel?.onDeviceIncompatibleBtnClickEvent.subscribe(compositeDisposable) { action ->
            val url: Int = when (action) {
                DiscoverBtnAction.ToonCVROn -> ResourcesHelper().getCvrOnButtonLinkToon() ?: R.string.MH_001_urlProducts
                DiscoverBtnAction.ToonCVROff -> ResourcesHelper().getCvrOffButtonLinkToon() ?: R.string.MH_001_urlProducts
                DiscoverBtnAction.SPDiscoveryGSM -> R.string.services_linkAdvanced_backup_gsm_discovery_link
                else -> R.string.MH_001_urlProducts
            }
            val uri = Uri.parse(getString(url))
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }

        viewModel?.onLinkClickEvent.subscribe(compositeDisposable) {
            // The event carries a string resource id, which is resolved here and then opened in a
            // browser.
            val uri = Uri.parse(getString(it))
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    override fun initViewModel(): LorvivikViewModel? {
        val site = LorvivikProtect.getCurrentSite()

        // Scoped to this fragment through ViewModelProvider, so the same instance is returned for
        // as long as that scope lives.
        viewModel = ViewModelProvider(this).get(ServiceDetailFragmentViewModel::class.java)

        // Most types call init with their own type. ilo_france uses initIlo instead, link_over_gsm
        // also passes comeFromInstall, and a null or unlisted type is initialised as
        // hkp_maintenance.
        when (serviceType) {
            ServiceType.basic -> viewModel?.init(ServiceType.basic, site)
            ServiceType.ilo_france -> viewModel?.initIlo(site)
            ServiceType.cvr -> viewModel?.init(ServiceType.cvr, site)
            ServiceType.cvr_7 -> viewModel?.init(ServiceType.cvr_7, site)
            ServiceType.cvr_30 -> viewModel?.init(ServiceType.cvr_30, site)
            ServiceType.internet_backup_lora -> viewModel?.init(ServiceType.internet_backup_lora, site)
            ServiceType.internet_backup_sms -> viewModel?.init(ServiceType.internet_backup_sms, site)
            ServiceType.internet_backup_gsm -> viewModel?.init(ServiceType.internet_backup_gsm, site)
            ServiceType.link_over_gsm -> viewModel?.init(ServiceType.link_over_gsm, site, comeFromInstall)
            ServiceType.monitoring -> viewModel?.init(ServiceType.monitoring, site)
            ServiceType.monitoring_axa_fr -> viewModel?.init(ServiceType.monitoring_axa_fr, site)
            ServiceType.on_site_intervention -> viewModel?.init(ServiceType.on_site_intervention, site)
            ServiceType.on_site_intervention_and_monitoring -> viewModel?.init(ServiceType.on_site_intervention_and_monitoring, site)
            ServiceType.toon -> viewModel?.init(ServiceType.toon, site)
            else -> viewModel?.init(ServiceType.hkp_maintenance, site)
        }

        return viewModel
    }

    override fun getLayout(): Int {
        return R.layout.fragment_service_detail_v2
    }

    /**
     * frag may be null, in which case there is no sheet to dismiss.
     */
    fun onUnsubscribeConfirmed(frag: CancellingBottomSheetDialogFragment?, type: ServiceType, immediate: Boolean, isLast: Boolean) {
        frag?.dismiss()
        // With isLast and immediate the event is Last_Immediately, and with isLast alone it is
        // Last_EndPeriod. When isLast is false the event is Other_Immediately whatever immediate
        // is.
        if (isLast)
            if (immediate)
                AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Terminate_Last_Immediately, type)
            else
                AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Terminate_Last_EndPeriod, type)
        else
            AnalyticsHub.getInstance().event(R.string.Btn_MyServices_Terminate_Other_Immediately, type)
        // The view model receives the real immediate flag even in the not-last case, where the
        // analytics event ignores it.
        viewModel?.unsubscribed(type, immediate)
    }
}
