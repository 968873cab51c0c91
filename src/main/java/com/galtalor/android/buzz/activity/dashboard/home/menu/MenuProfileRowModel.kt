/*
 * Builds the account row: a MenuRowModel for the given item plus a second cell showing the user's
 * photo or initials, first name and an account label. The base is given a null site, so its own
 * cell uses the site-less description. The profile cell's click goes through the inherited
 * onClick, so selecting it reports menuItem to the MenuFragmentViewModel like any other row.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.common.helper.getInitials
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats
import com.lorvivik.protect.components.helper.formatter.SimpleStringFormats
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectUser

class MenuProfileRowModel(menuFragmentViewModel: MenuFragmentViewModel, val user: LorvivikProtectUser, menuItem: MenuItem) :
    MenuRowModel(menuFragmentViewModel, null, menuItem) {

    /**
     * This is separate from the inherited containerTestIdentifier, which still holds the
     * identifier from getTestIdentifier(menuItem); this one is always robot_my_account.
     */
    var containerTestId: ObservableField<LorvivikViewTestIdentifier> = ObservableField()
    var menuProfileCellViewModel: IconTitleCellViewModel

    companion object {
        const val TAG = "MenuProfileRowModel"
    }

    init {
        containerTestId.set(LorvivikViewTestIdentifier(R.string.robot_my_account))

        // The photo URL is null when galtalorApi or its user is null. The initials are passed with
        // it. Clicks go through the inherited onClick and report menuItem.
        menuProfileCellViewModel = IconTitleCellViewModel(
            IconFormats.ImageUrl(
                galtalorApi?.user?.getPhotoUrl(user.photoId),
                user.getInitials()
            ),
            LabelStringFormats.StringSimple(user.firstname),
            description = SimpleStringFormats.StringRes(R.string.BM_001_txt_account),
            isChevronVisible = true,
            onClickAction = { onClick() }
        )
    }
}
