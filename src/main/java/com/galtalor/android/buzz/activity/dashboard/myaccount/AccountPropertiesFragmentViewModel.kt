/*
 * Supplies the two cell view models for the account screen, each built from a string resource
 * title, under the tag "AccountPropertiesFVM".
 */
package com.galtalor.android.buzz.activity.dashboard.myaccount

import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.title.TitleCellViewModel

class AccountPropertiesFragmentViewModel: LorvivikViewModel("AccountPropertiesFVM") {

    companion object

    val deleteDataViewModel = TitleCellViewModel(R.string.account_data_delete_btn)
    val deleteAccountViewModel = TitleCellViewModel(R.string.account_lorvivik_delete_title)
}
