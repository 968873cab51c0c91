/*
 * Loads a site's partner configuration and turns it into the list of items a multi-assistance
 * settings screen shows, pushed out through fillAdapter. init picks which partner records to fetch
 * from the service type: "axa" alone for on-site intervention, "sotel" otherwise, plus "axa" for
 * the combined type. initConfig then builds the item list. changeConfig toggles a family or
 * neighbor profile in the shared authorizedProfiles list, sends it to "axa", and rebuilds the list
 * from the reply. API callbacks are delivered on a new thread and drive progressBarIsLoading
 * through their loading hooks.
 */
package com.galtalor.android.buzz.activity.dashboard.servicesv2.config

import android.view.View
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.dashboard.servicesv2.homepage.ServiceType
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfig
import com.lorvivik.protect.sdk.model.GaltalorServiceV2ProConfiguration
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.UpdaterApiParamProConfig
import com.lorvivik.protect.sdk.model.api.exception.ApiException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * site and serviceType are lateinit and set only by init, so init must run before changeConfig,
 * addCommunityItems or onResume reads them.
 */
class ConfigMultiAssistanceActivityViewModel : LorvivikViewModel(TAG) {
    lateinit var site: LorvivikProtectSite
    lateinit var serviceType: ServiceType
    /**
     * Holds profile names as strings. addCommunityItems rebuilds it from the fetched config, and
     * changeConfig toggles entries in it, so a toggle works on the last list that was loaded.
     */
    private var authorizedProfiles: ArrayList<String> = arrayListOf()

    companion object {
        const val TAG = "ConfigCVRActivityVM"
        // Partner identifiers passed to getPartnerInfo and setPartnerInfo. Profile updates are
        // only ever sent to axa.
        const val axa = "axa"
        const val sotel = "sotel"

        // Builds the list in a fixed order and emits it. For on_site_intervention the list is
        // header, family, neighbor, option (4 items). For monitoring or monitoring_axa_fr it is
        // contacts, option (2 items). For any other type it is contacts, header, family, neighbor,
        // option (5 items).
        private fun initConfig(
            model: ConfigMultiAssistanceActivityViewModel,
            config: GaltalorServiceV2ProConfig?
        ) {
            val listItems = arrayListOf<ConfigMultiAssistanceItem>()

            val contactsItem: ConfigContactsItem
            // contactsItem is a val with no initial value. Kotlin allows this because each branch
            // that uses it assigns it exactly once.
            when (model.serviceType) {
                ServiceType.on_site_intervention -> {
                    model.addCommunityItems(config, listItems)
                }

                ServiceType.monitoring, ServiceType.monitoring_axa_fr -> {
                    contactsItem = ConfigContactsItem(model)
                    contactsItem.init(config)
                    listItems.add(contactsItem)
                }

                // every other service type shows both contacts and community
                else -> {
                    contactsItem = ConfigContactsItem(model)
                    contactsItem.init(config)
                    listItems.add(contactsItem)

                    model.addCommunityItems(config, listItems)
                }
            }

            // The option item is appended after every branch, so it is always the last entry.
            val serviceHowItWorksItem = ConfigMultiAssistanceOptionItem(model)
            serviceHowItWorksItem.init()
            listItems.add(serviceHowItWorksItem)

            // fillAdapter is a BehaviorSubject, so a subscriber that arrives later still gets this
            // latest list.
            model.fillAdapter.onNext(listItems)
        }
    }

