/*
 * Abstract base for the password step. onCreateView casts the base page's data binding, copies
 * three of its views into Java-visible fields and builds a back toolbar titled by getTitle.
 * onViewCreated hooks the show-password checkbox and next. setWifiTitle and the listeners use
 * binding, so none of them may run before onCreateView.
 */
package com.galtalor.android.buzz.activity.installation.wifi.pages

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.galtalor.android.buzz.R
import com.galtalor.android.buzz.activity.installation.common.AbstractInstallActivity
import com.galtalor.android.buzz.activity.installation.common.InstallEvent
import com.galtalor.android.buzz.activity.installation.common.InstallPage
import com.galtalor.android.buzz.common.helper.ToolbarFactory
import com.galtalor.android.buzz.databinding.FragmentInstallWifiStep3Binding
import org.greenrobot.eventbus.EventBus

/**
 * Base page asking the password of the chosen Wi-Fi network. Next hands the password to
 * the service with "button.next"; the toolbar's back returns to the list with "button.back".
 */
abstract class PageWifiPassword<T : AbstractInstallActivity<*, *>> : InstallPage<T>() {

    lateinit var binding: FragmentInstallWifiStep3Binding

    @JvmField
    var mTextWifiName: TextView? = null

    @JvmField
    var mEditPassword: EditText? = null

    @JvmField
    var mPasswordShow: CheckBox? = null

    open fun getTitle(): String = ""

    override fun getLayout(): Int {
        return R.layout.fragment_install_wifi_step3
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = dataBinding as FragmentInstallWifiStep3Binding
        mTextWifiName = binding.text
        mEditPassword = binding.editPassword
        mPasswordShow = binding.editPasswordCheckbox
        ToolbarFactory.start(this)
                .back()
                .title(getTitle())
                .build(object : ToolbarFactory.Toolbar() {
                    override fun toolbarBack() {
                        // Back is posted as an event on the default EventBus rather than handled
                        // by the page.
                        EventBus.getDefault().post(InstallEvent("button.back"))
                    }
                })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.editPasswordCheckbox.setOnClickListener { changePasswordVisibility() }
        binding.btnNext.setOnClickListener { next() }
    }

    fun setWifiTitle(ssid: String) {
        binding.text.text = ssid
    }

    fun changePasswordVisibility() {
        // Setting inputType can move the cursor, so its position is read first and restored below.
        val cursor = binding.editPassword.selectionEnd
        binding.editPassword.inputType = if (binding.editPasswordCheckbox.isChecked) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // selectionEnd is -1 when the field has no selection, so it is raised to 0; a cursor at 5
        // is put back at 5.
        binding.editPassword.setSelection(cursor.coerceAtLeast(0))
    }

    fun next() {
        // The text is sent as typed, and an empty field gives an empty string.
        EventBus.getDefault().post(InstallEvent("button.next", binding.editPassword.text.toString()))
    }
}
