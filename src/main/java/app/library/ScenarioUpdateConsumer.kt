/*
 * Applies an updater to a cached scenario of one site when the stream emits, ignoring the emitted
 * item. The scenario objects are changed in place, so nothing has to be written back to the cache.
 */
package app.library

import com.lorvivik.protect.sdk.LorvivikProtect
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteScenario
import com.lorvivik.protect.sdk.model.UpdaterSiteScenario

import io.reactivex.rxjava3.functions.Consumer

class ScenarioUpdateConsumer : Consumer<Any> {
    private val siteId: String
    private val scenarioId: String
    private val updater: UpdaterSiteScenario
    private val mode: Int

    constructor(
        siteId: String,
        scenarioId: String,
        updater: UpdaterSiteScenario,
        mode: Int
    ) {
        this.siteId = siteId
        this.scenarioId = scenarioId
        this.updater = updater
        this.mode = mode

    }

    override fun accept(o: Any) {
        when (mode) {
            0 -> {
                val site: LorvivikProtectSite? = LorvivikProtect.getData().getSite(siteId)
                // An unknown siteId leaves the cache untouched without error.
                if (site != null) {
                    val scenarios: List<LorvivikProtectSiteScenario> = site.scenarios
                    // The loop does not stop at the first match. Every scenario whose scenarioId
                    // equals the target receives the updater's values, and none does if no id
                    // matches.
                    for (scenario in scenarios) {
                        if (scenario.scenarioId == scenarioId) {
                            updater.writeTo(scenario)
                        }
                    }
                }
            }
            else -> {
                // Same lookup and in-place update as the mode 0 branch.
                val site: LorvivikProtectSite? = LorvivikProtect.getData().getSite(siteId)
                if (site != null) {
                    val scenarios: List<LorvivikProtectSiteScenario> = site.scenarios
                    for (scenario in scenarios) {
                        if (scenario.scenarioId == scenarioId) {
                            updater.writeTo(scenario)
                        }
                    }
                }
            }
        }
    }
}
