/*
 * Backs one menu row: it builds an icon-and-title cell from its MenuItem and forwards clicks to
 * the MenuFragmentViewModel passed in.
 */
package com.galtalor.android.buzz.activity.dashboard.home.menu

import androidx.databinding.ObservableField
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.components.cell.icontitle.IconTitleCellViewModel
import com.lorvivik.protect.components.tests.LorvivikViewTestIdentifier
import com.lorvivik.protect.sdk.model.LorvivikProtectSite

open class MenuRowModel(
    menuFragmentViewModel: MenuFragmentViewModel,
    currentSite: LorvivikProtectSite?,
    val menuItem: MenuItem
) :
    LorvivikViewModel(TAG) {

    companion object {
        const val TAG = "MenuRowModel"
    }

    private val fragmentViewModel: MenuFragmentViewModel = menuFragmentViewModel

    var containerTestIdentifier: ObservableField<LorvivikViewTestIdentifier> = ObservableField()

    /**
     * Built once at construction, so the icon and label do not follow later changes to the site; a
     * null description falls back to hkp_menu_my_installer.
     */
    val menuViewModel: IconTitleCellViewModel = IconTitleCellViewModel(
        MenuItemExtension().getIcon(menuItem),
        MenuItemExtension().getDescription(menuItem, currentSite) ?: R.string.hkp_menu_my_installer,
        titleColorRes = R.color.primary,
        isChevronVisible = true,
        onClickAction = { onClick() }
    )

    init {
        containerTestIdentifier.set(MenuItemExtension().getTestIdentifier(menuItem))
    }

    /**
     * Click actions from this cell and from the profile cell both land here.
     */
    fun onClick() {
        fragmentViewModel.onSelectMenuItem(menuItem)
    }
}