    /**
     * Also resets authorizedProfiles as a side effect. It stores toString() of each profile, so
     * changeConfig's string comparisons match. With a null config the list ends up empty, and
     * neither community switch gets onSwitchChecked(true).
     */
    fun addCommunityItems(config: GaltalorServiceV2ProConfig?, listItems: ArrayList<ConfigMultiAssistanceItem>): ArrayList<ConfigMultiAssistanceItem> {
        authorizedProfiles.clear()
        config?.configuration?.authorizedProfiles?.forEach {
            authorizedProfiles.add(it.toString())
        }

        val communityHeaderItem = ConfigCommunityHeaderItem()
        communityHeaderItem.init(serviceType)
        listItems.add(communityHeaderItem)

        val communityFamilyItem = ConfigCommunityItem(this)
        communityFamilyItem.init(site, false)
        // The == true comparison treats a null config, configuration or profile list as "not
        // authorized".
        if (config?.configuration?.authorizedProfiles?.contains(GaltalorServiceV2ProConfiguration.Profiles.family) == true) {
            communityFamilyItem.onSwitchChecked(true)
        }
        listItems.add(communityFamilyItem)

        val communityNeighborItem = ConfigCommunityItem(this)
        communityNeighborItem.init(site, true)
        if (config?.configuration?.authorizedProfiles?.contains(GaltalorServiceV2ProConfiguration.Profiles.neighbor) == true) {
            communityNeighborItem.onSwitchChecked(true)
        }
        listItems.add(communityNeighborItem)
        return listItems
    }

    /**
     * Receives a full replacement list on each initConfig call, never a partial update.
     */
    val fillAdapter = BehaviorSubject.create<List<ConfigMultiAssistanceItem>>()
    /**
     * Holds a View visibility constant and starts INVISIBLE. The loading callbacks switch it
     * between VISIBLE and INVISIBLE.
     */
    val progressBarIsLoading = ObservableInt(View.INVISIBLE)
    val optionClicked = BehaviorSubject.create<ConfigMultiAssistanceItem.OptionType>()
    val userClicked = BehaviorSubject.create<Pair<ConfigMultiAssistanceItem.UserType, GaltalorServiceV2ProConfig>>()

