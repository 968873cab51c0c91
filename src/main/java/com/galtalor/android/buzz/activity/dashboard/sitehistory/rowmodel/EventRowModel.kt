/*
 * Turns one site history event into observable values that a bound layout reads for text,
 * visibility and the medium badge. Each value is first set from the adapter item as the fields are
 * initialized. The init block runs after those initializers, so it can override the medium
 * defaults and the picto using the event itself.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory.rowmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.dashboard.sitehistory.SiteEventsAdapter
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import kotlin.Pair

class EventRowModel(
        eventItem: SiteEventsAdapter.EventItem,
        currentSite: LorvivikProtectSite?
) : HistoryRowModel(eventItem, TAG) {
    companion object {
        const val TAG = "DateRowModel"
    }

    val eventDateText = ObservableField<String>("").apply {
        set(siteEventItem.eventDate)
    }

    val eventLabelText = ObservableField<String>("").apply {
        set(siteEventItem.eventLabel)
    }

    /**
     * Hidden separators use INVISIBLE, which still reserves their space in the layout.
     */
    val separatorVisibility = ObservableInt()
            .apply { set(if (siteEventItem.displaySeparator) View.VISIBLE else View.INVISIBLE) }

    /**
     * The container and spacer are mutually exclusive: a null event, or one without a medium,
     * shows the spacer instead.
     */
    val mediumContainerVisibility = ObservableInt()
            .apply { set(if (siteEventItem.event?.hasMedium() == true) View.VISIBLE else View.GONE) }

    val mediumSpacerVisibility = ObservableInt()
            .apply { set(if (siteEventItem.event?.hasMedium() == true) View.GONE else View.VISIBLE) }

    val mediumIconResource = ObservableInt()
            .apply { set(R.drawable.ic_around_small) }

    val mediumText = ObservableInt()
            .apply { set(R.string.mfa_via_mfa) }

    /**
     * Starts as a colour resource, but init swaps in a Pair of site and event whenever an event
     * exists, so its readers see either type.
     */
    val eventPicto = ObservableField<Any>()
            .apply { set(R.color.beige_light) }

    val eventIdentifier = ObservableField<String>("").apply {
        set(siteEventItem.eventKey)
    }

    init {
        // A null or unrecognised medium keeps the around icon and caption set above.
        when (siteEventItem.event?.medium) {
            "BACKUP" -> {
                mediumIconResource.set(R.drawable.ic_gsm_backup_small)
                mediumText.set(R.string.Link2Plus_activityStream_backupGSM)
            }
            "galtalorAround" -> {
                mediumIconResource.set(R.drawable.ic_around_small)
                mediumText.set(R.string.mfa_via_mfa)
            }
            "loraWan" -> {
                mediumIconResource.set(R.drawable.ic_lora_small)
                mediumText.set(R.string.stream_via_lora)
            }
            else -> {
            }
        }
        siteEventItem.event?.let {
            eventPicto.set(Pair(currentSite, it))
        }
    }

}
