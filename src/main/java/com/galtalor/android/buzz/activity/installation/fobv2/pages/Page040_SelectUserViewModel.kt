/*
 * Builds the user-choice list for fob installation and reports the choice. init turns each site
 * user into an avatar cell, adds a new-user cell at the end, and wraps them in a header-and-list
 * template with a quit toolbar and a no-user button. Picking a user or no user posts an install
 * event on the default EventBus. Quit and new-user taps go out through subjects that the fragment
 * observes. onStateChanged must come after init, because it uses the lateinit template.
 */
package com.galtalor.android.buzz.activity.installation.fobv2.pages

import android.content.Intent
import androidx.core.util.Pair
import app.analytics.InstallEventPoster
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.fobv2.InstallFobV2State
import com.lorvivik.protect.components.cell.AbstractCellViewModel
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel
import com.lorvivik.protect.components.cell.beltador.BeltaDorViewModel
import com.lorvivik.protect.components.cell.titlecontent.TitleContentCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.toolbar.ToolbarViewModel
import com.lorvivik.protect.sdk.model.LorvivikProtectSite
import com.lorvivik.protect.templates.v2.flexibleheaderavatarlist.FlexibleHeaderAvatarListViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import org.greenrobot.eventbus.EventBus

class Page040_SelectUserViewModel: LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "Page040_SelectUserViewModel"
    }

    /**
     * Only init sets this, and reading it earlier throws. The user-cell click handlers read it at
     * tap time, so they see the finished list.
     */
    lateinit var flexibleHeaderAvatarListViewModel: FlexibleHeaderAvatarListViewModel
    val onQuitClickEvent: PublishSubject<Boolean> = PublishSubject.create()
    val onStateChangedEvent: PublishSubject<Intent> = PublishSubject.create()
    val onNewUserClickEvent: PublishSubject<String> = PublishSubject.create()
    val quitClickAction: () -> Unit = {
        onQuitClickEvent.onNext(true)
    }

    /**
     * Empty until the first onStateChanged, so a new-user tap before then emits an empty string.
     */
    private var deviceId: String = ""

    override fun init(site: LorvivikProtectSite?) {
        super.init(site)
        val users = mutableListOf<AbstractCellViewModel>()
        // map is used only to add to users. A null site or user list leaves just the new-user
        // cell; two site users give three cells.
        this.currentSite?.users?.map { userMyfoxs ->
            users.add(
                    CircleImageTitleCellViewModel(
                            SimpleStringFormats.StringSimple(userMyfoxs.displayName),
                            IconFormats.ImageUrl(galtalorApi?.user?.getPhotoUrl(userMyfoxs.photoId)?.let { url ->
                                if (userMyfoxs.photoId.isNotEmpty()) url
                                else null
                            }, userMyfoxs.displayName.first().toString(), R.color.separator, R.color.text_slate_grey)
                    )

                            .apply {
                                // A tap disables every cell in the list, the new-user cell too,
                                // then marks this one selected. The cast relies on every cell
                                // being a CircleImageTitleCellViewModel, as built here. The event
                                // carries both the site user and this cell.
                                onClickAction = {
                                    flexibleHeaderAvatarListViewModel.cellList.forEach {
                                        (it as CircleImageTitleCellViewModel).changeBehaviourEvent.onNext(CircleImageTitleCellViewModel.Behaviour.DISABLED)
                                    }
                                    this.changeBehaviourEvent.onNext(CircleImageTitleCellViewModel.Behaviour.SELECTED)
                                    EventBus.getDefault().post(InstallEvent("fob.assign.user", Pair(userMyfoxs, this)))

                                }
                            }
            )
        }
        users.add(CircleImageTitleCellViewModel(
                SimpleStringFormats.StringRes(R.string.addUser_keyfobInstall_newUser),
                IconFormats.StringPlaceholder("+", R.color.separator, R.color.text_slate_grey),
                onClickAction = { onNewUserClickEvent.onNext(deviceId) }
        ))
        flexibleHeaderAvatarListViewModel = FlexibleHeaderAvatarListViewModel(
                toolbar = ToolbarViewModel(
                        leftIcon = R.drawable.ic_rsz_nav_close,
                        leftIconClick = quitClickAction
                ),
                headerBackground = R.drawable.header_bg,
                illustration = R.drawable.keyfob_3d_medium,
                titleContent = TitleContentCellViewModel(
                        title = R.string.addUser_keyfobInstall_tiltle,
                        content = R.string.addUser_keyfobInstall_text
                ),
                text = R.string.addUser_keyfobInstall_text,
                cellList = users,
                false,
                null,
                secondaryButton = BeltaDorViewModel(
                        buttonText = R.string.addUser_keyfobInstall_noUser,
                        onClickAction = {
                            InstallEventPoster.postInstallEvent("user.assign.none", EventBus.getDefault())
                        }
                )
        )
    }

    fun onStateChanged(newState: InstallFobV2State) {
        // Each state sends its loading flag to the template and emits a new Intent with the device
        // id, so the fragment's result follows the latest state.
        flexibleHeaderAvatarListViewModel.isLoading.onNext(newState.isLoading)
        deviceId = newState.deviceId
        onStateChangedEvent.onNext(Intent().apply {
            this.putExtra("fob_device_id", deviceId)
        })
    }
}
