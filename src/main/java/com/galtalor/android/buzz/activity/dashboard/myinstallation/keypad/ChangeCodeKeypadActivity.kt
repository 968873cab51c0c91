/*
 * Hosts the code keypad page on its own: creation hides the toolbar and opens Page040_CodeKeypad,
 * and when that page reports a successful code update through its callback, the activity returns
 * RESULT_CODE_SAVE_SUCCESS and finishes.
 */
package com.galtalor.android.buzz.activity.dashboard.myinstallation.keypad

import android.os.Bundle
import android.view.View
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.LorvivikAbstractActivity
import com.galtalor.android.buzz.activity.LorvivikViewModel
import com.galtalor.android.buzz.activity.installation.keypad.pages.Page040_CodeKeypad
import com.galtalor.android.buzz.databinding.ActivityChangeCodeKeypadBinding

class ChangeCodeKeypadActivity : LorvivikAbstractActivity() ,Page040_CodeKeypad.CodeKeypadCallback {

    companion object {
        const val REQUEST_CODE_SAVE_SUCCESS = 1234
        const val RESULT_CODE_SAVE_SUCCESS = 12
    }

    override fun onCodeUpdateSuccess() {
        setResult(RESULT_CODE_SAVE_SUCCESS)
        finish()
    }

    override fun onGaltalorCreate(savedInstanceState: Bundle?) {
        // The nullable cast lets only null through, and a null binding throws here before the
        // toolbar is touched.
        val binding = dataBinding as ActivityChangeCodeKeypadBinding?
            ?: throw UninitializedPropertyAccessException("binding")
        binding.toolbar.toolbarContainer.visibility = View.GONE
        changeFragmentFromRightNoBackStack(Page040_CodeKeypad())
    }

    override fun getLayout() = R.layout.activity_change_code_keypad

    /**
     * Returning null gives this screen no view model of its own.
     */
    override fun initViewModel(): LorvivikViewModel? = null
}
