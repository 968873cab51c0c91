/*
 * Shows step-by-step troubleshooting pictures and captions for one alarm device. getInstance packs
 * a device id, a diagnosis and an optional title into the arguments, and onCreateView reads them
 * back into fields. onCreateView then builds the toolbar and registers the fragment as an API data
 * listener. Each later onDataUpdate looks the device up in the current site. It picks a branch by
 * device type and by whether the diagnosis is "assaulted", and fills or hides six image/caption
 * slots through setNoticeContent. onDestroyView unregisters the listener and stops the tagged
 * requests, and onResume/onPause hide and restore the dashboard's bottom navigation.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.analytics.DispatchClickListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.GaltalorFragment
import com.galtalor.android.buzz.activity.dashboard.DashboardActivity
import com.galtalor.android.buzz.common.helper.ToolbarHelper
import com.galtalor.android.buzz.databinding.FragmentHkpTroubleshootingBinding
import com.lorvivik.protect.sdk.ApiDataListener
import com.lorvivik.protect.sdk.GaltalorData
import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetector
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorAluminium
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGarage
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorGlass
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorIntegrated
import com.lorvivik.protect.sdk.model.device.hkp.HkpEntryDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpGateway
import com.lorvivik.protect.sdk.model.device.hkp.HkpGatewaySiren
import com.lorvivik.protect.sdk.model.device.hkp.HkpLcdKeypad
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetector
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAntiMask
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorAudio
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorBiTech
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorDog
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorHallway
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorOutdoorFacade
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorSmallPet
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorStandard
import com.lorvivik.protect.sdk.model.device.hkp.HkpMotionDetectorUniversal
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote2Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRemote5Buttons
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorSmoke
import com.lorvivik.protect.sdk.model.device.hkp.HkpRiskDetectorWater
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenIndoor
import com.lorvivik.protect.sdk.model.device.hkp.HkpSirenOutdoor

/**
 * Acts as its own ApiDataListener, so the same object is registered in onCreateView, receives
 * updates in onDataUpdate and is unregistered in onDestroyView; those calls must stay paired or
 * updates would keep reaching a fragment whose view is gone.
 */
class HkpTroubleshootingFragment : GaltalorFragment(), ApiDataListener {
    /**
     * Assigned in onCreateView from the base class's dataBinding; it is lateinit, so any use
     * before onCreateView runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHkpTroubleshootingBinding

    /**
     * Looked up in the current site on every data update; if it is null, the lookup is skipped and
     * no slot is touched.
     */
    private var deviceId: String? = null
    /**
     * Only the exact, case-sensitive value "assaulted" switches the steps; null, "" or any other
     * text gives the non-assaulted steps.
     */
    private var diagnosis: String? = null
    /**
     * Read with a "" default, so a fragment created with a null title shows an empty toolbar title
     * rather than null.
     */
    private var title: String? = null

    /**
     * The cast in onCreateView expects the binding class generated for this layout, so changing
     * the layout here means changing that cast too.
     */
    override fun getLayout() = R.layout.fragment_hkp_troubleshooting

