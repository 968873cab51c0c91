/*
 * Adds a newly built scenario to the cached per-site scenario list when the stream emits. The
 * emitted item is ignored, and only the updater's fields are copied into the new entry.
 */
package app.library

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario

import io.reactivex.rxjava3.functions.Consumer

class ScenarioListUpdateConsumer : Consumer<Any> {
    private val siteId: String
    private val updater: UpdaterSiteScenario
    private val mode: Int

    constructor(
        siteId: String,
        updater: UpdaterSiteScenario,
        mode: Int
    ) {
        this.siteId = siteId
        this.updater = updater
        this.mode = mode

    }

    override fun accept(o: Any) {
        when (mode) {
            0 -> {
                // A site with no cached list gets a fresh one, so the first call for a siteId
                // yields a list holding one scenario.
                var list: MutableList<LorvivikProtectSiteScenario>? = LorvivikProtect.getData().sitesScenarios[siteId]
                if (list == null) {
                    list = ArrayList()
                }
                val scenario = LorvivikProtectSiteScenario()
                updater.writeTo(scenario)
                list.add(scenario)
                // Storing the list back is needed when it was just created; repeated calls each
                // append one more scenario, with no duplicate check.
                LorvivikProtect.getData().sitesScenarios[siteId] = list
            }
            else -> {
                var list: MutableList<LorvivikProtectSiteScenario>? = LorvivikProtect.getData().sitesScenarios[siteId]
                if (list == null) {
                    list = ArrayList()
                }
                val scenario = LorvivikProtectSiteScenario()
                updater.writeTo(scenario)
                list.add(scenario)
                LorvivikProtect.getData().sitesScenarios[siteId] = list
            }
        }
    }
}
