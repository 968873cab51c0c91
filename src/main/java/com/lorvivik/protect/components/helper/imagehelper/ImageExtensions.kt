/*
 * Extension helpers that load images into an ImageView through Glide, each request fit-centered
 * and circle-cropped, plus a letter badge drawable used as a fallback. URLs are wrapped in
 * GlideUrlNoToken so cache entries are keyed without the query string. loadImageUrlWithAnimation
 * can fall back to a generated badge and forwards the caller's request listener, while loadPhoto
 * bypasses both caches.
 */
package com.lorvivik.protect.components.helper.imagehelper

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lorvivik.protect.components.R
import com.lorvivik.protect.components.common.BadgeDrawable
import com.lorvivik.protect.components.helper.AnimationTransition
import com.lorvivik.protect.components.helper.font.AbstractFontHelper
import com.lorvivik.protect.components.helper.font.FontHelper

/**
 * Returns null when the context or name is null; otherwise a square badge of 150 dp per side,
 * sized in pixels from the screen density.
 */
fun Context?.generateBadge(
    name: String?,
    @ColorRes backgroundColor: Int = R.color.slate_grey_light,
    @ColorRes textColor: Int = R.color.white,
): Drawable? {
    return     if (this!=null && name!=null) {
        // The label keeps at most two characters: "Alice" gives "Al", "Jo" and "J" stay whole, and
        // an empty name stays empty.
        val size = if (name.length > 2) {
            name.substring(0, 2)
        } else if (name.length == 1 || name.isNotEmpty()) {
            name
        } else ""
        BadgeDrawable(
            (resources.displayMetrics.density * 150).toInt(),
            (resources.displayMetrics.density * 150).toInt(),
            size, ContextCompat.getColor(this, textColor),
            FontHelper().getFont(this, AbstractFontHelper.FontName.FONT_REGULAR),
            ContextCompat.getColor(this, backgroundColor)
        )
    } else null
}

fun ImageView.loadImageUrl(url : String?,
    placeholder: Drawable?=null) {
    // A null or empty url gives a null model, so only the placeholder, if one is given, is shown.
    val uri = url?.takeIf { it.isNotEmpty() }?.let { GlideUrlNoToken(it) }
    var options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .fitCenter()
    placeholder?.let { options = options.placeholder(it) }

    options = options.circleCrop()
    Glide.with(this)
        .load(uri)
        .apply(
            options
        )
        .into(this)
}



fun ImageView.loadImageUrlWithAnimation(animation: AnimationTransition?
) {
    val uri = animation?.transitionUrlResource?.takeIf { it.isNotEmpty() }?.let { GlideUrlNoToken(animation?.transitionUrlResource) }
    var options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .fitCenter()

    // A badge built from the placeholder text is set only when there is no URL to load; with a
    // URL, no placeholder is set.
    animation?.transitionPlaceHolderResource.takeIf { !it.isNullOrEmpty() && uri == null }?.let {
        options = options.placeholder(context.generateBadge(it))
    }

    options = options.circleCrop()
    Glide.with(this)
        .load(uri)
        .apply(
            options
        ).dontAnimate()
        .listener(animation?.requestListener)
        .into(this)
}

/**
 * Disk and memory caches are both skipped, so the image at a reused Uri is loaded again on each
 * call.
 */
fun ImageView.loadPhoto(def: Drawable?, uri: Uri?) {
    val options = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .skipMemoryCache(true)
        .fitCenter()
        .placeholder(def)
        .circleCrop()

    Glide.with(this)
        .load(uri)
        .placeholder(def)
        .apply(
            options
        )
        .into(this)
}
