/*
 * Builds the two cell view models shown in the contact bottom sheet. One is a phone cell with the
 * contact icon and a phone-number label, and the other is an email cell. Each takes its string
 * resource from ResourcesHelper, with an empty-string fallback.
 */
package com.galtalor.android.buzz.activity.dashboard.help

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.common.helper.ResourcesHelper
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.helper.formatter.IconFormats
import com.lorvivik.protect.components.helper.formatter.LabelStringFormats

class ContactUsDialogFragmentViewModel() :
    LorvivikViewModel(TAG) {
    
    companion object {
        const val TAG = "ContactUsDialogFragmentVM"
    }

    /**
     * Built once at construction, so the label resources stay fixed for the view model's lifetime.
     */
    val callTextViewModel = IconTitleCellViewModel(
			IconFormats.DrawableSimple(R.drawable.ic_contact_us_dark_slate),
			LabelStringFormats.StringPhoneNumber(
        ResourcesHelper().iloContactUsPhoneNumber ?: R.string.empty_string
      )
    )

    val mailTxtViewModel = IconTitleCellViewModel(
        R.drawable.ic_email_dark_slate,
        ResourcesHelper().iloContactUsEmail ?: R.string.empty_string
    )
}
