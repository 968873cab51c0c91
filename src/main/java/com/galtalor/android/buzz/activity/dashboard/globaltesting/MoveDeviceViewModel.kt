/*
 * Holds the image and the title and description text resources for the move-device screen as
 * observable ints. init picks the door-open tag set when isTag is true and the PIR set otherwise.
 * Before init runs, the fields hold the tag set.
 */
package com.galtalor.android.buzz.activity.dashboard.globaltesting

import androidx.databinding.ObservableInt
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel

class MoveDeviceViewModel : LorvivikViewModel("MoveDeviceViewModel") {

    fun init(isTag : Boolean) {
        super.init(null, null, null)
        if(isTag) {
            title.set(R.string.diag_actionScreen_tagTitle)
            img.set(R.drawable.img_door_open)
            desc.set(R.string.diag_actionScreen_tagText)
        } else {
            title.set(R.string.diag_actionScreen_pirTitle)
            img.set(R.drawable.ic_pir_turn)
            desc.set(R.string.diag_actionScreen_pirText)
        }
    }


    val title = ObservableInt(R.string.diag_actionScreen_tagTitle)
    val img = ObservableInt(R.drawable.img_door_open)
    val desc = ObservableInt(R.string.diag_actionScreen_tagText)
}