    // A resource id of -1 hides the matching image or text
    private fun setNoticeContent(imageView: ImageView, imageResId: Int, text: TextView, textResId: Int) {
        // The image and the text are decided independently, so a slot may show a picture with no
        // caption. Both visibility states are set every time because the same views are refilled
        // on each data update, and a slot shown by an earlier update must be hidden again when a
        // later one passes -1.
        if (imageResId != -1) {
            imageView.setImageResource(imageResId)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
        if (textResId != -1) {
            // getString resolves the id through the fragment's resources, which needs the fragment
            // to be attached to a context; otherwise it throws IllegalStateException.
            text.text = getString(textResId)
            text.visibility = View.VISIBLE
        } else {
            text.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The argument keys written here must match the ones read in onCreateView. deviceId and
         * diagnosis are always stored, while title is stored only when non-null, so a null title
         * reaches onCreateView as the "" default.
         */
        fun getInstance(deviceId: String, diagnosis: String, title: String?): HkpTroubleshootingFragment {
            val args = Bundle()
            args.putString("deviceid", deviceId)
            args.putString("diagnosisdisplay", diagnosis)
            title?.apply { args.putString("title", title) }
            val fragment = HkpTroubleshootingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fields are filled before anything else so onDataUpdate can use them as soon as the
        // listener is registered below. If the fragment was built without getInstance, arguments
        // is null and all three fields stay null.
        deviceId = arguments?.getString("deviceid", "")
        diagnosis = arguments?.getString("diagnosisdisplay", "")
        title = arguments?.getString("title", "")
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast gives typed access to imgNotice1..6, title1..6 and buttonNext; it must run
        // before registration below, because onDataUpdate writes through binding.
        binding = dataBinding as FragmentHkpTroubleshootingBinding

        // Components are added between startNewToolbar and endNewToolbar, and the title is set
        // only after the simple-title component it belongs to has been added.
        ToolbarHelper.startNewToolbar(activity)
        ToolbarHelper.addBackComponent(lorvivikActivity, R.layout.toolbar_back, R.id.toolbar_back)
        ToolbarHelper.addComponent(activity, R.layout.toolbar_simple_title)
        ToolbarHelper.setToolbarTitle(activity, title)
        ToolbarHelper.endNewToolbar(activity)


        // From here on, onDataUpdate can be called at any time until onDestroyView unregisters;
        // binding is already set at this point, so an early update can fill the slots.
        LorvivikProtect.getApi().registerApiDataListener(this)

        // The same object that binding wraps, returned as this fragment's view.
        return dataBinding.root
    }

    /**
     * Runs when the view is torn down, so no further update writes into views that no longer
     * exist; requests tagged "Buzz/Troubleshooting" are stopped first, then the listener is
     * removed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LorvivikProtect.getApi().stopRequests("Buzz/Troubleshooting")
        LorvivikProtect.getApi().unregisterApiDataListener(this)
    }

    /**
     * Undoes onResume, so the bottom navigation is shown again whenever this screen leaves the
     * foreground; the cast throws ClassCastException if the host activity is not a
     * DashboardActivity.
     */
    override fun onPause() {
        super.onPause()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(false)
    }

    /**
     * Hides the dashboard's bottom navigation while this screen is in the foreground; paired with
     * onPause, which shows it again.
     */
    override fun onResume() {
        super.onResume()
        (lorvivikActivity as DashboardActivity).hideBottomNavigationView(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clicks on the Next button go through DispatchClickListener, which receives this
        // fragment.
        binding.buttonNext.setOnClickListener(DispatchClickListener(this))
    }

    /**
     * Neither data nor fromCache is read, so cached and fresh updates take the same path: the
     * device is fetched from LorvivikProtect's current site instead of the payload. If there is no
     * current site, no device id, or getDevice finds nothing, the slots keep whatever they showed
     * before.
     */
    override fun onDataUpdate(data: GaltalorData?, fromCache: Boolean) {
        LorvivikProtect.getCurrentSite()?.apply {
            // The labelled this selects the fragment's diagnosis field while the site is the apply
            // receiver. Example: "assaulted" gives true, while "Assaulted" or null gives false,
            // because ignoreCase is false.
            val assaulted = this@HkpTroubleshootingFragment.diagnosis.equals("assaulted", false)

            // The inner apply makes the found device the receiver, so each "this is" test below
            // checks the device's type. Branches are tried top to bottom and only the first match
            // runs. HkpEntryDetector and HkpMotionDetector are tested after their named variants,
            // so a device matching both a variant and the general type gets the variant's steps. A
            // device matching no branch leaves all six slots unchanged.
            deviceId?.let { getDevice(it) }?.apply {
                if(this is HkpRemote5Buttons || this is HkpRemote2Buttons) {
                    // For both remote types, the assaulted case passes -1 everywhere, so all six
                    // slots are hidden. Otherwise all six images show, with captions only on slots
                    // 1, 3 and 5 (hkp_ouverture, hkp_piles, hkp_fermeture).
                    setNoticeContent(binding.imgNotice1, if(assaulted) -1 else R.drawable.hkp_tel2t_ouverture, binding.title1, if(assaulted) -1 else R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) -1 else R.drawable.hkp_tel2t_enlever_anneau, binding.title2, -1)
                    setNoticeContent(binding.imgNotice3, if(assaulted) -1 else R.drawable.hkp_tel2t_enlever_pile, binding.title3, if(assaulted) -1 else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice4, if(assaulted) -1 else R.drawable.hkp_tel2t_pile, binding.title4, -1)
                    setNoticeContent(binding.imgNotice5, if(assaulted) -1 else R.drawable.hkp_tel2t_anneau, binding.title5, if(assaulted) -1 else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice6, if(assaulted) -1 else R.drawable.hkp_tel2t_fermeture, binding.title6, -1)
                }
                else if(this is HkpSirenIndoor) {
                    // Not assaulted: three slots (opening, hkp_piles, hkp_fermeture) and slots 4–5
                    // hidden. Assaulted: five slots, adding the mounting recommendation,
                    // hkp_recommendation, installation and closing. Slot 6 is hidden in both
                    // cases.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_sirint_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_sirint_piles, binding.title2, if(assaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_sirint_recommandations else R.drawable.hkp_sirint_fermeture, binding.title3, if(assaulted) R.string.hkp_recommendation else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_sirint_installation else -1, binding.title4, if(assaulted) R.string.hkp_installation else -1)
                    setNoticeContent(binding.imgNotice5, if(assaulted) R.drawable.hkp_sirint_fermeture else -1, binding.title5, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpSirenOutdoor) {
                    // Same shape as the indoor siren: three slots when not assaulted and five when
                    // assaulted. The assaulted steps use the hkp_sirext pictures and put
                    // hkp_raccordement on slot 4.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_sirext_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_sirext_piles, binding.title2, if(assaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_sirext_installation else R.drawable.hkp_sirext_fermeture, binding.title3, if(assaulted) R.string.hkp_installation else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_sirext_raccordement else -1, binding.title4, if(assaulted) R.string.hkp_raccordement else -1)
                    setNoticeContent(binding.imgNotice5, if(assaulted) R.drawable.hkp_sirext_fermeture else -1, binding.title5, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpEntryDetectorStandard) {
                    // Not assaulted: opening, hkp_piles, hkp_fermeture. Assaulted: opening,
                    // recommendation, installation, hkp_fermeture. Slots 5 and 6 are always
                    // hidden.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_do_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_do_recommandations else R.drawable.hkp_do_piles, binding.title2, if(assaulted) R.string.hkp_recommendation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_do_installation else R.drawable.hkp_do_fermeture, binding.title3, if(assaulted) R.string.hkp_installation else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_do_fermeture else -1, binding.title4, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpEntryDetectorGarage) {
                    // The assaulted case fills five slots, and hkp_installation appears on both
                    // slot 2 and slot 4 with different pictures. Otherwise only three slots are
                    // filled.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_d_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_dpg_installation_gaine else R.drawable.hkp_d_eu_piles, binding.title2, if(assaulted) R.string.hkp_installation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_dpg_raccordement else R.drawable.hkp_dpg_fermeture, binding.title3, if(assaulted) R.string.hkp_raccordement else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_dpg_installation else -1, binding.title4, if(assaulted) R.string.hkp_installation else -1)
                    setNoticeContent(binding.imgNotice5, if(assaulted) R.drawable.hkp_dpg_fermeture else -1, binding.title5, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpEntryDetectorAluminium) {
                    // When assaulted, slot 3 shows the second installation picture with no
                    // caption, so slots 2 and 3 read as one captioned installation step.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_do_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_doma_installation_1_fenetre else R.drawable.hkp_do_piles, binding.title2, if(assaulted) R.string.hkp_installation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_doma_installation_2_baies else R.drawable.hkp_do_fermeture, binding.title3, if(assaulted) -1 else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_doi_fermeture else -1, binding.title4, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpEntryDetectorGlass) {
                    // Same layout as the standard entry detector, except that the assaulted slot 2
                    // uses the shared hkp_recommandations_mount picture and slot 3 uses
                    // hkp_dobv_installation.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_do_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_do_piles, binding.title2, if(assaulted) R.string.hkp_recommendation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_dobv_installation else R.drawable.hkp_do_fermeture, binding.title3, if(assaulted) R.string.hkp_installation else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_do_fermeture else -1, binding.title4, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpEntryDetectorIntegrated) {
                    // Slots 1 and 3 are the same in both cases; only slot 2 switches between
                    // installation and hkp_piles, so exactly three slots are visible either way.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_doi_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_doi_installation else R.drawable.hkp_doi_piles, binding.title2, if(assaulted) R.string.hkp_installation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, R.drawable.hkp_doi_fermeture, binding.title3, R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, -1, binding.title4, -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpEntryDetector) {
                    // Reached by any HkpEntryDetector that none of the named entry types above
                    // matched; it fills the same pictures and captions as the integrated branch.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_doi_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_doi_installation else R.drawable.hkp_doi_piles, binding.title2, if(assaulted) R.string.hkp_installation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, R.drawable.hkp_doi_fermeture, binding.title3, R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, -1, binding.title4, -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpMotionDetectorUniversal) {
                    // Assaulted: five slots (opening, mounting recommendation, hkp_raccordement,
                    // installation, closing). Not assaulted: three. Slot 6 is always hidden.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_eu_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_d_eu_piles, binding.title2, if(assaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_eu_raccordement else R.drawable.hkp_eu_fermeture, binding.title3, if(assaulted) R.string.hkp_raccordement else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_eu_installation else -1, binding.title4, if(assaulted) R.string.hkp_installation else -1)
                    setNoticeContent(binding.imgNotice5, if(assaulted) R.drawable.hkp_eu_fermeture else -1, binding.title5, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpMotionDetectorSmallPet) {
                    // Three slots when not assaulted and four when assaulted; the closing picture
                    // hkp_dm_fermeture moves from slot 3 to slot 4 in the assaulted case.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_dm_c_pa_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_dmpa_recommandations else R.drawable.hkp_dm_c_pa_piles, binding.title2, if(assaulted) R.string.hkp_recommendation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_dmpa_installation else R.drawable.hkp_dm_fermeture, binding.title3, if(assaulted) R.string.hkp_installation else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_dm_fermeture else -1, binding.title4, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpMotionDetectorDog) {
                    // Same four-step assaulted sequence as the small-pet branch, drawn from the
                    // hkp_dmga pictures, with hkp_dm_piles as the non-assaulted slot 2.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_dmga_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_dmga_recommandations else R.drawable.hkp_dm_piles, binding.title2, if(assaulted) R.string.hkp_recommendation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_dmga_installation else R.drawable.hkp_dmga_fermeture, binding.title3, if(assaulted) R.string.hkp_installation else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_dmga_fermeture else -1, binding.title4, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpMotionDetectorStandard) {
                    // Same slot pattern as the dog branch, using the hkp_dm pictures throughout.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_dm_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_dm_recommandations else R.drawable.hkp_dm_piles, binding.title2, if(assaulted) R.string.hkp_recommendation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_dm_installation else R.drawable.hkp_dm_fermeture, binding.title3, if(assaulted) R.string.hkp_installation else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_dm_fermeture else -1, binding.title4, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpMotionDetectorOutdoorFacade) {
                    // Not assaulted: three slots, where slot 3 pairs hkp_dmextfac_fermeture_piles
                    // with the hkp_fermeture caption. Assaulted: four slots, ending with
                    // installation. Slots 5 and 6 are always hidden.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_dmextfac_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_dmext_piles, binding.title2, if(assaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_dmextfac_recommandations else R.drawable.hkp_dmextfac_fermeture_piles, binding.title3, if(assaulted) R.string.hkp_recommendation else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_dmextfac_installation else -1, binding.title4, if(assaulted) R.string.hkp_installation else -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpMotionDetectorBiTech || this is HkpMotionDetectorOutdoor) {
                    // Shared by the BiTech and Outdoor types. Not assaulted: slot 3 shows
                    // hkp_dmext_test_antimasque captioned hkp_installation, so only three slots
                    // appear. Assaulted: four slots, ending with hkp_dmext_installation.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_dmext_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_dmext_piles, binding.title2, if(assaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_dmext_recommandations else R.drawable.hkp_dmext_test_antimasque, binding.title3, if(assaulted) R.string.hkp_recommendation else R.string.hkp_installation)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_dmext_installation else -1, binding.title4, if(assaulted) R.string.hkp_installation else -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpMotionDetectorAntiMask) {
                    // Like the branch above but with the pictures swapped: slot 3 shows
                    // hkp_dmext_installation when not assaulted, and the assaulted slot 4 shows
                    // hkp_dmext_test_antimasque. Both are captioned hkp_installation.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_dmext_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_recommandations_mount else R.drawable.hkp_dmext_piles, binding.title2, if(assaulted) R.string.hkp_recommandationMontage else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_dmext_recommandations else R.drawable.hkp_dmext_installation, binding.title3, if(assaulted) R.string.hkp_recommendation else R.string.hkp_installation)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_dmext_test_antimasque else -1, binding.title4, if(assaulted) R.string.hkp_installation else -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpMotionDetectorHallway) {
                    // Same slot pattern as the small-pet branch, and it shares its opening and
                    // hkp_piles pictures; only the assaulted recommendation and installation use
                    // the hkp_dmc pictures.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_dm_c_pa_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_dmc_recommandations else R.drawable.hkp_dm_c_pa_piles, binding.title2, if(assaulted) R.string.hkp_recommendation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_dmc_installation else R.drawable.hkp_dm_fermeture, binding.title3, if(assaulted) R.string.hkp_installation else R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_dm_fermeture else -1, binding.title4, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpMotionDetectorAudio) {
                    // Five slots are visible in both cases, and only slot 3 depends on the
                    // diagnosis. Slot 2 shows a second opening picture without a caption. Slots 4
                    // and 5 are both captioned hkp_fermeture.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_dabv_ouverture_boitier, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, R.drawable.hkp_dabv_ouverture, binding.title2, -1)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_dabv_recommandations else R.drawable.hkp_dabv_piles, binding.title3, if(assaulted) R.string.hkp_recommendation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice4, R.drawable.hkp_dabv_fermeture, binding.title4, R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice5, R.drawable.hkp_dabv_fermeture_boitier, binding.title5, R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpMotionDetector) {
                    // Reached by any HkpMotionDetector that no named motion type above matched.
                    // Here the assaulted case also replaces slot 1 with installation. It leaves
                    // slot 2 as an uncaptioned picture, so three pictures appear either way.
                    setNoticeContent(binding.imgNotice1, if(assaulted) R.drawable.hkp_dvr_installation else R.drawable.hkp_d_ouverture, binding.title1, if(assaulted) R.string.hkp_installation else R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_dvr_installation_coffre else R.drawable.hkp_d_eu_piles, binding.title2, if(assaulted) -1 else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, R.drawable.hkp_dvr_fermeture, binding.title3, R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, -1, binding.title4, -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpLcdKeypad) {
                    // Three slots in both cases; only slot 2 switches between the recommendation
                    // and hkp_piles.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_clavierlcd_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_clavierlcd_recommandations else R.drawable.hkp_clavierlcd_piles, binding.title2, if(assaulted) R.string.hkp_recommendation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, R.drawable.hkp_clavierlcd_installation, binding.title3, R.string.hkp_installation)
                    setNoticeContent(binding.imgNotice4, -1, binding.title4, -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpGateway || this is HkpGatewaySiren) {
                    // Shared by both gateway types. Slot 1 uses its own hkp_centrale_ouverture
                    // caption. Not assaulted: two slots (opening, hkp_piles). Assaulted: four
                    // (opening, recommendation, installation, closing).
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_centrale_ouverture, binding.title1, R.string.hkp_centrale_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_centrale_recommandations else R.drawable.hkp_centrale_piles, binding.title2, if(assaulted) R.string.hkp_recommendation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_centrale_installation else -1, binding.title3, if(assaulted) R.string.hkp_installation else -1)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_centrale_fermeture else -1, binding.title4, if(assaulted) R.string.hkp_fermeture else -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpRiskDetectorSmoke) {
                    // Not assaulted: opening, hkp_piles, then hkp_df_prog captioned
                    // hkp_programmation. Assaulted: slot 2 shows hkp_df_installation under the
                    // recommendation caption, slot 3 closing, and slot 4 a picture with no
                    // caption.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_df_ouverture, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, if(assaulted) R.drawable.hkp_df_installation else R.drawable.hkp_df_piles, binding.title2, if(assaulted) R.string.hkp_recommendation else R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, if(assaulted) R.drawable.hkp_df_fermeture else R.drawable.hkp_df_prog, binding.title3, if(assaulted) R.string.hkp_fermeture else R.string.hkp_programmation)
                    setNoticeContent(binding.imgNotice4, if(assaulted) R.drawable.hkp_df_test_local else -1, binding.title4, -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
                else if(this is HkpRiskDetectorWater) {
                    // The only branch that ignores the diagnosis: it always shows opening,
                    // hkp_piles and hkp_fermeture and hides slots 4–6.
                    setNoticeContent(binding.imgNotice1, R.drawable.hkp_ouvrir_dpe, binding.title1, R.string.hkp_ouverture)
                    setNoticeContent(binding.imgNotice2, R.drawable.hkp_pile_dpe, binding.title2, R.string.hkp_piles)
                    setNoticeContent(binding.imgNotice3, R.drawable.hkp_fermer_dpe, binding.title3, R.string.hkp_fermeture)
                    setNoticeContent(binding.imgNotice4, -1, binding.title4, -1)
                    setNoticeContent(binding.imgNotice5, -1, binding.title5, -1)
                    setNoticeContent(binding.imgNotice6, -1, binding.title6, -1)
                }
            }
        }
    }
}
