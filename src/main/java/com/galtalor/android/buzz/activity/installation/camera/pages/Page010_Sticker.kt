/*
 * Camera install page backed only by its layout: on view creation it sets a closable, titled
 * toolbar whose close button defers to install?.exitConfirmation(), then runs the inherited
 * checkWifi(); it keeps no binding of its own.
 */
package com.galtalor.android.buzz.activity.installation.camera.pages

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.camera.InstallCameraActivity
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory

class Page010_Sticker : InstallPage<InstallCameraActivity>() {

    override fun getLayout(): Int {
        return R.layout.fragment_install_camera_step00
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ToolbarFactory.start(this)
                .close()
                .title(resources.getString(R.string.install_camera_page_title))
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarClose() {
                        install?.exitConfirmation()
                    }
                })

        checkWifi()
    }


    override fun initViewModel(): LorvivikViewModel? {
        // Scoped to this fragment, so the same Page010_StickerViewModel instance comes back while
        // the fragment's ViewModelStore is kept; unlike the setup page, no init step is called.
        return ViewModelProvider(this).get(Page010_StickerViewModel::class.java)
    }

}
