/*
 * Builds the view models behind the fob success screen: a close toolbar, a title and message cell,
 * a done button, and the animated header that holds them. At construction the fields give a
 * placeholder header. init must then be called to swap in the message with the device name and,
 * when a transition exists, the user variant plus the transition carrying the image load listener.
 * Done posts "button.done" through InstallEventPoster, and close is forwarded to the fragment
 * through leftToolbarButtonClickEvent.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField
import com.bumptech.glide.request.RequestListener
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.primarybutton.PrimaryButtonCellViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.AnimationTransition
import com.lorvivik.protect.components.helper.formatter.FormatStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.templates.v2.animatedheadercontent.AnimatedHeaderContentViewModel
import app.analytics.InstallEventPoster
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page050_SuccessViewModel : LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page050_SuccessViewModel"
    }

    /**
     * As a PublishSubject, it does not replay a click made before the fragment subscribes.
     */
    val leftToolbarButtonClickEvent: PublishSubject<Boolean> = PublishSubject.create()

    var requestListener = ObservableField<RequestListener<Drawable>>()

    private val onNextButtonClicked: () -> Unit = {
        InstallEventPoster.postInstallEvent(
            "button.done",
            EventBus.getDefault()
        )
    }

    private val leftToolbarButtonClicked: () -> Unit = {
        leftToolbarButtonClickEvent.onNext(true)
    }

    private val toolbarViewModel = ToolbarViewModel(
        R.drawable.ic_rsz_nav_close,
        leftToolbarButtonClicked
    )

    var animationTransition: AnimationTransition? = null

    /**
     * This placeholder has empty replacement values; init replaces it before building the final
     * header.
     */
    private var titleContentViewModel = TitleContentCellViewModel(
        title = FormatStringFormats.StringRes(R.string.addDevice_keyfob_endInstall_ttl),
        content = FormatStringFormats.StringReplace(
            R.string.addDevice_keyfob_endInstall_user_txt,
            "",
            ""
        )
    )

    private val primaryButtonViewModel = PrimaryButtonCellViewModel(
        R.string.addDevice_keyfob_endInstall_btn,
        onNextButtonClicked
    )

    /**
     * This is built from the placeholder content, and init assigns a new instance, so readers must
     * take this field after init to see the name.
     */
    var animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
        toolbarViewModel,
        R.drawable.keyfob_3d_medium,
        "animation_install_success.json",
        titleContentViewModel,
        primaryButtonViewModel
    )

    fun init(
        transition: AnimationTransition?,
        requestListener: RequestListener<Drawable>,
        name: String
    ) {
        this.requestListener.set(requestListener)
        // This is the default for a null transition: with name "Fob 1" the content is the no-user
        // string formatted with "Fob 1".
        titleContentViewModel = TitleContentCellViewModel(
            title = FormatStringFormats.StringRes(R.string.addDevice_keyfob_endInstall_ttl),
            content = FormatStringFormats.StringSimpleArgument(
                R.string.addDevice_keyfob_endInstall_noUser_txt,
                arrayOf(name)
            )
        )
        // A transition selects the user variant of the message, still formatted with the same
        // name.
        if (transition != null) {
            animationTransition = transition
            titleContentViewModel = TitleContentCellViewModel(
                title = FormatStringFormats.StringRes(R.string.addDevice_keyfob_endInstall_ttl),
                content = FormatStringFormats.StringSimpleArgument(
                    R.string.addDevice_keyfob_endInstall_user_txt,
                    arrayOf(name)
                )
            )
        }
        // Set once the transition is the current one: the header image's load calls it back.
        animationTransition?.requestListener = requestListener
        // The header is rebuilt because titleContentViewModel was reassigned; the toolbar and
        // button instances are shared with the earlier header.
        animatedHeaderContentViewModel = AnimatedHeaderContentViewModel(
            toolbarViewModel,
            R.drawable.keyfob_3d_medium,
            "animation_install_success.json",
            titleContentViewModel,
            primaryButtonViewModel,
            null,
            animationTransition
        )
    }
}
