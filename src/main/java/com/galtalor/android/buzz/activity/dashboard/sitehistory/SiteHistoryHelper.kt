/*
 * Chooses the picture shown for one site history event. getEventIcon maps messageType to a
 * drawable resource. For security_alarm it refines the icon first by origin detection and then by
 * device definition id. setImageForEvent shows the photo of the site user behind the event when
 * currentSite.getUser finds one. Otherwise it shows the event icon, either through Glide with a
 * circle crop or set directly for alarm and nest types.
 */
package com.galtalor.android.buzz.activity.dashboard.sitehistory

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.Utils
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent

object SiteHistoryHelper {
    @DrawableRes
    fun getEventIcon(event: LorvivikProtectSiteEvent): Int {
        val type = event.messageType
        when (type) {
            "security_alarm" -> {
                val eventDetection = event.origin.detection
                // The warning icon remains when detection is null or matches none of the listed
                // values.
                var iconId = R.drawable.ic_activity_warning
                eventDetection?.let {
                    when (eventDetection) {
                        "opening" -> iconId = R.drawable.ic_event_tag_layer
                        "ir_motion" -> iconId = R.drawable.ic_event_motion_layer
                        "picture_motion" -> iconId = R.drawable.ic_event_motion_layer
                        "human" -> iconId = R.drawable.ic_event_human_layer
                        "jamming" -> iconId = R.drawable.ic_event_tag_layer
                        "shock" -> iconId = R.drawable.ic_event_tag_layer
                        "smoke" -> iconId = R.drawable.ic_event_smoke_layer
                    }
                }

                // The device check runs after the detection mapping, so it overrides it. For
                // example, detection "smoke" from a device id containing "tag" yields the tag
                // icon, not the smoke icon.
                if (event.origin.deviceDefinitionId.contains("tag")) {
                    iconId = R.drawable.ic_event_tag_layer
                }
                else if (event.origin.deviceDefinitionId == "mss_pir") {
                    iconId = R.drawable.ic_event_motion_layer
                }

                return iconId
            }
            "app" -> return R.drawable.ic_activity_system
            "device_config" -> return R.drawable.ic_activity_system
            "device_default" -> return R.drawable.ic_activity_warning
            "device_install" -> return R.drawable.ic_activity_system
            "device_uninstall" -> return R.drawable.ic_activity_system
            "account" -> return R.drawable.ic_activity_account
            "calendar" -> return R.drawable.ic_activity_calendar
            "alexa" -> return R.drawable.ic_activity_alexa
            "fire_alarm" -> return R.drawable.ic_event_smoke_layer
            "water_alarm" -> return R.drawable.ic_event_water_layer
            "nest_alarm" -> return R.drawable.ic_activity_nest_red_diamond
            "nest_warning" -> return R.drawable.ic_activity_nest_yellow_triangle
            "nest_ok" -> return R.drawable.ic_activity_nest_green_circle
            "pro_monitoring" -> return R.drawable.ic_activity_pro_monitoring
            "user_relation" -> return R.drawable.ic_activity_account
            "device_diagnosis" -> return R.drawable.ic_activity_warning
            else -> return R.drawable.ic_activity_site
        }
    }

    fun setImageForEvent(currentSite: com.lorvivik.protect.sdk.model.LorvivikProtectSite, evt: com.lorvivik.protect.sdk.model.LorvivikProtectSiteEvent, iv: ImageView) {
        val userId = evt.origin.userId
        val siteUser = currentSite.getUser(userId)
        if (siteUser == null) {
            val eventType = evt.messageType
            // Alarm and nest types are drawn as-is, and every other type is circle cropped,
            // including types that fall back to the site icon.
            val circleCrop = when (eventType) {
                "nest_ok" -> false
                "nest_alarm" -> false
                "nest_warning" -> false
                "security_alarm" -> false
                "fire_alarm" -> false
                "water_alarm" -> false
                else -> true
            }

            val iconId = getEventIcon(evt)
            if (circleCrop) {
                // A circle crop is used here, and DiskCacheStrategy.NONE keeps these cropped local
                // drawables out of Glide's disk cache.
                val options = RequestOptions().fitCenter().circleCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
                Glide.with(iv.context).load(iconId).apply(options).into(iv)
            }
            else {
                iv.setImageResource(iconId)
            }
        }
        else {
            // A matched site user's photo replaces the icon entirely, so messageType is not
            // consulted on this path.
            Utils.loadPhoto(iv.context, iv, siteUser)
        }
    }

}
