/*
 * Holds the results of user assignment and naming for the later pages.
 */
package com.galtalor.android.buzz.activity.installation.fobv2

import com.galtalor.android.buzz.activity.installation.common.InstallState
import com.lorvivik.protect.components.cell.circleimagetitlecell.CircleImageTitleCellViewModel

class InstallFobV2State : InstallState() {
    var fobUserId = ""
    var name = ""
    var userNameAssigned = ""
    /**
     * Null until a user is assigned.
     */
    var avatarVM: CircleImageTitleCellViewModel? = null
}