    /**
     * Each call flips one profile. For example, ["family"] with isNeighbor=true becomes
     * ["family","neighbor"], and a second identical call returns it to ["family"].
     */
    fun changeConfig(isNeighbor: Boolean) {
        val model = this
        // This local name refers to the same list as the field, so the toggle persists for the
        // next call.
        val authorizedProfiles: ArrayList<String> = this.authorizedProfiles
        if (isNeighbor) {
            if (authorizedProfiles.contains(GaltalorServiceV2ProConfiguration.Profiles.neighbor.toString())) {
                authorizedProfiles.remove(GaltalorServiceV2ProConfiguration.Profiles.neighbor.toString())
            } else {
                authorizedProfiles.add(GaltalorServiceV2ProConfiguration.Profiles.neighbor.toString())
            }
        } else {
            if (authorizedProfiles.contains(GaltalorServiceV2ProConfiguration.Profiles.family.toString())) {
                authorizedProfiles.remove(GaltalorServiceV2ProConfiguration.Profiles.family.toString())
            } else {
                authorizedProfiles.add(GaltalorServiceV2ProConfiguration.Profiles.family.toString())
            }
        }

        // The whole current profile list is sent, not just the profile that changed.
        val updaterApiParam = UpdaterApiParamProConfig()
        updaterApiParam.authorizedProfiles = authorizedProfiles

        // If galtalorApi or its service is null, the safe calls skip the request, and the local
        // toggle stays unsent.
        galtalorApi?.service
            ?.setPartnerInfo(site.siteId, axa, updaterApiParam)
            ?.subscribeOn(AndroidSchedulers.mainThread())
            ?.observeOn(Schedulers.newThread())
            ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                override fun onApiSuccess(configuration: GaltalorServiceV2ProConfig?) {
                    // Hidden before any follow-up request. The nested call's onApiLoading shows it
                    // again while sotel is being fetched.
                    progressBarIsLoading.set(View.INVISIBLE)

                    if (serviceType == ServiceType.on_site_intervention_and_monitoring) {
                        // on-site intervention and monitoring also needs the sotel contacts
                        galtalorApi?.service
                            ?.getPartnerInfo(site.siteId, sotel)
                            ?.subscribeOn(AndroidSchedulers.mainThread())
                            ?.observeOn(Schedulers.newThread())
                            ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                                override fun onApiSuccess(sotelConfig: GaltalorServiceV2ProConfig?) {
                                    // The update reply carries axa's data. Overwriting its two
                                    // contacts with sotel's means the rebuilt list pairs axa's
                                    // profiles with sotel's contacts, matching what init builds
                                    // for the combined type.
                                    configuration?.configuration?.contact1 = sotelConfig?.configuration?.contact1
                                    configuration?.configuration?.contact2 = sotelConfig?.configuration?.contact2
                                    initConfig(model, configuration)
                                }

                                override fun onApiLoading(isLoading: Boolean) {
                                    progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                                }
                            })
                    } else {
                        // Rebuilding from the server's reply also reloads authorizedProfiles from
                        // it, through addCommunityItems.
                        initConfig(model, configuration)
                    }
                }

                // On failure the list is not rebuilt, but authorizedProfiles keeps the local
                // toggle.
                override fun onApiError(exception: ApiException) {
                    progressBarIsLoading.set(View.INVISIBLE)
                }

                override fun onApiLoading(isLoading: Boolean) {
                    progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                }
            })
    }

    /**
     * Reloads only when the base class has a current site, reusing the serviceType stored by an
     * earlier init.
     */
    override fun onResume() {
        this.currentSite?.let { init(it, serviceType) }
    }

    fun init(currentSite: LorvivikProtectSite, serviceType: ServiceType) {
        val model = this

        // The base class gets the site first; the requests below go through galtalorApi from that
        // base, and are skipped entirely if it is null.
        super.init(null, currentSite, null)

        // These must be set before the requests below, because the callbacks and addCommunityItems
        // read site and serviceType.
        this.serviceType = serviceType
        this.site = currentSite

        // On-site intervention needs only axa's configuration; every other type starts from sotel.
        if (serviceType == ServiceType.on_site_intervention) {
            galtalorApi?.service
                ?.getPartnerInfo(site.siteId, axa)
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                    override fun onApiSuccess(configuration: GaltalorServiceV2ProConfig?) {
                        initConfig(model, configuration)
                    }

                    override fun onApiLoading(isLoading: Boolean) {
                        progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                    }
                })
        } else {
            // For monitoring types, and for other types apart from the combined one, sotel's
            // configuration alone feeds initConfig.
            galtalorApi?.service
                ?.getPartnerInfo(site.siteId, sotel)
                ?.subscribeOn(AndroidSchedulers.mainThread())
                ?.observeOn(Schedulers.newThread())
                ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                    override fun onApiSuccess(configuration: GaltalorServiceV2ProConfig?) {
                        if (serviceType == ServiceType.on_site_intervention_and_monitoring) {
                            // on-site intervention and monitoring also needs the axa configuration
                            galtalorApi?.service
                                ?.getPartnerInfo(site.siteId, axa)
                                ?.subscribeOn(AndroidSchedulers.mainThread())
                                ?.observeOn(Schedulers.newThread())
                                ?.subscribe(object : ApiCallbackViewModel<GaltalorServiceV2ProConfig>() {
                                    override fun onApiSuccess(axaConfig: GaltalorServiceV2ProConfig?) {
                                        // Here the direction is reversed compared with
                                        // changeConfig: the sotel result supplies the contacts,
                                        // and the axa result supplies the profiles that gets
                                        // passed on.
                                        axaConfig?.configuration?.contact1 = configuration?.configuration?.contact1
                                        axaConfig?.configuration?.contact2 = configuration?.configuration?.contact2
                                        initConfig(model, axaConfig)
                                    }

                                    override fun onApiLoading(isLoading: Boolean) {
                                        progressBarIsLoading.set(if (isLoading) View.VISIBLE else View.INVISIBLE)
                                    }
                                })
                        } else {
                            // No second request is made, so the progress indicator is driven only
                            // by this request's loading callbacks.
                            initConfig(model, configuration)
                        }
                    }

                    // Same visibility mapping as the other loading hooks: true shows the indicator
                    // and false hides it.
                    override fun onApiLoading(loading: Boolean) {
                        progressBarIsLoading.set(if (loading) View.VISIBLE else View.INVISIBLE)
                    }
                })
        }
    }
}
