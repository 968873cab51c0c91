/*
 * Picks the title, illustration and description resources for the need-action screen from the
 * device's type when the model is initialised, and exposes them as observable ints for data
 * binding.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.lorvivik.protect.sdk.model.LorvivikKeypad
import com.lorvivik.protect.sdk.model.LorvivikProtectDevice
import com.lorvivik.protect.sdk.model.LorvivikProtectPir
import com.lorvivik.protect.sdk.model.LorvivikProtectTag

class NeedActionViewModel : LorvivikViewModel("NeedActionViewModel") {
    /**
     * The defaults are the tag values, so a screen bound before init, or after init with an
     * unmatched device, shows tag content.
     */
    val title = ObservableInt(R.string.diag_actionScreen_tagTitle)
    val img = ObservableInt(R.drawable.img_door_open)
    val desc = ObservableInt(R.string.diag_actionScreen_tagText)

    override fun init(device: LorvivikProtectDevice?) {
        super.init(device)

        // This matches on currentDevice, not on the parameter. With no else branch, a null device
        // or any other type keeps the previously set values.
        when (currentDevice) {
            is LorvivikProtectTag -> {
                title.set(R.string.diag_actionScreen_tagTitle)
                img.set(R.drawable.img_door_open)
                desc.set(R.string.diag_actionScreen_tagText)
            }
            is LorvivikKeypad -> {
                title.set(R.string.diag_action_keypad_title)
                img.set(R.drawable.clavier_sha_press_disarm_advice_illustration)
                desc.set(R.string.diag_action_keypad_txt)
            }
            is LorvivikProtectPir -> {
                title.set(R.string.diag_actionScreen_pirTitle)
                img.set(R.drawable.ic_pir_turn)
                desc.set(R.string.diag_actionScreen_pirText)
            }
        }
    }
}
